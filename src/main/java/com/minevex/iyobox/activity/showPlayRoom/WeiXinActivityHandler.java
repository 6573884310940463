/*
 * Parses the WeiXin activity response into room.firstWeiXin and checks whether its first activity
 * is running at the server's time. If ServerTime falls after that activity's start and before its
 * end, the room's uiHandler gets message 100086. If the user also has not participated
 * (ActivityParticipate other than 1), currentTime is set from ServerTime and the delay timer
 * starts. Only the first entry of ActivityList is examined.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.util.DateUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class WeiXinActivityHandler extends ActivityResponseHandler<Activity> {

  final HosterShowPlayRoom room;

  WeiXinActivityHandler(HosterShowPlayRoom room, Activity activity) {
    super(activity);
    this.room = room;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String str = new String(responseBody);
    this.room.firstWeiXin = JsonUtil.fromJson(str, FirstWeiXinModel.class);
    if( this.room.firstWeiXin != null ) {
      // The parsed model is already stored on the room before this check, even when the room
      // reference is gone.
      if( this.room.selfRef.get() == null ) {
        return;
      }
      Log.i("MD5WEIXIN", str);
      // Both flags start false, so an empty ActivityList skips everything below.
      boolean isAfterStart = false;
      boolean isBeforeEnd = false;
      if( this.room.firstWeiXin.ActivityList.size() > 0 ) {
        isAfterStart = DateUtil.isTimestampAfter(this.room.firstWeiXin.ServerTime,
            this.room.firstWeiXin.ActivityList.get(0).ActivitySTime);
      }
      if( this.room.firstWeiXin.ActivityList.size() > 0 ) {
        isBeforeEnd = DateUtil.isTimestampBefore(this.room.firstWeiXin.ServerTime,
            this.room.firstWeiXin.ActivityList.get(0).ActivityETime);
      }
      // the activity is running at the server's time
      if( isBeforeEnd && isAfterStart ) {
        this.room.uiHandler.sendEmptyMessage(100086);
        if( 1 != this.room.firstWeiXin.ActivityList.get(0).ActivityParticipate ) {
          // Seeded with the server's time, the same value used for the start and end checks above,
          // before the timer starts.
          this.room.currentTime = this.room.firstWeiXin.ServerTime;
          this.room.startDelayTimer();
          return;
        }
      }
      return;
    }
    // Reached only when parsing yields null.
    ToastUtils.showToast(room, R.string.error_prase);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

  }
}
