/*
 * Handles the WeiXin share request for roomId. On errorid 1 it schedules a WeiXinShareRunnable on
 * the video player view two seconds later, and that runnable builds the share dialog from the
 * returned model. Any other errorid shows errorinfo, or the parse-error string when it is empty. A
 * null parse shows the parse-error toast, and a failed request shows the no-more-data string.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.weiXinModel.WeiXinShareModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class WeiXinShareHandler extends ActivityResponseHandler<Activity> {

  final HosterShowPlayRoom room;
  final String roomId;

  WeiXinShareHandler(HosterShowPlayRoom room, Activity activity, String roomId) {
    super(activity);
    this.room = room;
    this.roomId = roomId;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String str = new String(responseBody);
    WeiXinShareModel model = JsonUtil.fromJson(str, WeiXinShareModel.class);
    if( model != null ) {
      switch (model.errorid) {
        case 1:
          Log.i("6667777777", "进来了兄弟啊！！不容易啊");
          // Posted on mVideoPlayer with a 2000 ms delay; the runnable itself checks isFinishing,
          // because the room may close during that wait.
          this.room.mVideoPlayer.postDelayed(new WeiXinShareRunnable(this, model), 2000);
          return;
        default:
          if( TextUtils.isEmpty(model.errorinfo) ) {
            ToastUtils.showToast(room, R.string.error_prase);
            return;
          } else {
            ToastUtils.showToastText(room, model.errorinfo);
          }
          return;
      }
    } else {
      ToastUtils.showToast(room, R.string.error_prase);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
      Throwable error) {
    ToastUtils.showToast(room, R.string.no_more_data);
  }
}
