/*
 * Receives the result of the CreatePianDanDialog opened by CreateStudioPianDanListener and updates
 * that listener's CreateStudioRoom through target.target. It follows the same rule as
 * onDataLoaded. A non-empty list shows jsonResult as the count and refreshes videoAdapter. An
 * empty list shows 0 and swaps mlv_video for the empty-state views.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;
import com.minevex.iyobox.view.createPianDanDialog.SelectionCallback;

import java.util.List;

class PianDanSelectCallbackImpl implements SelectionCallback {
  final CreateStudioPianDanListener target;

  PianDanSelectCallbackImpl(CreateStudioPianDanListener target) {
    super();
    this.target = target;
  }

  @Override 
  public void onSelected(List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> json, String jsonResult) {
    if (json.size() != 0) {
      target.target.tv_num.setText(String.valueOf(jsonResult));
      target.target.videoAdapter.notifyDataSetChanged();
    } else {
      target.target.tv_num.setText("0");
      target.target.mlv_video.setVisibility(View.GONE);
      target.target.tv_backgroud.setVisibility(View.VISIBLE);
      target.target.im_backgroud.setVisibility(View.VISIBLE);
    };
  }
}
