/*
 * Loads a page of stored chat records into the player. The JSON response is parsed, and the
 * records are added to the player's `messages` and `messageList`. The comment count is updated and
 * `pageOffset` is set for the next request. On any outcome the pull-to-refresh indicator is
 * stopped, except on the early return when the activity is gone.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Activity;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChatHistoryResponseHandler extends ActivityResponseHandler<Activity> {

    private final StarHistoryBoardCastPlayer player;
    /**
     * When false, `messageList` is cleared before new records are added; when true, new records
     * are added after the existing ones.
     */
    private final boolean append;

    ChatHistoryResponseHandler(StarHistoryBoardCastPlayer player, Activity activity, boolean append) {
        super(activity);
        this.player = player;
        this.append = append;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        ShowRoomChatRecordModel model = JsonUtil.fromJson(response, ShowRoomChatRecordModel.class);
        // A null model, an `errorid` other than 1, or an empty chat list all fall through to
        // showing a count of zero.
        if (model != null && model.errorid == 1 && model.getChatList().size() > 0) {
            if (!append) {
                player.messageList.clear();
            }
            if (player.activityRef.get() == null) {
                return;
            }
            if (model.getTotalChatCount() != 0) {
                player.mTvCommentCount.setText("" + model.getTotalChatCount());
            } else {
                player.mTvCommentCount.setText("0");
            }
            // Walks the chat list from last to first, so `lastMessage` ends up holding the body of
            // element 0.
            for (int i = model.getChatList().size() - 1; i >= 0; i--) {
                player.lastMessage = JsonUtil.fromJson(model.getChatList().get(i).getBody(), Message.class);
                player.messages.add(player.lastMessage);
            }
            // The log time of element 0 becomes the offset used to page further back.
            player.pageOffset = model.getChatList().get(0).getLogTime();
            player.messageList.addAll(player.messages);
            player.chatAdapter.notifyDataSetChanged();
        } else {
            player.mTvCommentCount.setText("0");
        }
        player.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        player.refreshLayout.setRefreshing(false);
    }
}
