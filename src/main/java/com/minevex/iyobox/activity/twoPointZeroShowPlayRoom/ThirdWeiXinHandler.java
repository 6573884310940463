/*
 * Handles the red-envelope reply. On Result 1 it posts a PriceInfo built from RedEnvelopeInfo on
 * the app EventBus and opens a WeiXinDialog showing the envelope image. Confirming that dialog
 * runs WeiXinDialogCallback2, which reaches the room through this handler. Other results show the
 * server's Message or a toast.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.PriceInfo;
import com.minevex.iyobox.model.weiXinModel.ThirdWeiXinModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.weiXinDialog.WeiXinDialog;

import org.apache.http.Header;

class ThirdWeiXinHandler extends ActivityResponseHandler<Activity> {
    /**
     * Package-visible so that WeiXinDialogCallback2 can reach the room through its parent handler.
     */
    final TwoPointZeroHosterShowPlayRoom room;

    ThirdWeiXinHandler(TwoPointZeroHosterShowPlayRoom hostRoom, Activity activity) {
        super(activity);
        room = hostRoom;
    }

    @Override
    public void handleSuccess(int i, Header[] headers, byte[] bytes) {
        ThirdWeiXinModel thirdWeiXinModel = JsonUtil.fromJson(new String(bytes),
                ThirdWeiXinModel.class);
        if (thirdWeiXinModel != null) {
            // In this model the status is carried by Result rather than errorid.
            switch (thirdWeiXinModel.Result) {
                case 1:
                    // RedEnvelopeInfo must be non-null when Result is 1. Money goes to price, name
                    // to label and tag to detail.
                    PriceInfo info = new PriceInfo();
                    info.price = thirdWeiXinModel.RedEnvelopeInfo.RedEnvelopeMoney;
                    info.label = thirdWeiXinModel.RedEnvelopeInfo.RedEnvelopeName;
                    info.detail = thirdWeiXinModel.RedEnvelopeInfo.RedEnvelopeTag;
                    EventBus.getInstance().post(info);
                    // The dialog is not kept. Confirming it calls room.submitRedEnvelope with this
                    // model through WeiXinDialogCallback2.
                    new WeiXinDialog(room, thirdWeiXinModel.RedEnvelopeInfo
                            .RedEnvelopeImgUrl, 1, room.screenMode, new
                            WeiXinDialogCallback2(ThirdWeiXinHandler.this, thirdWeiXinModel));

                    break;
                default:
                    // An empty Message falls back to the network-error string here rather than the
                    // server-error one.
                    if (TextUtils.isEmpty(thirdWeiXinModel.Message)) {
                        ToastUtils.showToast(room, R.string.newwork_error);
                    } else {
                        ToastUtils.showToastText(room, thirdWeiXinModel.Message);
                    }
                    break;
            }
        } else {
            // An unparsable body shows the server-error toast.
            ToastUtils.showToast(room, R.string.set_server_error);
        }
    }

    @Override
    public void handleFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToast(room, R.string.newwork_error);
    }
}
