/*
 * Handles the user-info reply by showing the user's livebeans balance, formatted by
 * NumberFormatter and followed by a fixed suffix character, in the fragment's price text. A
 * failure shows the common failure toast.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.newmyfund.NewUserInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UserInfoResponseHandler2 extends ActivityResponseHandler<Fragment>
{
  final GuestShowRoomChatFragment fragment;

  UserInfoResponseHandler2(GuestShowRoomChatFragment fragment, Fragment owner)
  {
    super(owner);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
    ToastUtils.showToast(this.fragment.getActivity(), 2131165288);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    NewUserInfoModel newUserInfoModel = JsonUtil.fromJson(new String(responseBody), NewUserInfoModel.class);
    // An errorid other than 1, or an unparseable reply, leaves the text unchanged and shows no
    // toast.
    if ((newUserInfoModel != null) && (newUserInfoModel.getErrorid() == 1))
      this.fragment.priceText.setText(NumberFormatter.formatCount(newUserInfoModel.getUserinfo().getLivebeans()) + "豆");
  }
}
