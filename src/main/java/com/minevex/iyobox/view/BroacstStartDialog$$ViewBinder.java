/*
 * Links a BroacstStartDialog to its layout: bind stores four required views in the dialog's fields
 * and makes one more view call clickStartBrodcast on click; unbind clears the four fields.
 */
package com.minevex.iyobox.view;

import android.view.View;

public class BroacstStartDialog$$ViewBinder<T extends BroacstStartDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624689, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, 2131624689, "field 'mTvDescription'");
    view = finder.findRequiredView(source, 2131624687, "field 'btn_upload_img'");
    target.btn_upload_img = finder.castView(view, 2131624687, "field 'btn_upload_img'");
    view = finder.findRequiredView(source, 2131624686, "field 'mIvImg'");
    target.mIvImg = finder.castView(view, 2131624686, "field 'mIvImg'");
    view = finder.findRequiredView(source, 2131624688, "field 'mTvHint'");
    target.mTvHint = finder.castView(view, 2131624688, "field 'mTvHint'");
    view = finder.findRequiredView(source, 2131624691, "method 'clickStartBrodcast'");
    // The start view gets a debouncing listener, so a quick double tap calls clickStartBrodcast
    // once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickStartBrodcast();
      }
    });
  }

  /**
   * Only the fields are cleared; the start view keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.mTvDescription = null;
    target.btn_upload_img = null;
    target.mIvImg = null;
    target.mTvHint = null;
  }
}
