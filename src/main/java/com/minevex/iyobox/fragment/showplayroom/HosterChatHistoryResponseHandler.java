/*
 * Handles one page of host chat history. Each record's body is parsed into a Message and appended
 * to the fragment's messageList. That list is then inserted at the front of the shared static
 * messages list, so the history sits above what is already shown. On every outcome, failure
 * included, the refresh indicator is stopped.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class HosterChatHistoryResponseHandler extends
		ActivityResponseHandler<Fragment> {
	final HosterShowRoomChatFragment fragment;

	HosterChatHistoryResponseHandler(HosterShowRoomChatFragment fragment, Fragment target) {
		super(target);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		ShowRoomChatRecordModel historyListModel = JsonUtil
				.fromJson(new String(responseBody),
						ShowRoomChatRecordModel.class);
		// An errorid of 1 with an empty chat list matches none of the branches below, so only the
		// refresh is stopped.
		if (historyListModel != null && historyListModel.errorid == 1
				&& historyListModel.getChatList().size() > 0) {
			for (ShowRoomChatRecordModel.Chat chat : historyListModel
					.getChatList()) {
				// lastMessage is overwritten on each pass, so after the loop it holds the message
				// of the page's last record.
				this.fragment.lastMessage = JsonUtil.fromJson(
						chat.getBody(), Message.class);
				this.fragment.messageList.add(this.fragment.lastMessage);
			}
			this.fragment.order = historyListModel
					.getChatList().get(0).getLogTime();
			HosterShowRoomChatFragment.messages.addAll(0,
					this.fragment.messageList);
			this.fragment.adapter.setGiftInfo(this.fragment.giftLabels,
					this.fragment.giftNames);
			this.fragment.adapter.notifyDataSetChanged();
			if (this.fragment.listView != null
					&& this.fragment.messageList != null) {
				// The selection index is the size of messageList: with 20 entries in messageList,
				// row 20 is selected, just past a block of that size at the top.
				this.fragment.listView.setSelection(this.fragment.messageList
						.size());
			}
		} else if (historyListModel == null) {
			// unparsable response: nothing to show
		} else if (historyListModel.errorid == 2) {
			// Known error codes show a long toast, and other codes show nothing.
			Toaster.showLongToast(this.fragment.getActivity(),
					R.string.error_userid_invalid);
		} else if (historyListModel.errorid == 3) {
			Toaster.showLongToast(this.fragment.getActivity(),
					R.string.error_token_expired);
		} else if (historyListModel.errorid == 512) {
			Toaster.showLongToast(this.fragment.getActivity(),
					R.string.error_invite_code_invalid);
		} else if (historyListModel.errorid == 513) {
			Toaster.showLongToast(this.fragment.getActivity(),
					R.string.error_invite_code_error);
		} else if (historyListModel.errorid == 514) {
			Toaster.showLongToast(this.fragment.getActivity(),
					R.string.error_telecast_room_not_exist);
		}
		this.fragment.refreshLayout.setRefreshing(false);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		Toaster.showLongToast(this.fragment.getActivity(),
				R.string.network_connect_error);
		this.fragment.refreshLayout.setRefreshing(false);
	}
}
