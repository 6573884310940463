/*
 * Performs an episode switch through PieceHostHandler.host: it shows a switching toast, sets the
 * one-based current piece and the labels, then loads the chosen episode's video info.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.OnIndexSelectedListener;

class SeriesSelectListener implements OnIndexSelectedListener {

    final PieceHostHandler handler;

    SeriesSelectListener(PieceHostHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onIndexSelected(int index) {
        ToastUtils.showToastText(handler.host.getActivity(), "亲，正在切换视频！");
        // The index is zero-based, so index 2 from the selector becomes piece 3.
        handler.host.currentPiece = index + 1;
        handler.host.mPieceNum.setText(String.valueOf(index + 1));
        handler.host.mTvPlaying.setText("正在演播：" + handler.host.seriesVideoList.get(index).getVideoName());
        handler.host.loadVideoInfo(String.valueOf(handler.host.seriesVideoList.get(index).getVideoID())); // 加载选集视频信息
    }
}
