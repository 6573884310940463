/*
 * Handles the WeChat login reply for the host room: the body is parsed into room.secondWeiXinInfo.
 * A Result of 1 passes the stored model, the source and the returned WeiXinOpenID to
 * room.shareToWeChat. Any other Result shows the server's message, or the authorization tip when
 * that message is empty. A body that cannot be parsed shows a network-error toast, and a transport
 * failure shows the authorization tip.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.model.weiXinModel.SecondWeiXinModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class WeiXinLoginCallback extends ActivityResponseHandler<Activity> {

    /**
     * model and source are captured when the request is made and handed unchanged to
     * shareToWeChat.
     */
    private final String source;
    private final FirstWeiXinModel model;
    private final TwoPointZeroHosterShowPlayRoom room;

    WeiXinLoginCallback(TwoPointZeroHosterShowPlayRoom activity, Activity activityRef, FirstWeiXinModel model, String source) {
        super(activityRef);
        this.room = activity;
        this.model = model;
        this.source = source;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] b) {
        String content = new String(b);
        room.secondWeiXinInfo = JsonUtil.fromJson(content, SecondWeiXinModel.class);
        if (room.secondWeiXinInfo != null) {
            if (!TextUtils.isEmpty(String.valueOf(room.secondWeiXinInfo.Result))) {
                switch (room.secondWeiXinInfo.Result) {
                    // Only Result 1 reads WeiXinInfo, so other replies need not carry it.
                    case 1:
                        room.shareToWeChat(model, source, room.secondWeiXinInfo.WeiXinInfo.WeiXinOpenID);
                        break;
                    default:
                        if (!TextUtils.isEmpty(room.secondWeiXinInfo.Message)) {
                            ToastUtils.showToastText(room, room.secondWeiXinInfo.Message);
                        } else {
                            ToastUtils.showToast(room, R.string.microBlog_authinfo_tips);
                        }
                }
            }
        } else {
            ToastUtils.showToast(room, R.string.networkerror_content);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] b, Throwable throwable) {
        ToastUtils.showToast(room, R.string.microBlog_authinfo_tips);
    }
}
