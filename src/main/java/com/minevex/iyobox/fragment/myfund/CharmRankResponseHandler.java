/*
 * Handles the asset-page reply for the charm ranking screen: it parses the body into
 * NewMyFundModel, passes successful data on to the fragment's handler, and shows a toast for known
 * error codes or for a network failure.
 */
package com.minevex.iyobox.fragment.myfund;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.http.ActivityResponseHandler;

import org.apache.http.Header;

class CharmRankResponseHandler extends ActivityResponseHandler<Fragment> {

    final CharmRankFragment fragment;

    /**
     * The first argument is the fragment whose fields are written; the second goes to
     * ActivityResponseHandler, and CharmRankFragment passes itself for both.
     */
    CharmRankResponseHandler(CharmRankFragment charmrankfragment, Fragment fragment1)
    {
        super(fragment1);
        fragment = charmrankfragment;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header headers[], byte body[])
    {
        // Decodes with the platform default charset; a body that does not parse leaves model null,
        // and the method then returns without showing anything.
        String s = new String(body);
        fragment.model = JsonUtil.fromJson(s, NewMyFundModel.class);
        if (fragment.model == null)
        {
            return;
        }
        // model is stored before errorid is checked, so it stays set on every branch; only errorid
        // 1 copies the user list and posts 124, and ids other than 1, 2, 3, 512, 513 and 514 show
        // nothing.
        if (fragment.model.getErrorid() == 1)
        {
            fragment.userList = fragment.model.getUserlist();
            fragment.handler.sendEmptyMessage(124);
        } else
        if (fragment.model.getErrorid() == 2)
        {
            ToastUtils.showToast(fragment.context, 2131165355);
        } else
        if (fragment.model.getErrorid() == 3)
        {
            ToastUtils.showToast(fragment.context, 2131165356);
        } else
        if (fragment.model.getErrorid() == 512)
        {
            ToastUtils.showToast(fragment.context, 2131165357);
        } else
        if (fragment.model.getErrorid() == 513)
        {
            ToastUtils.showToast(fragment.context, 2131165358);
        } else
        if (fragment.model.getErrorid() == 514)
        {
            ToastUtils.showToast(fragment.context, 2131165359);
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header headers[], byte body[], Throwable throwable)
    {
        ToastUtils.showToastText(fragment.context, "\u7F51\u7EDC\u4E0D\u7ED9\u529B");
    }
}
