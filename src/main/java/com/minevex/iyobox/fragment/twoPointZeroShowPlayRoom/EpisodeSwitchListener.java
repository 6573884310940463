/*
 * When an episode index is picked in a selector, it shows a switching toast, then updates the
 * host's current piece and labels and loads the video info for that entry.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.OnIndexSelectedListener;

/**
 * 选集按钮监听
 */
class EpisodeSwitchListener implements OnIndexSelectedListener {

    final PieceHosterFragment host;

    EpisodeSwitchListener(PieceHosterFragment host) {
        this.host = host;
    }

    @Override
    public void onIndexSelected(int index) {
        ToastUtils.showToastText(host.getActivity(), "亲，正在切换视频！");
        // The selector index is zero-based while currentPiece and the label are one-based, so
        // index 0 becomes piece 1.
        host.currentPiece = index + 1;
        host.mPieceNum.setText(String.valueOf(index + 1));
        host.mTvPlaying.setText("正在演播：" + host.seriesVideoList.get(index).getVideoName());
        host.loadVideoInfo(String.valueOf(host.seriesVideoList.get(index).getVideoID())); // 加载选集视频信息
    }
}
