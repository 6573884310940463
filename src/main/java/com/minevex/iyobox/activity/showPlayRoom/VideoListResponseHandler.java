/*
 * HTTP response handler that loads CreateStudioRoom's video list. The body is parsed as
 * TheLeftStudioPieceOfSingle. On errorid 1, initList is replaced with troomvideolist, and the
 * screen shows either the list with its count and maximum or, when the count is zero, the
 * empty-state views. Any other errorid shows errorinfo along with the empty state. Transport
 * failures only show the json_error toast.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.view.View;

import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoListResponseHandler extends ActivityResponseHandler<Activity> {
  final CreateStudioRoom target;

  VideoListResponseHandler(CreateStudioRoom target, Activity activity) {
    super(activity);
    this.target = target;
  }

  @Override 
  public void handleSuccess(int i, Header[] json, byte[] jsonResult) {
    String jsonStr = new String(jsonResult);
    TheLeftStudioPieceOfSingle obj = JsonUtil.fromJson(jsonStr, TheLeftStudioPieceOfSingle.class);
    if (obj == null) {
      ToastUtils.showToast(target, com.minevex.iyobox.R.string.json_data_error);
      return;
    } ;
    // Nothing is shown once selfRef no longer holds the room; the parse-error toast above comes
    // before this check.
    if (target.selfRef.get() == null) {
      return;
    } ;
    if (obj.getErrorid() == 1) {
      // Clearing before addAll replaces the contents instead of appending, so repeated loads do
      // not duplicate entries.
      if (target.initList.size() != 0) {
        target.initList.clear();
      } ;
      target.initList.addAll(obj.getTroomvideolist());
      // The empty state is chosen from the server's count, not from the size of the list just
      // added.
      if (obj.getTroomvideolistcount() == 0) {
        target.mlv_video.setVisibility(View.GONE);
        target.tv_backgroud.setVisibility(View.VISIBLE);
        target.im_backgroud.setVisibility(View.VISIBLE);
      } else {
        target.mlv_video.setVisibility(View.VISIBLE);
        target.tv_backgroud.setVisibility(View.GONE);
        target.im_backgroud.setVisibility(View.GONE);
        // currentIndex takes the item count. For example, a count of 3 with a maximum of 10 gives
        // currentIndex 3, tv_num "3" and tv_piandannum "/10".
        target.currentIndex = obj.getTroomvideolistcount();
        target.tv_num.setText(String.valueOf(obj.getTroomvideolistcount()));
        target.tv_piandannum.setText("/" + obj.getTroomvideolistmax());
        target.mlv_video.setHorizontalScrollBarEnabled(true);
        target.videoAdapter.notifyDataSetChanged();
      } ;
    } else {
      ToastUtils.showToastText(target, obj.getErrorinfo());
      target.mlv_video.setVisibility(View.GONE);
      target.tv_backgroud.setVisibility(View.VISIBLE);
      target.im_backgroud.setVisibility(View.VISIBLE);
    };
  }

  @Override 
  public void handleFailure(int i, Header[] json, byte[] jsonResult, Throwable error) {
    ToastUtils.showToast(target, com.minevex.iyobox.R.string.json_error);
  }
}
