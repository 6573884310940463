/*
 * Click handler for one room user row that opens NewRoomAttDialog with the logged-in user's id and
 * the string id of the user at the stored position.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.view.NewRoomAttDialog;

/**
 * 用户关注按钮点击监听类
 * 实现View.OnClickListener接口，用于处理用户在房间内对关注按钮的点击事件
 */
class UserAttentionClickListener2 implements View.OnClickListener {
    final PlayRecorderActivity activity;

    /**
     * 被关注用户在用户列表中的位置索引
     */
    final int position;

    /**
     * 构造函数
     * @param activity 播放记录活动实例
     * @param position 被关注用户的位置索引
     */
    UserAttentionClickListener2(PlayRecorderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

	@Override
	/**
	 * 点击事件处理方法
	 * 弹出新的关注对话框，传递当前用户ID和目标用户ID
	 * @param v 视图，代表点击的按钮
	 */
    public void onClick(View v) {
        // position indexes roomUsers.getUserList() at click time rather than at construction, so
        // the user shown is whoever sits at that index when the click happens.
        new NewRoomAttDialog(this.activity, String.valueOf(this.activity.loginInfo.userinfo.userid), ((ShowRoomGetManyUserModel.User) this.activity.roomUsers.getUserList().get(this.position)).getStrUserID())
                .show();
    }
}
