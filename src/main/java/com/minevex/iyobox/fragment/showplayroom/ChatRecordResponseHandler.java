/*
 * Handles the reply to a chat-history request for the guest show room chat fragment. On success
 * each returned chat body is parsed as a Message, collected in the fragment's messageList and
 * inserted at the front of the shared static chatMessages list. The adapter is then refreshed and
 * the list scrolled. Each known error code maps to its own toast, and both callbacks stop the
 * refresh spinner.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChatRecordResponseHandler extends ActivityResponseHandler<Fragment>
{
  final GuestShowRoomChatFragment fragment;

  ChatRecordResponseHandler(GuestShowRoomChatFragment fragment, Fragment owner)
  {
    super(owner);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
    ToastUtils.showLongToast(this.fragment.getActivity(), 2131165288);
    this.fragment.refreshLayout.setRefreshing(false);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    ShowRoomChatRecordModel showRoomChatRecordModel = JsonUtil.fromJson(new String(responseBody), ShowRoomChatRecordModel.class);
    // Messages are added only when the reply parsed, errorid is 1 and the list is non-empty. An
    // errorid of 1 with an empty list matches no branch, so only the spinner reset runs.
    if ((showRoomChatRecordModel != null) && (showRoomChatRecordModel.errorid == 1) && (showRoomChatRecordModel.getChatList().size() > 0))
    {
      for (ShowRoomChatRecordModel.Chat chat : showRoomChatRecordModel.getChatList())
      {
        this.fragment.currentMessage = JsonUtil.fromJson(chat.getBody(), Message.class);
        this.fragment.messageList.add(this.fragment.currentMessage);
      }
      // The log time is read from index 0 of the returned list as the server ordered it, not from
      // the parsed messages.
      this.fragment.pageIndex = showRoomChatRecordModel.getChatList().get(0).getLogTime();
      // Older history goes in front of the current messages
      GuestShowRoomChatFragment.chatMessages.addAll(0, this.fragment.messageList);
      this.fragment.chatAdapter.setGiftInfo(this.fragment.giftNames, this.fragment.giftKeywords);
      this.fragment.chatAdapter.notifyDataSetChanged();
      // addAll(0, ...) inserted exactly messageList.size() rows at the front, so selecting that
      // index keeps the row that was first before the insert in view; with 20 new rows, row 20 is
      // selected.
      if ((this.fragment.chatListView != null) && (this.fragment.messageList != null))
        this.fragment.chatListView.setSelection(this.fragment.messageList.size());
    }
    else if ((showRoomChatRecordModel != null) && (showRoomChatRecordModel.errorid == 2))
      ToastUtils.showLongToast(this.fragment.getActivity(), 2131165355);
    else if ((showRoomChatRecordModel != null) && (showRoomChatRecordModel.errorid == 3))
      ToastUtils.showLongToast(this.fragment.getActivity(), 2131165356);
    else if ((showRoomChatRecordModel != null) && (showRoomChatRecordModel.errorid == 512))
      ToastUtils.showLongToast(this.fragment.getActivity(), 2131165357);
    else if ((showRoomChatRecordModel != null) && (showRoomChatRecordModel.errorid == 513))
      ToastUtils.showLongToast(this.fragment.getActivity(), 2131165358);
    else if ((showRoomChatRecordModel != null) && (showRoomChatRecordModel.errorid == 514))
      ToastUtils.showLongToast(this.fragment.getActivity(), 2131165359);
    // This runs on every success path, including unparseable replies and unknown codes, so the
    // pull-to-refresh indicator always stops.
    this.fragment.refreshLayout.setRefreshing(false);
  }
}
