package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.studioutils.TelecastRoomPlayStatusInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Keeps only the latest video_status: on success, videoStatusList is cleared and holds exactly one
 * value.
 */
class TelecastStatusResponseHandler extends ActivityResponseHandler<Activity> {
  private final TwoPointZeroHosterShowPlayRoom room;

  TelecastStatusResponseHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity) {
    super(activity);
    this.room = room;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    TelecastRoomPlayStatusInfoModel playStatusInfoModel = JsonUtil.fromJson(new String(responseBody), TelecastRoomPlayStatusInfoModel.class);
    if(playStatusInfoModel!=null){
      if(playStatusInfoModel.errorid==1){
        if (room.videoStatusList.size() != 0) {
          room.videoStatusList.clear();
        }
        room.videoStatusList.add(playStatusInfoModel.troom_info.troom_video_info.video_status);
      }else{
         // An empty errorinfo falls back to the network error string here, while a parse failure
         // shows the default one.
         if (TextUtils.isEmpty(playStatusInfoModel.errorinfo)) {
          ToastUtils.showToast(room.context, R.string.error_network);
        } else {
          ToastUtils.showToastText(room.context, playStatusInfoModel.errorinfo);
        }
      }
    }else{
        ToastUtils.showToast(room.context, R.string.error_default);
    }
    
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // Transport failures show the server error string.
    ToastUtils.showToast(room.context, R.string.error_server);
  }
}
