/*
 * Handles the video-list reply by parsing it into host.pieceModel. On error id 1 it replaces
 * host.pieceVideoList with the returned list and sends message 2, so that PieceHostHandler rebinds
 * the video grid. Other error ids toast errorinfo or studio_exception, a null parse is ignored and
 * a transport failure toasts data_error, and no path touches the swipe-refresh spinner.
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

// 视频列表回调
class VideoListResponseHandler extends ActivityResponseHandler<Fragment> {

    final PieceHosterFragment host;

    VideoListResponseHandler(PieceHosterFragment host, Fragment fragment) {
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
                    // 更新数据
                    if (host.pieceVideoList.size() > 0) {
                        host.pieceVideoList.clear();
                    }
                    host.pieceVideoList.addAll(host.pieceModel.getTroomvideolist());
                    host.handler.sendEmptyMessage(2);
                    break;
                default:
                    // A null or empty errorinfo falls back to studio_exception.
                    if (!TextUtils.isEmpty(host.pieceModel.getErrorinfo())) {
                        ToastUtils.showToastText(host.getActivity(), host.pieceModel.getErrorinfo());
                    } else {
                        ToastUtils.showToast(host.getActivity(), R.string.studio_exception);
                    }
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        ToastUtils.showToast(host.getActivity(),
                R.string.data_error);
    }
}
