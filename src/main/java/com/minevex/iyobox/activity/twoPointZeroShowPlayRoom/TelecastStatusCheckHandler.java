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
 * Check-only variant: a successful reply changes nothing, and only errors are reported to the user
 * as toasts.
 */
class TelecastStatusCheckHandler extends ActivityResponseHandler<Activity> {
  private final TwoPointZeroHosterShowPlayRoom room;

  TelecastStatusCheckHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity) {
    super(activity);
    this.room = room;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    TelecastRoomPlayStatusInfoModel playStatusInfoModel = JsonUtil.fromJson(new String(responseBody), TelecastRoomPlayStatusInfoModel.class);
    if(playStatusInfoModel!=null){
      if(playStatusInfoModel.errorid!=1){
        // Same messages as TelecastStatusResponseHandler: errorinfo if set, else the network
        // string; a null parse shows the default.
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
    ToastUtils.showToast(room.context, R.string.error_server);
  }
}
