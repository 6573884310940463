/*
 * Binds the user dialog's four view fields from its content by numeric id and attaches debounced
 * click listeners to the close view and the confirm button. unbind clears those same fields.
 */
package com.minevex.iyobox.view.plei;

import android.view.View;

import butterknife.ButterKnife;

public class PLeiUserDialog$$ViewBinder<T extends PLeiUserDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every id here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, 2131624721, "field 'iv_close' and method 'close'");
    target.iv_close = finder.castView(view, 2131624721, "field 'iv_close'");
    view.setOnClickListener(new CloseClickListener(this, target));
    view = finder.findRequiredView(source, 2131624723, "field 'iv_touxiang'");
    target.iv_touxiang = finder.castView(view, 2131624723, "field 'iv_touxiang'");
    view = finder.findRequiredView(source, 2131624106, "field 'tv_name'");
    target.tv_name = finder.castView(view, 2131624106, "field 'tv_name'");
    view = finder.findRequiredView(source, 2131624191, "field 'btn_sure' and method 'btn_sure'");
    target.btn_sure = finder.castView(view, 2131624191, "field 'btn_sure'");
    view.setOnClickListener(new SureClickListener(this, target));
  }

  /**
   * Nulls every field that bind sets, so the dialog keeps no view references.
   */
  @Override public void unbind(T target) {
    target.iv_close = null;
    target.iv_touxiang = null;
    target.tv_name = null;
    target.btn_sure = null;
  }
}
