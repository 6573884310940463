/*
 * Handles a tap on a collection row's delete icon by sending a DEL request for that row's video
 * under the adapter's userId. The reply goes to CollectDeleteResponseHandler, which refreshes the
 * adapter's list.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.view.View;

import com.minevex.iyobox.httpserver.TelecastRoomVideoApi;

class CollectDeleteClickListener implements View.OnClickListener {
    // 适配器对象
    final CollectPieceOfSingleAdapter adapter;

    /**
     * Index of the row when it was bound. getView sets a new listener on every bind, so a recycled
     * view deletes the video it now shows.
     */
    final int position;

    /**
     * 初始化点击事件
     *
     * @param adapter  适配器对象
     * @param position 控件位置
     */
    CollectDeleteClickListener(CollectPieceOfSingleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 删除点击位置的片单视频
        TelecastRoomVideoApi api = new TelecastRoomVideoApi();
        api.addOrDeleteVideo(adapter.userId, "DEL",
                String.valueOf(adapter.pieces.get(position).getVideoid()),
                new CollectDeleteResponseHandler(this, adapter.context));
    }
}
