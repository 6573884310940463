/*
 * Handles the reply to the gift score request. On errorid 1 it stores the total gift score on the
 * fragment and sends code 4, so ChatMessageHandler updates the title on the handler's thread.
 * Other outcomes only show a short toast through the application context: one string per known
 * error code, str0416 for an unparseable body or unlisted code, and str0000 on transport failure.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.CurBroastGiftModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GiftScoreResponseHandler extends ActivityResponseHandler<Fragment> {
    final GuestChatFragment fragment;

    GiftScoreResponseHandler(GuestChatFragment fragment, Fragment frag) {
        super(frag);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        CurBroastGiftModel model = JsonUtil.fromJson(new String(responseBody), CurBroastGiftModel.class);

        if (model != null && model.getErrorid() == 1) {
            fragment.giftScore = model.getTotalgiftscore() == 0 ? 0 : model.getTotalgiftscore();
            // The view update is left to ChatMessageHandler. There, the first code 4 only turns on
            // heart animation, and later ones also add a heart.
            fragment.handler.sendEmptyMessage(4);
        } else if (model == null) {
            Toaster.showToast(fragment.appContext, R.string.str0416);
        } else if (model.getErrorid() == 2) {
            Toaster.showToast(fragment.appContext, R.string.sys001);
        } else if (model.getErrorid() == 3) {
            Toaster.showToast(fragment.appContext, R.string.sql001);
        } else if (model.getErrorid() == 512) {
            Toaster.showToast(fragment.appContext, R.string.str0512);
        } else if (model.getErrorid() == 513) {
            Toaster.showToast(fragment.appContext, R.string.str0513);
        } else if (model.getErrorid() == 514) {
            Toaster.showToast(fragment.appContext, R.string.str0514);
        } else {
            Toaster.showToast(fragment.appContext, R.string.str0416);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showToast(fragment.appContext, R.string.str0000);
    }
}
