/*
 * Click handler with two paths. When both ids are non-empty and equal, it enters the logged-in
 * user's own live room through RoomEnterUtils if the network is available, and otherwise shows a
 * network-error dialog. In every other case, including when either id is empty, it opens
 * UserChatActivity for selectedUserId and passes the homepage model's nickname.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.RoomEnterUtils;

class ChatClickListener implements View.OnClickListener {

    final StarHomepagerActivity activity;

    final String userId;

    final String otherUserId;

    ChatClickListener(StarHomepagerActivity activity, String userId, String otherUserId) {
        this.activity = activity;
        this.userId = userId;
        this.otherUserId = otherUserId;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(otherUserId)) {
            if (otherUserId.equals(userId)) {
                if (NetworkUtil.isNetworkAvailable()) {
                    // Both user-id arguments are the logged-in user's id, so the room entered is
                    // the user's own; the remaining literal arguments are passed as given.
                    RoomEnterUtils.enterRoomChecked(
                            activity,
                            String.valueOf(activity.loginInfo.userinfo.userid),
                            String.valueOf(activity.loginInfo.userinfo.userid),
                            "0",
                            "LIVE",
                            "10000",
                            true,
                            null);
                } else {
                    DialogUtils.showResMessage(activity,
                            R.string.network_error);
                }
            } else {
                Intent intent = new Intent(activity, UserChatActivity.class);
                // The chat screen starts only when selectedUserId and homePagerModel are both set;
                // otherwise the click does nothing. This block matches the one in the outer else
                // branch.
                if (activity.selectedUserId != null)
                    if (activity.homePagerModel != null) {
                        intent.putExtra("userid", activity.selectedUserId);
                        intent.putExtra("username", activity.homePagerModel.user.NickName);
                        activity.startActivity(intent);
                    }
            }
        } else {
            Intent intent = new Intent(activity, UserChatActivity.class);
            if (activity.selectedUserId != null)
                if (activity.homePagerModel != null) {
                    intent.putExtra("userid", activity.selectedUserId);
                    intent.putExtra("username", activity.homePagerModel.user.NickName);
                    activity.startActivity(intent);
                }
        }
    }
}
