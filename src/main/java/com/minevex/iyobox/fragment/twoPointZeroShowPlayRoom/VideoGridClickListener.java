/*
 * Plays the group of the tapped grid video as a trial, resetting the current piece to the first
 * episode before calling playVideo with true.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.ToastUtils;

class VideoGridClickListener implements android.widget.AdapterView.OnItemClickListener {

    final PieceHostHandler handler;

    VideoGridClickListener(PieceHostHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        ToastUtils.showToastText(handler.host.getActivity(), "亲，正在切换视频！");
        handler.host.currentPiece = 1; // 默认正在播放第一首
        // position indexes host.pieceVideoList, which must match the adapter bound by message 2.
        handler.host.playVideo(String.valueOf(handler.host.pieceVideoList.get(position).getVideoGroupID()), true); // 点击个人版进行试播
    }
}
