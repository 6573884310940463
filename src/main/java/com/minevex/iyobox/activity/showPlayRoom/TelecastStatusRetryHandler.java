/*
 * Retry variant of the status-then-video-list chain. On errorid 1 it resets videoStates to the one
 * reported video_status and requests the current video list for the logged-in user and troomId.
 * That result goes to TheStudioRoomRetryHandler, which refreshes the list but never starts
 * playback. Other errorid values toast the server's errorinfo, or the no-more-data string when it
 * is empty. A null parse or a failed request toasts as well.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.model.studioutils.TelecastRoomPlayStatusInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TelecastStatusRetryHandler extends ActivityResponseHandler<Activity> {

  final HosterShowPlayRoom room;

  TelecastStatusRetryHandler(HosterShowPlayRoom room, Activity activity) {
    super(activity);
    this.room = room;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    TelecastRoomPlayStatusInfoModel model = JsonUtil.fromJson(new String(responseBody), TelecastRoomPlayStatusInfoModel.class);
    if( model != null ) {
      if( model.errorid == 1 ) {
        // Emptied before the add, so repeated retries never accumulate states; two successes in a
        // row still leave one entry.
        if( this.room.videoStates.size() != 0 ) {
          this.room.videoStates.clear();
        }
        this.room.videoStates.add(model.troom_info.troom_video_info.video_status);
        // Chained only after videoStates is set, so the list handler runs after the status update.
        TelecastRoomVideoApi.getCurrentVideoList(String.valueOf(this.room.loginInfo.userinfo.userid),
            this.room.troomId, new TheStudioRoomRetryHandler(this, room));
        return;
      } else if( TextUtils.isEmpty(model.errorinfo) ) {
        ToastUtils.showToast(room.context, R.string.no_more_data);
      } else {
        ToastUtils.showToastText(room.context, model.errorinfo);
      }
      return;
    } else {
      ToastUtils.showToast(room.context, R.string.error_prase);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    ToastUtils.showToast(room.context, R.string.request_error);
  }
}
