/*
 * Handles the server's answer to a red-envelope request. A null parse shows a fixed toast. Result
 * 1 posts a PriceInfo with the envelope's money, name and tag on the app EventBus. It then builds
 * a WeiXinDialog with the envelope image, the room's screenMode and a ThirdWeiXinDialogListener.
 * Any other Result shows the server's Message, or a fixed toast when that text is empty. A network
 * failure shows the same fixed toast.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.event.PriceInfo;
import com.minevex.iyobox.model.weiXinModel.ThirdWeiXinModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.weiXinDialog.WeiXinDialog;

import org.apache.http.Header;

class RedEnvelopeHandler extends ActivityResponseHandler<Activity> {
    final GuestShowPlayRoom room;

    RedEnvelopeHandler(GuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ThirdWeiXinModel model = JsonUtil.fromJson(new String(responseBody), ThirdWeiXinModel.class);
        if (model == null) {
            ToastUtils.showToast(this.room, 2131165359);
            return;
        }
        switch (model.Result) {
            case 1:
                PriceInfo priceInfo = new PriceInfo();
                // The three fields are copied before the dialog is built, so subscribers get the
                // price details as soon as the event is posted.
                priceInfo.price = model.RedEnvelopeInfo.RedEnvelopeMoney;
                priceInfo.label = model.RedEnvelopeInfo.RedEnvelopeName;
                priceInfo.detail = model.RedEnvelopeInfo.RedEnvelopeTag;
                EventBus.getInstance().post(priceInfo);
                // The listener is given this handler and the whole parsed model.
                new WeiXinDialog(this.room, model.RedEnvelopeInfo.RedEnvelopeImgUrl, 1, this.room.screenMode, new ThirdWeiXinDialogListener(this, model));
                return;
            default:
                // TextUtils.isEmpty is true for both null and "", so a missing Message falls back
                // to the resource toast.
                if (TextUtils.isEmpty(model.Message)) {
                    ToastUtils.showToast(this.room, 2131165452);
                    return;
                } else {
                    ToastUtils.showToastText(this.room, model.Message);
                    return;
                }
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        ToastUtils.showToast(this.room, 2131165452);
    }
}
