/*
 * Writes the live bean count from a user-info response into the recharge fragment's label, and
 * shows a toast when the request fails.
 */
package com.minevex.iyobox.fragment.myfund;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.newmyfund.NewUserInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class BeanBalanceHandler extends ActivityResponseHandler<Fragment> {
  final RechargeFragment fragment;

  BeanBalanceHandler(RechargeFragment rechargeFragment, Fragment fragment) {
    super(fragment);
    this.fragment = rechargeFragment;
  }

  @Override
  public void onSuccess(int i, Header[] headerArr, byte[] bArr) {
    NewUserInfoModel newUserInfoModel = JsonUtil.fromJson(new String(bArr), NewUserInfoModel.class);
    // The label changes only for a parsed model with errorid 1, and only while mChupinBeanNum is
    // non-null; in every other case the old text stays.
    if (newUserInfoModel != null && newUserInfoModel.getErrorid() == 1 && this.fragment.mChupinBeanNum != null) {
      this.fragment.mChupinBeanNum.setText(new StringBuilder(String.valueOf(newUserInfoModel.getUserinfo().getLivebeans())).toString());
    }
  }

  @Override
  public void onFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
    ToastUtils.showToast(this.fragment.getActivity(), 2131165288);
  }
}
