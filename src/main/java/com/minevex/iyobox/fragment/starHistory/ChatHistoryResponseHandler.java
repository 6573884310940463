/*
 * Parses a chat-history response into Message objects and puts them at the front of the fragment's
 * message list. It then refreshes the adapter and moves the list so the earlier view position is
 * kept. Success is errorid 1; a few other known codes show a matching toast string. Any other code
 * shows nothing. The refresh spinner is stopped in every success and failure path.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Puts the loaded chat history in front of the shown messages.
 */
class ChatHistoryResponseHandler extends ActivityResponseHandler<Fragment>{
    private final VideoHistoryRecordChat chat;

    ChatHistoryResponseHandler(VideoHistoryRecordChat videoHistoryRecordChat, Fragment fragment) {
        super(fragment);
        this.chat = videoHistoryRecordChat;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        ShowRoomChatRecordModel roomChatRecord = JsonUtil.fromJson(json,
                ShowRoomChatRecordModel.class);
        if (roomChatRecord != null) {
            if (roomChatRecord.errorid == 1) {
                // An empty chat list still reaches the spinner reset below, with no change to the
                // messages or to lastMessageId.
                if (roomChatRecord.getChatList().size()>0) {
                    for (ShowRoomChatRecordModel.Chat entry : roomChatRecord
                            .getChatList()){
                        // Each entry body is itself JSON for a Message; clickedMessage is
                        // overwritten on each pass, so after the loop it holds the last entry.
                        chat.clickedMessage = JsonUtil.fromJson(entry.getBody(), Message.class);
                        chat.historyMessages.add(chat.clickedMessage);
                    }
                    // lastMessageId is taken from the first entry of this page, which the next
                    // history request can use as its cursor.
                    chat.lastMessageId = roomChatRecord.getChatList().get(0)
                            .getLogTime();
                    // Inserting at index 0 puts the loaded entries ahead of what is shown, keeping
                    // their server order; for example 5 shown plus 3 loaded gives the 3 first,
                    // then the 5.
                    chat.messages.addAll(0, chat.historyMessages);
                    chat.messageAdapter.setGiftInfo(chat.giftUrls, chat.giftNames);
                    chat.messageAdapter.notifyDataSetChanged();
                    // Selecting index historyMessages.size() points at the first item after the
                    // inserted block, so the view stays near where it was rather than jumping to
                    // the top.
                    if (chat.mLvMessage != null && chat.historyMessages != null)
                        chat.mLvMessage.setSelection(chat.historyMessages.size());
                }
            }else if (roomChatRecord.errorid == 2){
                ToastUtils.showLongToast(chat.getActivity(), R.string.errorid_2);
            }else if (roomChatRecord.errorid == 3){
                ToastUtils.showLongToast(chat.getActivity(), R.string.errorid_3);
            }else if (roomChatRecord.errorid == 512){
                ToastUtils.showLongToast(chat.getActivity(), R.string.errorid_512);
            }else if (roomChatRecord.errorid == 513){
                ToastUtils.showLongToast(chat.getActivity(), R.string.errorid_513);
            }else if (roomChatRecord.errorid == 514){
                ToastUtils.showLongToast(chat.getActivity(), R.string.errorid_514);
            }
        }
        chat.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showLongToast(chat.getActivity(), R.string.net_error);
        chat.refreshLayout.setRefreshing(false);
    }
}
