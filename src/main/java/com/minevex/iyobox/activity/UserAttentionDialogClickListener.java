/*
 * Click handler that opens NewRoomAttDialog for the room user at a fixed index, passing the
 * logged-in user's id first and that user's string id second.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.view.NewRoomAttDialog;

/**
 * 用户关注对话框的点击监听器
 * 用于处理在特定位置用户列表中点击关注按钮时的行为
 */
class UserAttentionDialogClickListener implements View.OnClickListener {
    final PlayRecorderActivity activity;

    /**
     * 当前点击项的索引位置
     */
    final int position;

    UserAttentionDialogClickListener(PlayRecorderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * 点击事件处理方法
     * 根据用户点击的位置来显示相应的用户的关注对话框
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // The list is read at click time, so the index picks whichever user holds that position
        // then.
        new NewRoomAttDialog(this.activity, String.valueOf(this.activity.loginInfo.userinfo.userid),
                ((ShowRoomGetManyUserModel.User) this.activity.roomUsers.getUserList().get(this.position)).getStrUserID()).show();
    }
}
