/*
 * Handles a play-status reply for the guest view. On success it writes the current episode number
 * into mPieceNum and calls updateEpisodes; errors show the server's errorinfo or a default toast.
 * Every path then stops the swipe-refresh indicator.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.studioutils.TelecastRoomPlayStatusInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 嘉宾播放状态
 */
class GuestPlayStatusResponseHandler extends ActivityResponseHandler<Fragment> {
    final PieceGuestFragment fragment;

    GuestPlayStatusResponseHandler(PieceGuestFragment fragment, Fragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonInfo = new String(responseBody);
        // The reply is parsed into a local model, so unlike the piece handlers nothing is stored
        // on the fragment.
        TelecastRoomPlayStatusInfoModel playStatusInfoModel = JsonUtil.fromJson(jsonInfo, TelecastRoomPlayStatusInfoModel.class);
        if (playStatusInfoModel != null) {
            // errorid 1 means success; the episode number is read straight through the nested
            // troom_info and troom_video_info objects.
            if (playStatusInfoModel.errorid == 1) {
                //更新播放进度
                this.fragment.mPieceNum.setText(String.valueOf(playStatusInfoModel.troom_info.troom_video_info.cur_episodes_nums));
                // updateEpisodes runs after mPieceNum already shows the new number.
                this.fragment.updateEpisodes();

            }else {
                if (TextUtils.isEmpty(playStatusInfoModel.errorinfo)) {
                    Toaster.showToast(this.fragment.getActivity(), R.string.toast_piece_info_data_query_error);
                } else {
                    Toaster.showToastText(this.fragment.getActivity(), playStatusInfoModel.errorinfo);
                }
                //结束更新刷新视图
                if (this.fragment.mSwipeRefreshMsgs != null) {
                    this.fragment.mSwipeRefreshMsgs.setRefreshing(false);
                }
            }
            //结束更新刷新视图
            if (this.fragment.mSwipeRefreshMsgs != null) {
                this.fragment.mSwipeRefreshMsgs.setRefreshing(false);
            }
        } else {
            Toaster.showToast(this.fragment.getActivity(), R.string.toast_piece_info_data_query_error);
            //结束更新刷新视图
            if (this.fragment.mSwipeRefreshMsgs != null) {
                this.fragment.mSwipeRefreshMsgs.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A network failure shows a toast and stops refreshing, like the other paths.
        Toaster.showToast(this.fragment.getActivity(), 2131165288);
        //结束更新刷新视图
        if (this.fragment.mSwipeRefreshMsgs != null) {
            this.fragment.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }
}
