/*
 * HTTP response handler for a CreateStudioRoom request whose success result empties the room's
 * video list. The body is parsed as TheStudioPieceOfSingle. On errorid 1 the list, currentIndex
 * and count label are reset and the empty-state views shown; any other errorid shows the server's
 * errorinfo or a fallback toast. Transport failures only show the json_error toast.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.view.View;

import com.minevex.iyobox.model.thestudio.TheStudioPieceOfSingle;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class StudioResponseHandler extends ActivityResponseHandler<Activity> {
  final CreateStudioRoom target;

  StudioResponseHandler(CreateStudioRoom target, Activity activity) {
    super(activity);
    this.target = target;
  }

  @Override 
  public void handleSuccess(int i, Header[] json, byte[] jsonResult) {
    String jsonStr = new String(jsonResult);
    TheStudioPieceOfSingle obj = JsonUtil.fromJson(jsonStr, TheStudioPieceOfSingle.class);
    if (obj == null) {
      ToastUtils.showToast(target, com.minevex.iyobox.R.string.json_data_error);
      return;
    } ;
    // Skips all UI work once selfRef no longer holds the room; the parse-error toast above is
    // shown before this check.
    if (target.selfRef.get() == null) {
      return;
    } ;
    if (obj.getErrorid() == 1) {
      // The reset runs only when the list still has entries, but the empty-state views are shown
      // either way.
      if (!target.initList.isEmpty()) {
        target.initList.clear();
        target.currentIndex = 0;
        // The label shows the server's troomvideolistcount rather than a literal 0.
        target.tv_num.setText(String.valueOf(obj.getTroomvideolistcount()));
        target.videoAdapter.notifyDataSetChanged();
      } ;
      target.mlv_video.setVisibility(View.GONE);
      target.tv_backgroud.setVisibility(View.VISIBLE);
      target.im_backgroud.setVisibility(View.VISIBLE);
    } else if (obj.getErrorinfo() != null) {
      ToastUtils.showToastText(target, obj.getErrorinfo());
    } else {
      ToastUtils.showToast(target, com.minevex.iyobox.R.string.create_pianDan_error);
    };
  }

  @Override 
  public void handleFailure(int i, Header[] json, byte[] jsonResult, Throwable error) {
    ToastUtils.showToast(target, com.minevex.iyobox.R.string.json_error);
  }
}
