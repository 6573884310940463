/*
 * Wires BrocastStartActivity's views for ButterKnife: bind looks up the description input and the
 * upload button in source and stores them on the target, and gives the confirm button a
 * StartBroadcastClick listener; unbind clears the two stored fields.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.minevex.iyobox.R;

public class BrocastStartActivity$$ViewBinder<T extends BrocastStartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brodcast_etinput, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.brodcast_etinput, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.btn_upload_img, "field 'btn_upload_img'");
    target.btn_upload_img = finder.castView(view, R.id.btn_upload_img, "field 'btn_upload_img'");
    // The confirm button is not kept on the target, so unbind has nothing to clear for it, and its
    // listener stays on the view.
    view = finder.findRequiredView(source, R.id.btn_confirm_start, "method 'clickStartBrodcast'");
    view.setOnClickListener(new StartBroadcastClick(this,target));
  }

  @Override public void unbind(T target) {
    target.mTvDescription = null;
    target.btn_upload_img = null;
  }
}
