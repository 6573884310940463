/*
 * Handles the reply to a request for the room's total gift score. The JSON is parsed into
 * CurBroastGiftModel. On errorid 1, the total is stored in the activity's giftScore and uiHandler
 * receives message 106. Errorids 2, 3, 512, 513 and 514 each show their own toast.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.CurBroastGiftModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GiftResponseHandler extends ActivityResponseHandler<Activity> {
    final PlayerByGuestActivity activity;

    GiftResponseHandler(PlayerByGuestActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        CurBroastGiftModel bean = JsonUtil.fromJson(json, CurBroastGiftModel.class);
        if (bean != null && bean.getErrorid() == 1) {
            activity.giftScore = bean.getTotalgiftscore() == 0 ? 0 : bean.getTotalgiftscore();
            // Message 106 is sent only after giftScore is set, so its handler reads the new total.
            activity.uiHandler.sendEmptyMessage(106);
        } else if (bean != null && bean.getErrorid() == 2) {
            ToastUtils.showToast(activity, R.string.common_userinfo_not_login);
        } else if (bean != null && bean.getErrorid() == 3) {
            ToastUtils.showToast(activity, R.string.common_account_not_login);
        } else if (bean != null && bean.getErrorid() == 512) {
            ToastUtils.showToast(activity, R.string.gift_user_not_in_the_room);
        } else if (bean != null && bean.getErrorid() == 513) {
            ToastUtils.showToast(activity, R.string.gift_user_sent_to_host);
        } else if (bean != null && bean.getErrorid() == 514) {
            ToastUtils.showToast(activity, R.string.gift_user_not_enough_money);
        } else if (bean != null) {
            // Any other errorid from a parsed reply gets the generic failure toast. Unparsable
            // JSON gives a null bean and shows nothing.
            ToastUtils.showToast(activity, R.string.common_failure);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, 2131165288);
    }
}
