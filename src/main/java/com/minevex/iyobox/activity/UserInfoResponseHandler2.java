/*
 * Fills in a conversation row's sex and role from a user-lookup reply. On ErrorID 1, the first
 * user in the reply is copied into the mChatList row at position, and message -112 asks the
 * screen's handler to save that row. Other listed codes show fixed toasts, and unlisted codes show
 * a resource string with the number appended. A network failure shows that same resource string
 * with no number.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.os.Message;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UserInfoResponseHandler2 extends ActivityResponseHandler<Activity>
{
    final UserChatListActivity activity;
    /**
     * Index into mChatList captured when the request was sent; the reply writes to whatever row
     * sits at that index.
     */
    final int position;

    UserInfoResponseHandler2(UserChatListActivity parent, Activity context, int i)
    {
        super(context);
        activity = parent;
        position = i;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header headers[], byte responseBody[])
    {
        ShowRoomGetManyUserModel showRoomGetManyUserModel;
        showRoomGetManyUserModel = JsonUtil.fromJson(new String(responseBody), ShowRoomGetManyUserModel.class);
        if (showRoomGetManyUserModel != null && showRoomGetManyUserModel.getErrorID() == 1)
        {
            // The reply holds the one user asked for; position selects the chat row.
            activity.mChatList.get(position).sex = showRoomGetManyUserModel.getUserList().get(0).getSex();
            activity.mChatList.get(position).role = showRoomGetManyUserModel.getUserList().get(0).getRole();
            // The row is changed in memory here; the database write happens only when the handler
            // processes -112.
            Message message = Message.obtain();
            message.what = -112;
            message.obj = Integer.valueOf(position);
            activity.mHandler.sendMessage(message);
            return;
        }
        if (showRoomGetManyUserModel != null && showRoomGetManyUserModel.getErrorID() == 2)
        {
            ToastUtils.showToastText(activity, "\u7528\u6237\u4E0D\u5B58\u5728");
            return;
        }
        // Codes 512 and 514 show the same text.
        if (showRoomGetManyUserModel != null && showRoomGetManyUserModel.getErrorID() == 512)
        {
            ToastUtils.showToastText(activity, "\u6570\u636E\u5F02\u5E38");
            return;
        }
        if (showRoomGetManyUserModel != null && showRoomGetManyUserModel.getErrorID() == 513)
        {
            ToastUtils.showToastText(activity, "\u8D85\u65F6");
            return;
        }
        if (showRoomGetManyUserModel != null && showRoomGetManyUserModel.getErrorID() == 514)
        {
            ToastUtils.showToastText(activity, "\u6570\u636E\u5F02\u5E38");
            return;
        }
        if (showRoomGetManyUserModel != null)
        {
            // For example ErrorID 3 is not listed, so it falls through to here and the toast ends
            // with "3".
            ToastUtils.showToastText(activity, (new StringBuilder()).append(activity.getResources().getString(0x7f07010c)).append(showRoomGetManyUserModel.getErrorID()).toString());
        }
    }

    @Override
    public void onResponseFailure(int i, Header headers[], byte responseBody[], Throwable throwable)
    {
        ToastUtils.showToast(activity, 0x7f07010c);
    }
}
