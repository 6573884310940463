/*
 * Binds the dialog's two view fields and attaches click listeners for the picture, close and start
 * controls. Each view is looked up by numeric id in the given source. The description strings
 * passed to findRequiredView appear in the error raised when a view is missing. unbind clears only
 * the two fields.
 */
package com.minevex.iyobox.view.sportsBroad;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HookUpWithLiveGeneralDialog$$ViewBinder<T extends HookUpWithLiveGeneralDialog> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624790, "field 'mEtAddLiveTitle'");
    target.mEtAddLiveTitle = finder.castView(view, 2131624790, "field 'mEtAddLiveTitle'");
    // The picture view serves both as a bound field and as a click target, so the cast result and
    // the listener share one lookup.
    view = finder.findRequiredView(source, 2131624791, "field 'mAddLivePicture' and method 'addLivePicture'");
    target.mAddLivePicture = finder.castView(view, 2131624791, "field 'mAddLivePicture'");
    view.setOnClickListener(
      new AddPictureClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624789, "method 'closeGeneralLiveDialog'");
    view.setOnClickListener(
      new CloseDialogClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624792, "method 'startLive'");
    view.setOnClickListener(
      new StartLiveClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; listeners set on the views stay attached.
    target.mEtAddLiveTitle = null;
    target.mAddLivePicture = null;
  }
}
