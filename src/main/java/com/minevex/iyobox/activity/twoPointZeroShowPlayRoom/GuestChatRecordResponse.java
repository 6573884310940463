/*
 * Handles the reply to a chat-history request. On success it parses each returned chat body into a
 * Message, inserts them ahead of the room's existing chat records, refreshes the adapter and moves
 * the full chat list down past them. Known error ids show fixed toasts. Both the reply and failure
 * paths stop the room's pull-to-refresh indicator.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GuestChatRecordResponse extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestChatRecordResponse(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        ShowRoomChatRecordModel showRoomChatRecordModel =
                JsonUtil.fromJson(new String(bytes), ShowRoomChatRecordModel.class);
        // Success needs errorid 1 and a non-empty list. Errorid 1 with an empty list matches no
        // branch and only stops the indicator.
        if (showRoomChatRecordModel != null && showRoomChatRecordModel.errorid == 1 &&
                showRoomChatRecordModel.getChatList().size() > 0) {
            for (ShowRoomChatRecordModel.Chat chat : showRoomChatRecordModel.getChatList()) {
                // Each body is parsed on its own, so currentMessage ends up holding the last
                // parsed message.
                room.currentMessage = JsonUtil.fromJson(chat.getBody(), Message.class);
                room.pendingMessages.add(room.currentMessage);
            }
            // The cursor is taken from the first entry of the returned list, not the last.
            room.chatCursor = showRoomChatRecordModel.getChatList().get(0).getLogTime();
            // Inserting at index 0 places the fetched messages above the records already shown.
            room.chatRecords.addAll(0, room.pendingMessages);
            room.chatRecordAdapter.notifyDataSetChanged();
            if (room.mFullChatRecord != null && room.pendingMessages != null) {
                // With 20 pending messages, the list moves to row 20, which is the first row after
                // the inserted block.
                room.mFullChatRecord.setSelection(room.pendingMessages.size());
            }
        } else if (showRoomChatRecordModel != null && showRoomChatRecordModel.errorid == 2) {
            // Errorids 2, 3, 512, 513 and 514 each map to a fixed toast. Any other id, and a null
            // parse, shows nothing.
            ToastUtils.showLongToast(room, R.string.on_user_in);
        } else if (showRoomChatRecordModel != null && showRoomChatRecordModel.errorid == 3) {
            ToastUtils.showLongToast(room, R.string.no_record);
        } else if (showRoomChatRecordModel != null && showRoomChatRecordModel.errorid == 512) {
            ToastUtils.showLongToast(room, R.string.everyone_can_say);
        } else if (showRoomChatRecordModel != null && showRoomChatRecordModel.errorid == 513) {
            ToastUtils.showLongToast(room, R.string.culture_room_say);
        } else if (showRoomChatRecordModel != null && showRoomChatRecordModel.errorid == 514) {
            ToastUtils.showLongToast(room, R.string.server_problem_text);
        }
        // Runs after every branch, so the indicator is cleared whatever the reply held.
        if (room.mFullChatlistRefresh != null) {
            room.mFullChatlistRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // A transport failure shows the server-error toast and also clears the indicator.
        ToastUtils.showLongToast(room, R.string.server_error);
        if (room.mFullChatlistRefresh != null) {
            room.mFullChatlistRefresh.setRefreshing(false);
        }
    }

}
