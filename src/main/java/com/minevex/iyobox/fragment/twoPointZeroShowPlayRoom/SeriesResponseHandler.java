/*
 * Handles the series reply by parsing it into host.seriesModel, replacing host.seriesVideoList
 * with the returned episodes and sending message 1, so that PieceHostHandler rebuilds the episode
 * header and selector. With playFirst set, it also loads the video info for the first episode.
 * Every outcome stops the swipe-refresh spinner when one exists, and every non-success outcome
 * shows a toast.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

// 片单回调
class SeriesResponseHandler extends ActivityResponseHandler<Fragment> {

    final PieceHosterFragment host;
    /**
     * playFirst is fixed when the request is made and decides whether a successful reply starts
     * the first episode.
     */
    final boolean playFirst;

    SeriesResponseHandler(PieceHosterFragment host, Fragment fragment, boolean playFirst) {
        super(fragment);
        this.host = host;
        this.playFirst = playFirst;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String formatStream = new String(responseBody);
        host.seriesModel = JsonUtil.fromJson(formatStream, SeriesModel.class);

        if (host.seriesModel != null) {
            switch (host.seriesModel.getErrorid()) {
                case 1:
                    // 更新数据
                    if (host.seriesVideoList.size() > 0) {
                        host.seriesVideoList.clear();
                    }
                    host.seriesVideoList.addAll(host.seriesModel.getVideolistinfo());
                    // The message is queued, so the UI rebuild runs after this method returns,
                    // while the loadVideoInfo call below starts at once.
                    host.handler.sendEmptyMessage(1);
                    if (host.mSwipeRefreshMsgs != null) {
                        host.mSwipeRefreshMsgs.setRefreshing(false);
                    }
                    // Only plays when the reply holds at least one episode.
                    if (playFirst && !host.seriesVideoList.isEmpty()) {
                        // 播放首个
                        host.loadVideoInfo(String.valueOf(host.seriesVideoList.get(0).getVideoID()));
                    }
                    break;
                default:
                    // A null or empty errorinfo falls back to the studio_exception string.
                    if (TextUtils.isEmpty(host.seriesModel.getErrorinfo())) {
                        ToastUtils.showToast(host.getActivity(), R.string.studio_exception);
                    } else {
                        ToastUtils.showToastText(host.getActivity(), host.seriesModel.getErrorinfo());
                    }
                    if (host.mSwipeRefreshMsgs != null) {
                        host.mSwipeRefreshMsgs.setRefreshing(false);
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(host.getActivity(), R.string.studio_exception);
            if (host.mSwipeRefreshMsgs != null) {
                host.mSwipeRefreshMsgs.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        // A transport failure leaves seriesVideoList and seriesModel unchanged.
        ToastUtils.showToast(host.getActivity(),
                R.string.data_error);
        if (host.mSwipeRefreshMsgs != null) {
            host.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }
}
