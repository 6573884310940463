/*
 * Looks up seven views in the given source by numeric resource id and stores each one, cast to its
 * field's type, in the matching field of a BindPhoneActivity. unbind then sets the same seven
 * fields back to null. bind has to run before the activity reads any of these fields.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails through ButterKnife if the id is not in the source. So if any
   * of the seven views is missing from the layout, binding stops at that view.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624066, "field 'titleName'");
    target.titleName = finder.castView(view, 2131624066, "field 'titleName'");
    view = finder.findRequiredView(source, 2131624095, "field 'etPhoneNum'");
    target.etPhoneNum = finder.castView(view, 2131624095, "field 'etPhoneNum'");
    view = finder.findRequiredView(source, 2131624096, "field 'etPwd'");
    target.etPwd = finder.castView(view, 2131624096, "field 'etPwd'");
    view = finder.findRequiredView(source, 2131624097, "field 'etCode'");
    target.etCode = finder.castView(view, 2131624097, "field 'etCode'");
    view = finder.findRequiredView(source, 2131624098, "field 'btGetCode'");
    target.btGetCode = finder.castView(view, 2131624098, "field 'btGetCode'");
    view = finder.findRequiredView(source, 2131624099, "field 'btFinish'");
    target.btFinish = finder.castView(view, 2131624099, "field 'btFinish'");
    view = finder.findRequiredView(source, 2131624065, "field 'accountsafety_back'");
    target.accountsafety_back = finder.castView(view, 2131624065, "field 'accountsafety_back'");
  }

  /**
   * Only the fields are cleared here. The views themselves keep whatever listeners the activity
   * put on them.
   */
  @Override public void unbind(T target) {
    target.titleName = null;
    target.etPhoneNum = null;
    target.etPwd = null;
    target.etCode = null;
    target.btGetCode = null;
    target.btFinish = null;
    target.accountsafety_back = null;
  }
}
