/*
 * Loads the user's fund figures for RechargeFragment. The reply is parsed into a NewMyFundModel
 * kept in the fragment's model field. On errorid 1, message 1 is sent so RechargeHandler shows
 * getLiveBeans from that model. errorid 2, 3, 512, 513 and 514 each show their own resource toast.
 */
package com.minevex.iyobox.fragment.myfund;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RechargeUserInfoResponseHandler extends ActivityResponseHandler<Fragment> {
    final RechargeFragment fragment;

    RechargeUserInfoResponseHandler(RechargeFragment rechargefragment, Fragment fragment1) {
        super(fragment1);
        fragment = rechargefragment;
    }

    @Override
    public void onFailure(int i, Header aheader[], byte abyte0[], Throwable throwable) {
        ToastUtils.showToastText(fragment.context, "\u7F51\u7EDC\u4E0D\u7ED9\u529B");
    }

    @Override
    public void onSuccess(int i, Header aheader[], byte abyte0[]) {
        String s = new String(abyte0);
        fragment.model = JsonUtil.fromJson(s, NewMyFundModel.class);
        // The handler reads fragment.model when message 1 arrives, so the assignment above must
        // stay before sendEmptyMessage.
        if (fragment.model != null && fragment.model.getErrorid() == 1) {
            fragment.handler.sendEmptyMessage(1);
        } else
        if (fragment.model != null && fragment.model.getErrorid() == 2) {
            ToastUtils.showToast(fragment.context, 0x7f0700ab);
        } else
        if (fragment.model != null && fragment.model.getErrorid() == 3) {
            ToastUtils.showToast(fragment.context, 0x7f0700ac);
        } else
        if (fragment.model != null && fragment.model.getErrorid() == 512) {
            ToastUtils.showToast(fragment.context, 0x7f0700ad);
        } else
        if (fragment.model != null && fragment.model.getErrorid() == 513) {
            ToastUtils.showToast(fragment.context, 0x7f0700ae);
        } else
        if (fragment.model != null && fragment.model.getErrorid() == 514) {
            ToastUtils.showToast(fragment.context, 0x7f0700af);
            return;
        }
    }
}
