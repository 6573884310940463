/*
 * Handles the HTTP reply for a page of room chat history and merges it into the landscape chat
 * list of PlayerByGuestActivity. The JSON body is parsed into ShowRoomChatRecordModel. On errorid
 * 1, each chat body is parsed again into a Message and collected in chatMessages. That batch is
 * then placed at the front of systemMessages, which backs the MessageAdapter. Known error ids show
 * a toast instead, and every reply, success or failure, ends by stopping the swipe-refresh
 * spinner.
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

class ChatRecordResponseHandler2 extends ActivityResponseHandler<Activity> {
    final PlayerByGuestActivity activity;

    ChatRecordResponseHandler2(PlayerByGuestActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        ShowRoomChatRecordModel bean = JsonUtil.fromJson(json, ShowRoomChatRecordModel.class);
        // The list is changed only on errorid 1 with at least one entry. An empty list skips this
        // branch and shows no toast.
        if (bean != null && bean.errorid == 1 && bean.getChatList().size() > 0) {
            for (ShowRoomChatRecordModel.Chat des : bean.getChatList()) {
                activity.chatMessage = JsonUtil.fromJson(des.getBody(), Message.class);
                activity.chatMessages.add(activity.chatMessage);
            }
            // pageIndex takes the log time of the first entry in the returned list.
            activity.pageIndex = bean.getChatList().get(0).getLogTime();
            // Inserting at index 0 places the loaded history above the messages already shown.
            activity.systemMessages.addAll(0, activity.chatMessages);
            // The adapter is created and bound to landscapeChatList on the first successful page.
            // Later pages only notify it.
            if (activity.landscapeGiftAdapter == null) {
                activity.landscapeGiftAdapter = new MessageAdapter(activity, activity.systemMessages);
                activity.landscapeChatList.setAdapter(activity.landscapeGiftAdapter);
            }
            activity.landscapeGiftAdapter.notifyDataSetChanged();
            // Selecting position chatMessages.size() moves the list to the row just below the
            // inserted history. For example, with 20 rows added on top, row 20 is the message that
            // was first before.
            if (activity.landscapeChatList != null && activity.chatMessages != null) {
                activity.landscapeChatList.setSelection(activity.chatMessages.size());
            }
        } else if (bean != null && bean.errorid == 2) {
            ToastUtils.showMessage(activity, R.string.common_userinfo_not_login);
        } else if (bean != null && bean.errorid == 3) {
            ToastUtils.showMessage(activity, R.string.common_account_not_login);
        } else if (bean != null && bean.errorid == 512) {
            ToastUtils.showMessage(activity, R.string.gift_user_not_in_the_room);
        } else if (bean != null && bean.errorid == 513) {
            ToastUtils.showMessage(activity, R.string.gift_user_sent_to_host);
        } else if (bean != null && bean.errorid == 514) {
            ToastUtils.showMessage(activity, R.string.gift_user_not_enough_money);
        }
        // Runs after every errorid branch, and also when the JSON cannot be parsed, so the
        // pull-to-refresh spinner stops after any delivered reply.
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showMessage(activity, 2131165288);
        activity.swipeRefresh.setRefreshing(false);
    }
}
