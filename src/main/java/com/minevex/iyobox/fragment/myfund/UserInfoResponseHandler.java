/*
 * Refreshes MyFundFragment's bean label from a user info reply. On errorid 1, the livebeans value
 * of the parsed NewUserInfoModel is written into mChupinBeanNum. A network failure shows a
 * resource toast; a null parse result or any other errorid changes nothing.
 */
package com.minevex.iyobox.fragment.myfund;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.newmyfund.NewUserInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UserInfoResponseHandler extends ActivityResponseHandler<Fragment> {
    final MyFundFragment fragment;

    UserInfoResponseHandler(MyFundFragment myfundfragment, Fragment owner) {
        super(owner);
        fragment = myfundfragment;
    }

    @Override
    public void onFailure(int i, Header headers[], byte responseBody[], Throwable throwable) {
        ToastUtils.showToast(fragment.getActivity(), 0x7f070068);
    }

    @Override
    public void onSuccess(int statusCode, Header headers[], byte responseBody[]) {
        String s = new String(responseBody);
        NewUserInfoModel newuserinfomodel = JsonUtil.fromJson(s, NewUserInfoModel.class);
        if (newuserinfomodel != null) {
            if (newuserinfomodel.getErrorid() == 1) {
                // getUserinfo() is read without a null check, so an errorid 1 reply is expected to
                // carry userinfo.
                fragment.mChupinBeanNum.setText((new StringBuilder()).append(newuserinfomodel.getUserinfo().getLivebeans()).toString());
                return;
            }
        }
    }
}
