/*
 * Handles the fan-list reply for the room. The parsed model is stored on the fragment, and a
 * success code copies the total gift score to the fragment and posts UI message 4. Each known
 * error code shows a short toast through the app context.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.room.TelecastRoomFansListModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FansListResponseHandler extends ActivityResponseHandler<Fragment>
{
  final GuestShowRoomChatFragment fragment;

  FansListResponseHandler(GuestShowRoomChatFragment fragment, Fragment owner)
  {
    super(owner);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
    // A network failure shows the same resource string that the other handlers use for their
    // failure toasts.
    ToastUtils.showToast(this.fragment.appContext, 2131165288);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    String str = new String(responseBody);
    // The field is overwritten on every reply, so a failed or unparseable reply replaces an
    // earlier good list with its own result or with null.
    this.fragment.fansList = JsonUtil.fromJson(str, TelecastRoomFansListModel.class);
    // A null model, or an errorid outside 1, 2, 3, 512, 513 and 514, shows nothing.
    if ((this.fragment.fansList != null) && (this.fragment.fansList.getErrorid() == 1))
    {
      this.fragment.giftScore = this.fragment.fansList.getTotalgiftscore() == 0 ? 0 : this.fragment.fansList.getTotalgiftscore();
      this.fragment.uiHandler.sendEmptyMessage(4);
    }
    else if ((this.fragment.fansList != null) && (this.fragment.fansList.getErrorid() == 2))
    {
      ToastUtils.showToast(this.fragment.appContext, 2131165355);
    }
    else if ((this.fragment.fansList != null) && (this.fragment.fansList.getErrorid() == 3))
    {
      ToastUtils.showToast(this.fragment.appContext, 2131165356);
    }
    else if ((this.fragment.fansList != null) && (this.fragment.fansList.getErrorid() == 512))
    {
      ToastUtils.showToast(this.fragment.appContext, 2131165357);
    }
    else if ((this.fragment.fansList != null) && (this.fragment.fansList.getErrorid() == 513))
    {
      ToastUtils.showToast(this.fragment.appContext, 2131165358);
    }
    else if ((this.fragment.fansList != null) && (this.fragment.fansList.getErrorid() == 514))
    {
      ToastUtils.showToast(this.fragment.appContext, 2131165359);
    }
  }
}
