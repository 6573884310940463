/*
 * Opens the profile page of the person behind a message avatar. It prefers AnceUserID and falls
 * back to UserID when the first is empty or "0". If both are unusable the tap does nothing. Role
 * R0V or R0S opens StarHomepagerActivity and any other role opens HisHomepage, with the chosen id
 * sent as SelectedUserID.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.model.FriendInfoModel;

class MessageAvatarClickListener implements View.OnClickListener {

    final MessageViewHolder owner;
    final FriendInfoModel.UserMessageInfo info;

    MessageAvatarClickListener(MessageViewHolder owner, FriendInfoModel.UserMessageInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        String anceUserId = String.valueOf(info.getAnceUserID());
        String userId;
        // For example, an AnceUserID of 0 becomes "0", so the UserID is used instead.
        if (!TextUtils.isEmpty(anceUserId) && !anceUserId.equals("0")) {
            userId = anceUserId;
        } else {
            userId = String.valueOf(info.getUserID());
        }

        if (!TextUtils.isEmpty(userId) && !userId.equals("0")) {
            // The intent is kept in the activity's shared mIntent field, replacing whatever it
            // held before.
            owner.owner.messageActivity.mIntent = new Intent();
            owner.owner.messageActivity.mIntent.putExtra("SelectedUserID", userId);
            Class<?> clazz;
            if ("R0V".equals(info.getRole()) ||
                    "R0S".equals(info.getRole())) {
                clazz = StarHomepagerActivity.class;
            } else {
                clazz = HisHomepage.class;
            }
            owner.owner.messageActivity.mIntent.setClass(owner.owner.messageActivity, clazz);
            owner.owner.messageActivity.startActivity(owner.owner.messageActivity.mIntent);
        }
    }
}
