/*
 * Retry counterpart of the video-list step, reached through TelecastStatusRetryHandler. After a
 * successful parse, and while selfRef still holds the room, errorid 1 replaces room.videoList with
 * troomvideolist and notifies the pianDanAdapter. It never plays a video or touches isFirstEnter.
 * Other errorid values show errorinfo or the parse-error string, and request failures show the
 * request-error toast.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TheStudioRoomRetryHandler extends ActivityResponseHandler<Activity> {

  final TelecastStatusRetryHandler parent;

  TheStudioRoomRetryHandler(TelecastStatusRetryHandler parent, Activity activity) {
    super(activity);
    this.parent = parent;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    TheStudioRoomModel model = JsonUtil.fromJson(new String(responseBody), TheStudioRoomModel.class);
    if( model != null ) {
      // A cleared selfRef ends the callback silently, with no toast and no list change.
      if( this.parent.room.selfRef.get() == null ) {
        return;
      }
      if( model.errorid == 1 ) {
        // Replaced in place, so a response with an empty troomvideolist leaves the list empty.
        if( this.parent.room.videoList.size() != 0 ) {
          this.parent.room.videoList.clear();
        }
        this.parent.room.videoList.addAll(model.troomvideolist);
        this.parent.room.pianDanAdapter.notifyDataSetChanged();
        return;
      } else if( TextUtils.isEmpty(model.errorinfo) ) {
        ToastUtils.showToast(parent.room.context, R.string.error_prase);
      } else {
        ToastUtils.showToastText(parent.room.context, model.errorinfo);
      }
      return;
    } else {
      ToastUtils.showToast(parent.room.context, R.string.error_prase);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    ToastUtils.showToast(parent.room.context, R.string.request_error);
  }
}
