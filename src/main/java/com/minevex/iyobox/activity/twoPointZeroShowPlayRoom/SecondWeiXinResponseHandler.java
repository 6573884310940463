/*
 * Second step of the payment flow. It parses the response into the room's shared secondWeiXinInfo
 * field. When Result is 1, it passes the first step's model, the extra string and the returned
 * open ID to the room's dispatchWeiXinPay. Other results show the server Message, or a network
 * error toast when that is empty. A null parse shows a server-data error.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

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

class SecondWeiXinResponseHandler extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;
    /**
     * Carried over from the first request so the payment can be dispatched with data from both
     * responses.
     */
    final FirstWeiXinModel firstModel;
    final String extra;

    SecondWeiXinResponseHandler(TwoPointZeroGuestShowPlayRoom activity, Activity ctx, FirstWeiXinModel first, String data) {
        super(ctx);
        room = activity;
        firstModel = first;
        extra = data;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        room.secondWeiXinInfo = JsonUtil.fromJson(json, SecondWeiXinModel.class);
        if (room.secondWeiXinInfo != null) {
            if (!TextUtils.isEmpty(String.valueOf(room.secondWeiXinInfo.Result))) {
                switch (room.secondWeiXinInfo.Result) {
                    case 1:
                        Log.i("MD5WEIXIN", "MD5WEIXIN：" + json);
                        // WeiXinInfo is read without a null check, so a Result of 1 requires it in
                        // the body.
                        room.dispatchWeiXinPay(firstModel, extra, room.secondWeiXinInfo.WeiXinInfo.WeiXinOpenID);
                        break;
                    default:
                        if (TextUtils.isEmpty(room.secondWeiXinInfo.Message)) {
                            ToastUtils.showToast(room, R.string.network_error);
                        } else {
                            ToastUtils.showToastText(room, room.secondWeiXinInfo.Message);
                        }
                        break;
                }
            }
        } else {
            ToastUtils.showToast(room, R.string.server_data_error);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(room, R.string.network_error);
    }
}
