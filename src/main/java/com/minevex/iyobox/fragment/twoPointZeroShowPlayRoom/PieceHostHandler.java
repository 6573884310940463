/*
 * Runs the hoster fragment's UI updates for two message codes: 1 rebuilds the episode header and
 * selector from seriesVideoList, and 2 binds pieceVideoList to the video grid. The response
 * handlers fill those lists and then send the matching message, so each list must be filled before
 * its message is sent. A message is dropped when either fragment reference is detached or has no
 * view, or when host has no activity.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.video.PieceVideoAdapter;
import com.minevex.iyobox.view.EpisodePageSelector;

import java.lang.ref.WeakReference;

/**
 * 提交片单进行过UI线程处理
 */
class PieceHostHandler extends Handler {

    final PieceHosterFragment host;
    /**
     * The weak reference is checked for a fragment that is still attached with its views. All UI work goes through host.
     */
    WeakReference<PieceHosterFragment> hostRef;

    /**
     * host is the fragment that all UI work uses; hostFragment is held only weakly, for the
     * attachment check.
     */
    public PieceHostHandler(PieceHosterFragment host, PieceHosterFragment hostFragment) {
        super();
        this.host = host;
        hostRef = new WeakReference<PieceHosterFragment>(hostFragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        PieceHosterFragment fragment = hostRef == null ? null : hostRef.get();
        if (fragment == null || !fragment.isAdded() || fragment.getView() == null
                || !host.isAdded() || host.getActivity() == null || host.getView() == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                // Views from the previous rebuild are removed first, so a repeated message 1 does
                // not stack selectors.
                if (host.mLyXuanJi.getChildCount() > 0) {
                    host.mLyXuanJi.removeAllViews();
                }
                // currentPiece is one-based and 0 is taken as unset; 0 becomes 1, so get(0) below
                // names the first episode.
                if (host.currentPiece == 0) {
                    host.currentPiece = 1; // 默认正在播放第一首
                }
                host.mPieceNum.setText(String.valueOf(host.currentPiece));
                if (!host.seriesVideoList.isEmpty()) {
                    // currentPiece - 1 must be a valid index into seriesVideoList here, e.g. piece
                    // 3 needs at least three entries.
                    host.mTvPlaying.setText("正在演播：" + host.seriesVideoList.get(host.currentPiece - 1).getVideoName());
                }
                // The selector appears only for two or more episodes; with 0 or 1 the series row
                // is hidden.
                if (1 < host.seriesVideoList.size()) {
                    host.mRlClickSeries.setVisibility(View.VISIBLE);
                    // With every episode present (total 10, list 10) the label reads "10集全"; with
                    // 6 of 10 it reads "更新至6集".
                    if (host.totalPieceCount == host.seriesVideoList.size()) {
                        host.mTvEpisodeCount.setText(host.totalPieceCount + "集全");
                    } else {
                        host.mTvEpisodeCount.setText("更新至" + host.seriesVideoList.size() + "集");
                    }

                    // 加载片单选集布局
                    View view = host.getActivity().getLayoutInflater().inflate(R.layout.dialog_player3_episodes, null);
                    // 选集框内布局
                    LinearLayout xuanjiLayout = (LinearLayout) view.findViewById(R.id.dialog_episodes_layout);
                    host.mLyXuanJi.setFocusable(false);
                    // The selector receives the current piece and the inflated layout, and its
                    // picks go to SeriesSelectListener, which reaches host through this handler.
                    new EpisodePageSelector(host.currentPiece, host.getActivity(), xuanjiLayout,
                            host.seriesVideoList, false, new SeriesSelectListener(this));
                    host.mLyXuanJi.addView(view); // 將布局填充到选集对话框中
                } else {
                    host.mRlClickSeries.setVisibility(View.GONE);
                }
                break;
            case 2: // 視頻列表
                // Each message 2 sets a new adapter over pieceVideoList as it stands, and grid
                // taps go to VideoGridClickListener.
                host.pieceAdapter = new PieceVideoAdapter(host.getActivity(), host.pieceVideoList);
                host.mGvVideo.setAdapter(host.pieceAdapter);
                host.mGvVideo.setOnItemClickListener(new VideoGridClickListener(this));
                break;
            default:
                break;
        }
    }

}
