/*
 * Loads MyFundFragment's fund data. The body is parsed into a NewMyFundModel stored on the
 * fragment. On errorid 1, the owned gift list is copied to ownGifts and message 123 is sent so
 * MyFundHandler updates the views. errorid 2, 3, 512, 513 and 514 each show their own resource
 * toast.
 */
package com.minevex.iyobox.fragment.myfund;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class MyFundResponseHandler extends ActivityResponseHandler<Fragment> {
    final MyFundFragment fragment;

    MyFundResponseHandler(MyFundFragment myfundfragment, Fragment owner) {
        super(owner);
        fragment = myfundfragment;
    }

    @Override
    public void onFailure(int i, Header headers[], byte responseBody[], Throwable throwable) {
        ToastUtils.showToastText(fragment.context, "\u7F51\u7EDC\u4E0D\u7ED9\u529B");
    }

    @Override
    public void onSuccess(int statusCode, Header headers[], byte responseBody[]) {
        String s = new String(responseBody);
        // The model is stored before its errorid is checked, so error replies also replace the
        // previous one; a null result or an unlisted errorid shows nothing.
        fragment.model = JsonUtil.fromJson(s, NewMyFundModel.class);
        if (fragment.model != null && fragment.model.getErrorid() == 1) {
            // ownGifts has to be set before message 123 is sent, because MyFundHandler builds its
            // adapter from it.
            fragment.ownGifts = fragment.model.getOwngift();
            fragment.handler.sendEmptyMessage(123);
        } else
        if (fragment.model != null && fragment.model.getErrorid() == 2)
        {
            ToastUtils.showToast(fragment.context, 0x7f0700ab);
        } else
        if (fragment.model != null && fragment.model.getErrorid() == 3)
        {
            ToastUtils.showToast(fragment.context, 0x7f0700ac);
        } else
        if (fragment.model != null && fragment.model.getErrorid() == 512)
        {
            ToastUtils.showToast(fragment.context, 0x7f0700ad);
        } else
        if (fragment.model != null && fragment.model.getErrorid() == 513)
        {
            ToastUtils.showToast(fragment.context, 0x7f0700ae);
        } else
        if (fragment.model != null && fragment.model.getErrorid() == 514)
        {
            ToastUtils.showToast(fragment.context, 0x7f0700af);
            return;
        }
    }
}
