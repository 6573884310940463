/*
 * Adapter callback for CreateStudioRoom. onClear opens a CreatePianDanDialog built from the room's
 * initList, currentIndex and userId, and the dialog's result comes back through
 * PianDanSelectCallbackImpl. onDataLoaded refreshes the count label and the list, or switches to
 * the empty-state views when the list is empty.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import com.minevex.iyobox.adapter.AdapterCallback;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;
import com.minevex.iyobox.view.createPianDanDialog.CreatePianDanDialog;

import java.util.List;

class CreateStudioPianDanListener implements AdapterCallback {
  final CreateStudioRoom target;

  CreateStudioPianDanListener(CreateStudioRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public void onClear() {
    CreatePianDanDialog dialog = new com.minevex.iyobox.view.createPianDanDialog.CreatePianDanDialog(target, target.initList, target.currentIndex, target.userId, new PianDanSelectCallbackImpl(this));
    dialog.show();
  }

  @Override 
  public void onDataLoaded(List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> json, String jsonResult) {
    // An empty result shows 0 and hides mlv_video behind tv_backgroud and im_backgroud; otherwise
    // jsonResult becomes the count text.
    if (json.size() != 0) {
      target.tv_num.setText(String.valueOf(jsonResult));
      target.videoAdapter.notifyDataSetChanged();
    } else {
      target.tv_num.setText("0");
      target.mlv_video.setVisibility(View.GONE);
      target.tv_backgroud.setVisibility(View.VISIBLE);
      target.im_backgroud.setVisibility(View.VISIBLE);
    };
  }
}
