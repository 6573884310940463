/*
 * Handles the reply to a chat history request for GuestChatFragment. It parses the JSON into
 * ShowRoomChatRecordModel, turns each record's body into a Message, and prepends the batch to the
 * shared room list so older messages sit above newer ones. Known server error codes map to long
 * toasts. Every success and failure path ends by stopping the fragment's refresh indicator.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChatRecordResponseHandler2 extends ActivityResponseHandler<Fragment> {
    final GuestChatFragment fragment;

    ChatRecordResponseHandler2(GuestChatFragment fragment, Fragment fragmented) {
        super(fragmented);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ShowRoomChatRecordModel model = JsonUtil.fromJson(new String(responseBody),
                ShowRoomChatRecordModel.class);
        if (model != null && model.errorid == 1) {
            if (model.getChatList().size() > 0) {
                // Each chat body is itself JSON for a Message; after the loop, currentMessage
                // holds the last one parsed.
                for (ShowRoomChatRecordModel.Chat chat : model.getChatList()) {
                    fragment.currentMessage = JsonUtil.fromJson(chat.getBody(),
                            com.minevex.iyobox.model.Message.class);
                    fragment.messages.add(fragment.currentMessage);
                }

                // The first record's log time is kept in offset.
                fragment.offset = model.getChatList().get(0).getLogTime();
                // Inserting at index 0 keeps the existing messages after the history batch; for
                // example, 5 fetched plus 20 shown gives 25 rows, with the new 5 at rows 0 to 4.
                GuestChatFragment.roomMessages.addAll(0, fragment.messages);
                fragment.chatAdapter.setGiftInfo(fragment.giftIds, fragment.giftNames);
                fragment.chatAdapter.notifyDataSetChanged();

                if (fragment.chatList != null && fragment.messages != null) {
                    // Selecting row messages.size() places the list at the first row after the
                    // prepended messages, row 5 in the example above, rather than jumping to the
                    // top.
                    fragment.chatList.setSelection(fragment.messages.size());
                }
            }
        } else if (model == null) {
            // 返回内容无法解析，只结束刷新
        } else if (model.errorid == 2) {
            Toaster.showLongToast(fragment.getActivity(), R.string.sys001);
        } else if (model.errorid == 3) {
            Toaster.showLongToast(fragment.getActivity(), R.string.sql001);
        } else if (model.errorid == 512) {
            Toaster.showLongToast(fragment.getActivity(), R.string.str0512);
        } else if (model.errorid == 513) {
            Toaster.showLongToast(fragment.getActivity(), R.string.str0513);
        } else if (model.errorid == 514) {
            Toaster.showLongToast(fragment.getActivity(), R.string.str0514);
        }

        // Reached for errorid 1, for an unparseable body and for any errorid, listed or not, so
        // the spinner stops after every successful reply.
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showLongToast(fragment.getActivity(), R.string.str0000);
        fragment.refreshLayout.setRefreshing(false);
    }
}
