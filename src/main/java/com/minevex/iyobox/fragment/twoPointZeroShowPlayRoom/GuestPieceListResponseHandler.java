/*
 * Handles a studio piece-list reply. It stores the parsed PieceOfSingleModel on the fragment,
 * shows the name of the piece now playing, and posts message 2 to the fragment's handler, which
 * GuestVideoListHandler treats as a rebuild of the video grid from pieceModel. Each outcome ends
 * by stopping the swipe-refresh indicator, whether the reply succeeds, reports a server error,
 * cannot be parsed or fails on the network.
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
 * 工作室剧目信息查询
 */
class GuestPieceListResponseHandler extends ActivityResponseHandler<Fragment> {
    final PieceGuestFragment fragment;

    GuestPieceListResponseHandler(PieceGuestFragment fragment, Fragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonModel = new String(responseBody);
        // pieceModel is shared, and the rebuild triggered below reads it, so it must be assigned
        // before the message is posted.
        this.fragment.pieceModel = JsonUtil.fromJson(jsonModel, PieceOfSingleModel.class);

        if (this.fragment.pieceModel != null) {
            // Only errorid 1 counts as success; any other value shows the server's errorinfo, or a
            // default string when that is empty.
            switch (this.fragment.pieceModel.getErrorid()) {
                case 1:
                    //更新剧目信息列表
                    if (this.fragment.pieceModel.getTroomvideolist().size() > 0) {
                        // Takes the first entry whose video state is "P0I". If none matches,
                        // playingName keeps its earlier value; for example, states [X, P0I, P0I]
                        // pick index 1.
                        for(int i =0; i < this.fragment.pieceModel.getTroomvideolist().size(); i++){
                            if("P0I".equals(this.fragment.pieceModel.getTroomvideolist().get(i).getVideoState())){
                                this.fragment.playingName = this.fragment.pieceModel.getTroomvideolist().get(i).getVideoGroupName();
                                break;
                            }
                        }
                        this.fragment.mTvPlaying.setText("正在演播：" + this.fragment.playingName);
                        // This is posted only when the list has entries, so an empty list leaves
                        // the grid showing its earlier items.
                        this.fragment.handler.sendEmptyMessage(2);
                    }
                    //结束更新刷新视图
                    if (this.fragment.mSwipeRefreshMsgs != null) {
                        this.fragment.mSwipeRefreshMsgs.setRefreshing(false);
                    }
                    break;
                default:
                    if (TextUtils.isEmpty(this.fragment.pieceModel.getErrorinfo())) {
                        Toaster.showToast(this.fragment.getActivity(), R.string.toast_piece_info_data_query_error);
                    } else {
                        Toaster.showToastText(this.fragment.getActivity(), this.fragment.pieceModel.getErrorinfo());
                    }
                    //结束更新刷新视图
                    if (this.fragment.mSwipeRefreshMsgs != null) {
                        this.fragment.mSwipeRefreshMsgs.setRefreshing(false);
                    }
                    break;
            }
        } else {
            // An unparsable body gets the same default query-error toast.
            Toaster.showToast(this.fragment.getActivity(), R.string.toast_piece_info_data_query_error);
            //结束更新刷新视图
            if (this.fragment.mSwipeRefreshMsgs != null) {
                this.fragment.mSwipeRefreshMsgs.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Any transport failure shows the no-network toast.
        Toaster.showToast(this.fragment.getActivity(), R.string.toast_show_no_network_error);
        //结束更新刷新视图
        if (this.fragment.mSwipeRefreshMsgs != null) {
            this.fragment.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }
}
