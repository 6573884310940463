/*
 * Connects NewMyScreeningRoomDialog to its views. bind stores the ListView in mLinearLayout and
 * puts click listeners on the back button and on a view found by numeric id. The binder's strings
 * name these two targets as the methods pagerReturn and search. unbind clears only mLinearLayout,
 * so both click listeners stay on their views.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class NewMyScreeningRoomDialog$$ViewBinder<T extends NewMyScreeningRoomDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mLinearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.mLinearLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.navActionBack, "method 'pagerReturn'");
    view.setOnClickListener(new PagerReturnListener(this, target));
    view = finder.findRequiredView(source, 2131624578, "method 'search'");
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mLinearLayout = null;
  }
}
