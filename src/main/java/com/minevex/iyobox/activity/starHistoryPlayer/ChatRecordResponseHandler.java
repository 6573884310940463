/*
 * Handles the HTTP reply to a chat-history request for the replay screen. The body is parsed as
 * JSON into a chat record model, and each chat body is parsed again into a Message and put ahead
 * of the player's existing messages. The list adapter is created on first use and then refreshed.
 * Known error codes map to fixed toasts, and in every case the pull-to-refresh spinner is stopped
 * so the user can pull again.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChatRecordResponseHandler extends ActivityResponseHandler<Activity> {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code ChatRecordResponseHandler}.
     *
     * @param parent the base object.
     */
    ChatRecordResponseHandler(StarHistoryVideoPlayer parent, Activity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ShowRoomChatRecordModel recordModel = JsonUtil.fromJson(new String(responseBody),
                ShowRoomChatRecordModel.class);
        StarHistoryVideoPlayer player = this.parent;
        // Only errorid 1 with at least one chat loads messages; errorid 1 with an empty list, a
        // body that fails to parse, or an unlisted code falls through with no toast.
        if (recordModel != null && recordModel.errorid == 1
                && recordModel.getChatList().size() > 0) {
            for (ShowRoomChatRecordModel.Chat chatModel : recordModel.getChatList()) {
                // Each entry's body carries its own JSON, so it is decoded a second time; the last
                // decoded message is left in currentMessage.
                player.currentMessage = JsonUtil.fromJson(chatModel.getBody(), Message.class);
                player.newMessages.add(player.currentMessage);
            }
            player.lastLogTime = recordModel.getChatList().get(0).getLogTime();
            // Inserting at index 0 puts the fetched batch above the messages already shown, so
            // older history appears at the top, matching a pull from the top.
            player.chatMessages.addAll(0, player.newMessages);
            if (player.chatAdapter == null) {
                player.chatAdapter = new MessageAdapter(player, player.chatMessages);
                this.parent.commentListView.setAdapter(player.chatAdapter);
            }
            player.chatAdapter.notifyDataSetChanged();
            if (player.commentListView != null && player.newMessages != null) {
                // Selecting index newMessages.size() keeps the user near the messages they were
                // reading: if newMessages holds just this batch of 20, row 20 is selected, which
                // is the first message that was on screen before the insert.
                player.commentListView.setSelection(player.newMessages.size());
            }
        } else if (recordModel != null && recordModel.errorid == 2) {
            Toaster.showLongToast(this.parent, R.string.chat_error_country);
        } else if (recordModel != null && recordModel.errorid == 3) {
            Toaster.showLongToast(this.parent, R.string.chat_error_user);
        } else if (recordModel != null && recordModel.errorid == 512) {
            Toaster.showLongToast(this.parent, R.string.chat_error_forbid_send);
        } else if (recordModel != null && recordModel.errorid == 513) {
            Toaster.showLongToast(this.parent, R.string.chat_error_not_in_group);
        } else if (recordModel != null && recordModel.errorid == 514) {
            Toaster.showLongToast(this.parent, R.string.chat_error_low_level);
        }
        // Runs after every branch, including replies that fail to parse, so the refresh indicator
        // stops spinning.
        this.parent.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A transport failure shows a generic toast and also ends the refresh.
        Toaster.showLongToast(this.parent, R.string.defeated);
        this.parent.refreshLayout.setRefreshing(false);
    }
}
