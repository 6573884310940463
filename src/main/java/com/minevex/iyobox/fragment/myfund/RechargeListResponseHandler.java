/*
 * Handles the reply listing recharge options for RechargeFragment. The body is parsed into a
 * RechargeListModel stored as rechargeList. On errorid 1, message 2 is sent so RechargeHandler
 * builds the grid adapter. errorid 2 and 3 show text toasts, and anything else, including a null
 * parse result, shows a resource toast.
 */
package com.minevex.iyobox.fragment.myfund;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.newmyfund.RechargeListModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RechargeListResponseHandler extends ActivityResponseHandler<Fragment> {
    final RechargeFragment fragment;

    RechargeListResponseHandler(RechargeFragment rechargefragment, Fragment fragment1) {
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
        // rechargeList is read later by RechargeHandler and RechargeItemClickListener, so it must
        // be set before message 2 goes out.
        fragment.rechargeList = JsonUtil.fromJson(s, RechargeListModel.class);
        if (fragment.rechargeList != null && fragment.rechargeList.errorid == 1)
            fragment.handler.sendEmptyMessage(2);
        else
        if (fragment.rechargeList != null && fragment.rechargeList.errorid == 2)
            ToastUtils.showToastText(fragment.context, "\u83B7\u53D6\u6570\u636E\u5931\u8D25");
        else
        if (fragment.rechargeList != null && fragment.rechargeList.errorid == 3)
            ToastUtils.showToastText(fragment.context, "\u7528\u6237id\u4E0D\u5B58\u5728");
        else
            ToastUtils.showToast(fragment.context, 0x7f07010c);
    }
}
