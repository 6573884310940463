/*
 * Handles the red-envelope reply. Result 1 posts a PriceInfo event with the envelope's money, name
 * and tag, and builds a WeiXinDialog for its image URL. That dialog's confirmation sends the
 * envelope through GuestWeiXinPayListener. Any other Result shows the server's Message, or the
 * session-timeout toast when it is empty.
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

class GuestWeiXinResponse extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestWeiXinResponse(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        ThirdWeiXinModel weiXinModel = JsonUtil.fromJson(result, ThirdWeiXinModel.class);
        if (weiXinModel != null) {
            // Success is read from Result, not errorid as in the other replies. Every value but 1
            // counts as failure.
            switch (weiXinModel.Result) {
                case 1:
                    PriceInfo info = new PriceInfo();
                    info.price = weiXinModel.RedEnvelopeInfo.RedEnvelopeMoney;
                    info.label = weiXinModel.RedEnvelopeInfo.RedEnvelopeName;
                    info.detail = weiXinModel.RedEnvelopeInfo.RedEnvelopeTag;
                    EventBus.getDefault().post(info);
                    // Gets the literal 1 and the room's orientationMode; the listener keeps
                    // weiXinModel so the token is sent with it.
                    WeiXinDialog dialog = new WeiXinDialog(room, weiXinModel.RedEnvelopeInfo.RedEnvelopeImgUrl, 1,
                            room.orientationMode, new GuestWeiXinPayListener(this, weiXinModel));
                    break;
                default:
                    if (TextUtils.isEmpty(weiXinModel.Message)) {
                        ToastUtils.showToast(room, R.string.session_time_out);
                    } else {
                        ToastUtils.showToastText(room, weiXinModel.Message);
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(room, R.string.server_problem_text);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // Same toast as an error Result without a message, while a null parse shows the
        // server-problem toast.
        ToastUtils.showToast(room, R.string.session_time_out);
    }

}
