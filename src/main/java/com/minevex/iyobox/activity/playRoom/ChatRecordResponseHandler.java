/*
 * Handles the reply to a chat-history request. On success it parses each chat body into a Message,
 * inserts the batch at the front of historyMessages and refreshes the chat panel. On an error id
 * it shows a toast chosen by that id. Both callbacks end by turning off the refreshLayout spinner.
 * It writes directly into PlayerActivity fields that PlayerHandler also uses.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChatRecordResponseHandler extends ActivityResponseHandler<Activity> {
    final PlayerActivity activity;

    ChatRecordResponseHandler(PlayerActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        ShowRoomChatRecordModel chatRecordModel = JsonUtil.fromJson(new String(response), ShowRoomChatRecordModel.class);
        // Messages load only when errorid is 1 and the list is non-empty. Errorid 1 with an empty
        // list matches no branch and only stops refreshing.
        if (chatRecordModel != null && chatRecordModel.errorid == 1 && chatRecordModel.getChatList().size() > 0) {
            for (ShowRoomChatRecordModel.Chat chat : chatRecordModel.getChatList()) {
                activity.lastMessage = JsonUtil.fromJson(chat.getBody(), Message.class);
                activity.chatMessages.add(activity.lastMessage);
            }
            activity.chatCursor = chatRecordModel.getChatList().get(0).getLogTime();
            // Inserting at index 0 puts the loaded batch above the messages already shown, which
            // PlayerHandler case 4 appends at the end of the same list.
            activity.historyMessages.addAll(0, activity.chatMessages);
            // The adapter is created here or by PlayerHandler case 4, whichever runs first. Both
            // wrap historyMessages.
            if (activity.chatPanelAdapter == null) {
                activity.chatPanelAdapter = new MessageAdapter(activity, activity.historyMessages);
                activity.messageListView.setAdapter(activity.chatPanelAdapter);
            }
            activity.chatPanelAdapter.notifyDataSetChanged();
            if (activity.messageListView != null && activity.chatMessages != null) {
                // For example, with 20 entries in chatMessages, this selects row 20, the first row
                // after them.
                activity.messageListView.setSelection(activity.chatMessages.size());
            }
        } else if (chatRecordModel != null && chatRecordModel.errorid == 2) {
            ToastUtils.showLongToast(activity, R.string.chat_record_error2);
        } else if (chatRecordModel != null && chatRecordModel.errorid == 3) {
            ToastUtils.showLongToast(activity, R.string.chat_record_error3);
        } else if (chatRecordModel != null && chatRecordModel.errorid == 512) {
            ToastUtils.showLongToast(activity, R.string.chat_record_error512);
        } else if (chatRecordModel != null && chatRecordModel.errorid == 513) {
            ToastUtils.showLongToast(activity, R.string.chat_record_error513);
        } else if (chatRecordModel != null && chatRecordModel.errorid == 514) {
            ToastUtils.showLongToast(activity, R.string.chat_record_error514);
        }
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A transport failure uses chat_record_error1, separate from the server error ids.
        ToastUtils.showLongToast(activity, R.string.chat_record_error1);
        activity.refreshLayout.setRefreshing(false);
    }
}
