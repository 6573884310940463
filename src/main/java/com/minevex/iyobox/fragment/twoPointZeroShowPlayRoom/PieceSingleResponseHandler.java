/*
 * Handles the reply to a single-piece request by parsing it into host.pieceModel. When the reply
 * has error id 1 and at least one video, it asks the handler to rebind the video grid and starts
 * playback of host.videoGroupId. Other error ids and unparsable bodies show a data_error or
 * errorinfo toast and stop the swipe-refresh spinner, and so does a transport failure, though with
 * data_error_tip.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.PieceOfSingleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

// 个人版更新结果处理
class PieceSingleResponseHandler extends ActivityResponseHandler<Fragment> {

    final PieceHosterFragment host;

    PieceSingleResponseHandler(PieceHosterFragment host, Fragment fragment) {
        super(fragment);
        this.host = host;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String formatStream = new String(responseBody);
        host.pieceModel = JsonUtil.fromJson(formatStream, PieceOfSingleModel.class);

        if (host.pieceModel != null) {
            switch (host.pieceModel.getErrorid()) {
                case 1:
                    if (host.playStatusModel != null) host.playStatusModel.getTroom_info().getTroom_video_info()
                            .getCur_episodes_nums();
                    // A count of 0 skips both steps, so the grid and playback stay as they were.
                    if ((host.pieceModel.getTroomvideolistcount() >= 1)) {
                        // Message 2 rebinds the grid from host.pieceVideoList as it currently
                        // stands.
                        host.handler.sendEmptyMessage(2);
                        // false is passed as playVideo's second argument, whereas a grid tap
                        // passes true.
                        host.playVideo(host.videoGroupId, false);
                    }
                    break;
                default:
                    // A null or empty errorinfo falls back to the data_error string.
                    if (TextUtils.isEmpty(host.pieceModel.getErrorinfo())) {
                        ToastUtils.showToast(host.getActivity(), R.string.data_error);
                    } else {
                        ToastUtils.showToastText(host.getActivity(), host.pieceModel.getErrorinfo());
                    }
                    if (host.mSwipeRefreshMsgs != null) {
                        host.mSwipeRefreshMsgs.setRefreshing(false);
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(host.getActivity(), R.string.data_error);
            if (host.mSwipeRefreshMsgs != null) {
                host.mSwipeRefreshMsgs.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        // A transport failure uses data_error_tip, which is distinct from the data_error string
        // shown for bad replies.
        ToastUtils.showToast(host.getActivity(),
                R.string.data_error_tip);
        if (host.mSwipeRefreshMsgs != null) {
            host.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }
}
