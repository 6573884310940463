/*
 * Handles the user info reply by showing the user's livebeans count, formatted by NumberFormatter,
 * in giftPriceText. A reply that fails to parse or carries an errorid other than 1 changes nothing
 * and shows no message; only a transport failure toasts str0000.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.newmyfund.NewUserInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UserInfoResponseHandler2 extends ActivityResponseHandler<Fragment> {
    final GuestChatFragment fragment;

    UserInfoResponseHandler2(GuestChatFragment fragment, Fragment frag) {
        super(frag);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        NewUserInfoModel model = JsonUtil.fromJson(new String(responseBody), NewUserInfoModel.class);
        if (model != null && model.getErrorid() == 1) {
            fragment.giftPriceText.setText(NumberFormatter.formatCount(model.getUserinfo().getLivebeans()) + "");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showToast(fragment.getActivity(), R.string.str0000);
    }
}
