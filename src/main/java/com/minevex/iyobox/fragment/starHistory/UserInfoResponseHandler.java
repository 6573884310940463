/*
 * Puts the user's bean balance into giftCountLabel after a user-info request. NumberFormatter
 * formats the balance and a fixed suffix is added. Any result other than errorid 1, including a
 * body that cannot be parsed, leaves the label unchanged with no message; only network failure
 * shows a toast.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.newmyfund.NewUserInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Shows the user's bean balance.
 */
class UserInfoResponseHandler extends ActivityResponseHandler<Fragment> {
    private final VideoHistoryRecordChat chat;

    UserInfoResponseHandler(VideoHistoryRecordChat videoHistoryRecordChat, Fragment fragment) {
        super(fragment);
        this.chat = videoHistoryRecordChat;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        NewUserInfoModel model = JsonUtil.fromJson(json, NewUserInfoModel.class);
        // The label is set only when the response parses and errorid is 1.
        if (model != null && model.getErrorid() == 1) {
            chat.giftCountLabel
                    .setText(NumberFormatter.formatCount(model.getUserinfo().getLivebeans()) + "\u8c46");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(chat.getActivity(), R.string.net_error);
    }
}
