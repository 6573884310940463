/*
 * Handles the delete icon on a HosteVideoListAdapter row by sending a DEL request for that row's
 * video with the logged-in user's id. The reply goes to RoomVideoDeleteResponseHandler.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.view.View;

import com.minevex.iyobox.httpserver.TelecastRoomVideoApi;

class RoomVideoDeleteClickListener implements View.OnClickListener {
    final HosteVideoListAdapter adapter;

    /**
     * Position in items at bind time; a fresh listener is set on every bind.
     */
    final int position;

    /**
     * 初始化点击事件, 记录创建了监听器的按钮位置
     *
     * @param adapter 播放列表适配器
     * @param position  按钮位置
     */
    RoomVideoDeleteClickListener(HosteVideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 删除房间中点击位置的视频
        TelecastRoomVideoApi api = new TelecastRoomVideoApi();
        api.addOrDeleteVideo(String.valueOf(adapter.loginInfo.userinfo.userid), "DEL",
                String.valueOf(adapter.items.get(position).videoid),
                new RoomVideoDeleteResponseHandler(this, adapter.context));
    }
}
