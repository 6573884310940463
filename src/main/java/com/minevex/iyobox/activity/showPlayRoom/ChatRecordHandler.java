/*
 * Loads a page of older chat history for GuestShowPlayRoom and puts it in front of the messages
 * already shown. The JSON becomes a ShowRoomChatRecordModel. When errorid is 1 and there is at
 * least one chat, each entry body is decoded into a Message and queued in pendingMessages, and the
 * queue is then inserted into othersChatMessages; the adapter is created and attached on first
 * use. Error ids 2, 3, 512, 513 and 514 each show their own long toast. The pull-to-refresh
 * spinner is stopped on success and on failure.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChatRecordHandler extends ActivityResponseHandler<Activity> {
    final GuestShowPlayRoom room;

    ChatRecordHandler(GuestShowPlayRoom showPlayRoomVar, Activity activity) {
        super(activity);
        this.room = showPlayRoomVar;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ShowRoomChatRecordModel showRoomChatRecordModel = JsonUtil.fromJson(new String(responseBody), ShowRoomChatRecordModel.class);
        // Errorid 1 with a non-empty list is checked first, and every other case falls through to
        // the later ids. Example: errorid 1 with an empty list matches none of 2 to 514, so no
        // toast appears and only the spinner is reset. A null model also passes through every
        // branch.
        if (showRoomChatRecordModel == null || showRoomChatRecordModel.errorid != 1 || showRoomChatRecordModel.getChatList().size() <= 0) {
            if (showRoomChatRecordModel == null || showRoomChatRecordModel.errorid != 2) {
                if (showRoomChatRecordModel == null || showRoomChatRecordModel.errorid != 3) {
                    if (showRoomChatRecordModel == null || showRoomChatRecordModel.errorid != 512) {
                        if (showRoomChatRecordModel == null || showRoomChatRecordModel.errorid != 513) {
                            if (showRoomChatRecordModel != null && showRoomChatRecordModel.errorid == 514) {
                                ToastUtils.showLongToast(this.room, 2131165359);
                            }
                        } else {
                            ToastUtils.showLongToast(this.room, 2131165358);
                        }
                    } else {
                        ToastUtils.showLongToast(this.room, 2131165357);
                    }
                } else {
                    ToastUtils.showLongToast(this.room, 2131165356);
                }
            } else {
                ToastUtils.showLongToast(this.room, 2131165355);
            }
        } else {
            ShowRoomChatRecordModel model = showRoomChatRecordModel;
            for (ShowRoomChatRecordModel.Chat entity : model.getChatList()) {
                // Each decoded body is also stored in currentMessage, so after the loop it holds
                // the last entry of the list.
                this.room.currentMessage = JsonUtil.fromJson(entity.getBody(), Message.class);
                this.room.pendingMessages.add(this.room.currentMessage);
            }
            // Index 0 exists here because this branch is reached only when the chat list has at
            // least one entry.
            this.room.lastRequestId = model.getChatList().get(0).getLogTime();
            // Older records go in front of the messages already shown
            this.room.othersChatMessages.addAll(0, this.room.pendingMessages);
            // The adapter is built once, on the othersChatMessages list itself, so later prepends
            // only need notifyDataSetChanged.
            if (this.room.mineChatAdapter == null) {
                this.room.mineChatAdapter = new MessageAdapter(this.room, this.room.othersChatMessages);
                this.room.mFullChatRecord.setAdapter(this.room.mineChatAdapter);
            }
            this.room.mineChatAdapter.notifyDataSetChanged();
            if (!(this.room.mFullChatRecord == null || this.room.pendingMessages == null)) {
                // Selecting position pendingMessages.size() moves the list past the inserted
                // records. Example: with 20 queued messages it lands on position 20, which holds
                // the first message shown before this load, so the view does not jump to the top.
                this.room.mFullChatRecord.setSelection(this.room.pendingMessages.size());
            }
        }
        // This runs after every branch, including a null parse and an unmatched errorid, so the
        // spinner is stopped in those cases too.
        if (this.room.mFullChatlistRefresh != null) {
            this.room.mFullChatlistRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        // A network failure shows the connect-failed text and also stops the spinner.
        ToastUtils.showLongToast(this.room, R.string.err_connect_failed);
        if (this.room.mFullChatlistRefresh != null) {
            this.room.mFullChatlistRefresh.setRefreshing(false);
        }
    }
}
