/*
 * Handles the response to a chat-history request. On errorid 1 with records, it decodes each
 * record's body into a Message and prepends the batch to the full chat list. Errorids 2, 3, 512,
 * 513 and 514 each show a fixed toast. Success and failure both end by stopping the full-chat
 * refresh indicator.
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

/** 聊天记录请求回调 */
class ChatHistoryCallback extends ActivityResponseHandler<Activity> {

	final TwoPointZeroHosterShowPlayRoom room;

	ChatHistoryCallback(final TwoPointZeroHosterShowPlayRoom room, final Activity activity) {
		super(activity);
		this.room = room;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers,
			final byte[] responseBody) {
		final String result = new String(responseBody);
		final ShowRoomChatRecordModel recordlist = JsonUtil.fromJson(result,
				ShowRoomChatRecordModel.class);
		if (recordlist != null && recordlist.errorid == 1
				&& recordlist.getChatList().size() > 0) {

			for (final ShowRoomChatRecordModel.Chat chat : recordlist
					.getChatList()) {
				// Each chat body is a JSON string parsed on its own, so currentMessage ends up
				// holding the last record decoded.
				room.currentMessage = JsonUtil.fromJson(chat.getBody(),
						Message.class);
				room.chatMessages.add(room.currentMessage);
			}
			// The log time of the record at index 0 of the response is kept in lastRoomVersion.
			room.lastRoomVersion = recordlist.getChatList().get(0).getLogTime();
			// Inserting at index 0 puts the whole of chatMessages above the rows already shown.
			room.fullChatMessages.addAll(0, room.chatMessages);
			room.fullChatAdapter.notifyDataSetChanged();

			if (room.mFullChatRecord != null && room.chatMessages != null) {
				// Selecting chatMessages.size() keeps the old top row in view: with 20 entries in
				// chatMessages, they fill rows 0 to 19, and row 20 is the row that was first
				// before.
				room.mFullChatRecord.setSelection(room.chatMessages.size());// 设置选中的行
			}

		} else if (recordlist == null) {
			// 响应无法解析，只结束刷新
		} else if (recordlist.errorid == 2) {
			ToastUtils.showLongToast(room, R.string.information1);
		} else if (recordlist.errorid == 3) {
			ToastUtils.showLongToast(room, R.string.information2);
		} else if (recordlist.errorid == 512) {
			ToastUtils.showLongToast(room, R.string.information3);
		} else if (recordlist.errorid == 513) {
			ToastUtils.showLongToast(room, R.string.information4);
		} else if (recordlist.errorid == 514) {
			ToastUtils.showLongToast(room, R.string.information5);
		}
		room.mFullChatlistRefresh.setRefreshing(false);
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers,
			final byte[] responseBody, final Throwable error) {
		ToastUtils.showLongToast(room, R.string.no_data);
		if (room.mFullChatlistRefresh != null) {
			room.mFullChatlistRefresh.setRefreshing(false);
		}
	}
}
