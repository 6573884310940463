/*
 * Loads a page of chat history and puts it in front of the record list already on screen. The body
 * of each chat entry is itself JSON; it is parsed into a Message and appended to room.messageList,
 * which is then inserted at the front of tempMessages, the list behind roomUserAdapter. The log
 * time of the first entry is saved in pageOffset. Error ids 2, 3, 512, 513 and 514 each show their
 * own toast.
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

class ChatRecordResponseHandler extends ActivityResponseHandler<Activity> {
    final HosterShowPlayRoom room;

    ChatRecordResponseHandler(HosterShowPlayRoom room, Activity context) {
        super(context);
        this.room = room;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        final String json = new String(responseBody);
        ShowRoomChatRecordModel model = JsonUtil.fromJson(json, ShowRoomChatRecordModel.class);
        // If errorid is 1 but the list is empty, no branch matches, so only the refresh indicator
        // is stopped.
        if (model != null && model.errorid == 1 && model.getChatList().size() > 0) {
            for (int i = 0; i < model.getChatList().size(); i++) {
                // room.message is a shared scratch field; after the loop it holds the last parsed
                // entry.
                room.message = JsonUtil.fromJson(model.getChatList().get(i).getBody(), Message.class);
                room.messageList.add(room.message);
            }
            room.pageOffset = model.getChatList().get(0).getLogTime();
            // Inserting at index 0 keeps the page order ahead of what was shown, e.g. shown [C, D]
            // plus page [A, B] gives [A, B, C, D].
            room.tempMessages.addAll(0, room.messageList);
            // The adapter is created on the first successful page and reused afterwards; every
            // later page only triggers notifyDataSetChanged.
            if (room.roomUserAdapter == null) {
                room.roomUserAdapter = new MessageAdapter(room, room.tempMessages);
                room.mFullChatRecord.setAdapter(room.roomUserAdapter);
            }
            room.roomUserAdapter.notifyDataSetChanged();
            if (room.mFullChatRecord != null && room.messageList != null) {
                // Scrolls to position messageList.size(); with 20 entries in messageList, item 20
                // is selected.
                room.mFullChatRecord.setSelection(room.messageList.size());
            }

        } else if (model != null && model.errorid == 2) {
            ToastUtils.showLongToast(room, R.string.groupManagerr_error);
        } else if (model != null && model.errorid == 3) {
            ToastUtils.showLongToast(room, R.string.groupNo_error);
        } else if (model != null && model.errorid == 512) {
            ToastUtils.showLongToast(room, R.string.before_begins_error);
        } else if (model != null && model.errorid == 513) {
            ToastUtils.showLongToast(room, R.string.beginship_borken_error);
        } else if (model != null && model.errorid == 514) {
            ToastUtils.showLongToast(room, R.string.end_borken_error);
        }
        // Runs after every parsed branch, including a null model and unknown error ids; unlike
        // onFailure, this line does not check mFullChatlistRefresh for null.
        room.mFullChatlistRefresh.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        // Any network or HTTP failure shows the same generic server error toast.
        ToastUtils.showLongToast(room, R.string.server_error);
        if (room.mFullChatlistRefresh != null) {
            room.mFullChatlistRefresh.setRefreshing(false);
        }
    }
}
