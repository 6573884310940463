/*
 * Handles the second WeiXin step by parsing the body into room.secondWeiXin. When Result is 1, it
 * passes the first-step model, the code given at construction and the returned WeiXinOpenID to
 * room.handleWeiXinLogin. Other Result values show the server Message, or the no-more-data string
 * when it is empty. A null parse shows a parse-error toast, and a failed request shows the
 * no-more-data toast.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.model.weiXinModel.SecondWeiXinModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class WeiXinLoginHandler extends ActivityResponseHandler<Activity> {

  final HosterShowPlayRoom room;
  /**
   * Carried over from the earlier step so that handleWeiXinLogin receives the model, the code and
   * the open id together.
   */
  final FirstWeiXinModel firstModel;
  final String code;

  WeiXinLoginHandler(HosterShowPlayRoom room, Activity activity, FirstWeiXinModel model,
      String code) {
    super(activity);
    this.room = room;
    this.firstModel = model;
    this.code = code;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String str = new String(responseBody);
    // Stored on the room before it is checked, so a null parse also clears any earlier
    // secondWeiXin.
    this.room.secondWeiXin = JsonUtil.fromJson(str, SecondWeiXinModel.class);
    if( this.room.secondWeiXin != null ) {
      if( !TextUtils.isEmpty(String.valueOf(this.room.secondWeiXin.Result)) ) {
        switch( this.room.secondWeiXin.Result ) {
          case 1:
            Log.i("MD5WEIXIN", "MD5WEIXIN：" + str);
            this.room.handleWeiXinLogin(this.firstModel, this.code,
                this.room.secondWeiXin.WeiXinInfo.WeiXinOpenID);
            return;
          default:
            if( TextUtils.isEmpty(this.room.secondWeiXin.Message) ) {
              ToastUtils.showToast(room, R.string.no_more_data);
            } else {
              ToastUtils.showToastText(room, this.room.secondWeiXin.Message);
            }
            return;
        }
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
