/*
 * Binds the back row, the three password boxes and the save button of the change-password screen
 * into the target activity. It also wires the back row and the save button to the activity's
 * methods.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minevex.iyobox.R;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back row is both stored in a field and given a click listener, so one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.changepwd_backto, "field 'backto' and method 'changepwdBackTo'");
    target.backto = finder.castView(view, R.id.changepwd_backto, "field 'backto'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap closes the screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changepwdBackTo();
      }
    });
    view = finder.findRequiredView(source, R.id.oldpwd, "field 'oldpwd'");
    target.oldpwd = finder.castView(view, R.id.oldpwd, "field 'oldpwd'");
    view = finder.findRequiredView(source, R.id.newpwd, "field 'newpwd'");
    target.newpwd = finder.castView(view, R.id.newpwd, "field 'newpwd'");
    view = finder.findRequiredView(source, R.id.repeatnewpwd, "field 'repeatnewpwd'");
    target.repeatnewpwd = finder.castView(view, R.id.repeatnewpwd, "field 'repeatnewpwd'");
    view = finder.findRequiredView(source, R.id.changepwd_save, "field 'changepwd_save' and method 'savePwd'");
    target.changepwd_save = finder.castView(view, R.id.changepwd_save, "field 'changepwd_save'");
    // Debouncing here also keeps a quick double tap on save from sending two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.savePwd();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.backto = null;
    target.oldpwd = null;
    target.newpwd = null;
    target.repeatnewpwd = null;
    target.changepwd_save = null;
  }
}
