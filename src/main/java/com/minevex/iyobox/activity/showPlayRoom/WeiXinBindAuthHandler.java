/*
 * Handles the bind reply that follows the first WeiXin step for a GuestShowPlayRoom. The body is
 * parsed into room.secondWeiXinModel. A Result of 1 calls room.authorizeWeiXinAndSend with the
 * FirstWeiXinModel and message captured at construction, plus the WeiXinOpenID from the reply. Any
 * other Result shows the reply's Message as a toast, or network_error when that is empty. A body
 * that fails to parse shows network_request_error, and a transport failure shows network_error.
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

class WeiXinBindAuthHandler extends ActivityResponseHandler<Activity> {

    /**
     * 外部类的引用
     */
    final GuestShowPlayRoom room;
    final FirstWeiXinModel firstModel;
    final String message;

    WeiXinBindAuthHandler(GuestShowPlayRoom room, Activity activity, FirstWeiXinModel firstWeiXinModel, String message) {
        super(activity);
        this.room = room;
        this.firstModel = firstWeiXinModel;
        this.message = message;
    }

    @Override
    public void onResponseSuccess(int i, Header[] headers, byte[] bytes) {
        String response = new String(bytes);
        // The field is assigned before the null check, so when fromJson returns null,
        // room.secondWeiXinModel is null afterwards for every other reader.
        room.secondWeiXinModel = JsonUtil.fromJson(response, SecondWeiXinModel.class);
        if (room.secondWeiXinModel != null) {
            if (!TextUtils.isEmpty(String.valueOf(room.secondWeiXinModel.Result))) {
                switch (room.secondWeiXinModel.Result) {
                    case 1:
                        // Logs the raw reply under the MD5WEIXIN tag, the same tag
                        // ActivityCheckHandler uses, before the authorization call.
                        Log.i("MD5WEIXIN", "MD5WEIXIN：" + response);
                        // 微信授权绑定
                        room.authorizeWeiXinAndSend(firstModel, message, room.secondWeiXinModel.WeiXinInfo.WeiXinOpenID);
                        break;
                    default:
                        if (TextUtils.isEmpty(room.secondWeiXinModel.Message)) {
                            ToastUtils.showToast(room, R.string.network_error);
                            break;
                        }
                        ToastUtils.showToastText(room, room.secondWeiXinModel.Message);
                        break;
                }
            }
        } else {
            ToastUtils.showToast(room, R.string.network_request_error);
        }
    }

    @Override
    public void onResponseFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToast(room, R.string.network_error);
    }

}
