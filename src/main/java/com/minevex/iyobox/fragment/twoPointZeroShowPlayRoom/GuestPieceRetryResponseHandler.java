/*
 * Handles the reply to a retry of the current piece. It stores the parsed model on the fragment
 * and, when the server reports success, posts the fragment's retryMessage code to its handler.
 * Failures only show a toast, and unlike the list handler this class never touches the refresh
 * indicator.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.PieceOfSingleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 重试当前剧
 */
class GuestPieceRetryResponseHandler extends ActivityResponseHandler<Fragment> {
    final PieceGuestFragment fragment;

    GuestPieceRetryResponseHandler(PieceGuestFragment fragment, Fragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonModel = new String(responseBody);
        // This overwrites the same pieceModel the list handler fills, so GuestVideoListHandler's
        // next rebuild reads this reply.
        this.fragment.pieceModel = JsonUtil.fromJson(jsonModel, PieceOfSingleModel.class);

        if (this.fragment.pieceModel != null) {
            switch (this.fragment.pieceModel.getErrorid()) {
                case 1:
                    //发送重置指令
                    this.fragment.handler.sendEmptyMessage(this.fragment.retryMessage);
                    break;
                default:
                    // A non-1 errorid shows errorinfo if present, else the retry-error string; an
                    // unparsable body also gets that default.
                    if (TextUtils.isEmpty(this.fragment.pieceModel.getErrorinfo())) {
                        Toaster.showToast(this.fragment.getActivity(), R.string.toast_show_retry_error);
                    } else {
                        Toaster.showToastText(this.fragment.getActivity(), this.fragment.pieceModel.getErrorinfo());
                    }
                    break;
            }
        } else {
            Toaster.showToast(this.fragment.getActivity(), R.string.toast_show_retry_error);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Any transport failure shows the no-network toast.
        Toaster.showToast(this.fragment.getActivity(), R.string.toast_show_no_network_error);
    }
}
