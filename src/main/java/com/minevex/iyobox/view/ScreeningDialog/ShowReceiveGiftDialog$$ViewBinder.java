/*
 * Binds the gift dialog's close image and grid by id, and gives the close image a debounced click
 * that calls closeDialog. unbind nulls both fields. Both views are required, so bind fails if
 * either id is missing from the content.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.minevex.iyobox.R;

public class ShowReceiveGiftDialog$$ViewBinder<T extends ShowReceiveGiftDialog> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_close, "field 'mDialogClose' and method 'closeDialog'");
    target.mDialogClose = finder.castView(view, R.id.dialog_close, "field 'mDialogClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.closeDialog();
      }
    });
    target.mReceiveGv = finder.castView(finder.findRequiredView(source, R.id.receive_gv, "field 'mReceiveGv'"), R.id.receive_gv, "field 'mReceiveGv'");
  }

  @Override public void unbind(T target) {
    target.mDialogClose = null;
    target.mReceiveGv = null;
  }
}
