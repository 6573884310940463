/*
 * Handles the reply to a voice-message request. On success it posts a ShowRecord event with code
 * 302, the returned voice URL and the recorded length; other codes show a toast.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.model.MesVoice;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VoiceResponseHandler extends ActivityResponseHandler<Fragment>
{
  final GuestShowRoomChatFragment fragment;

  VoiceResponseHandler(GuestShowRoomChatFragment fragment, Fragment owner)
  {
    super(owner);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
    ToastUtils.showLongToast(this.fragment.activity, 2131165288);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    MesVoice mesVoice = JsonUtil.fromJson(new String(responseBody), MesVoice.class);
    if ((mesVoice != null) && (mesVoice.errorid == 1))
    {
      String voiceUrl = mesVoice.getVoiceUrl();
      // Integer division by 1000 truncates, so a speechDuration of 4500 gives 4.
      EventBus.getDefault().post(new ShowRecord(302, voiceUrl, this.fragment.speechDuration / 1000L));
    }
    else if (mesVoice != null)
    {
      // The error code is appended to the resource string, so errorid 3 shows that text followed
      // by 3.
      ToastUtils.showLongToast(this.fragment.activity, this.fragment.getResources().getString(2131165452) + mesVoice.errorid);
    }
  }
}
