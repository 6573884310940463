/*
 * Parses the host's play-status reply into the fragment's playStatusModel. On success it derives
 * currentPiece and videoGroupId from the model, then calls loadPlayStatus. A non-1 errorid or an
 * unparsable body only replaces playStatusModel, and a network failure does nothing.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomPlayStatusModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 剧目播放状态
 */
class HosterPlayStatusResponseHandler extends ActivityResponseHandler<Fragment> {
    final PieceHosterFragment fragment;

    HosterPlayStatusResponseHandler(PieceHosterFragment fragment, Fragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        this.fragment.playStatusModel = JsonUtil.fromJson(json, ShowPlayRoomPlayStatusModel.class);
        if (this.fragment.playStatusModel != null) {
            switch (this.fragment.playStatusModel.getErrorid()) {
                case 1:
                    //当前播放的集数
                    if (this.fragment.playStatusModel.getTroom_info().getTroom_video_info().getCur_episodes_nums() == 0) {
                        this.fragment.currentPiece = 1;
                    } else {
                        this.fragment.currentPiece = this.fragment.playStatusModel.getTroom_info()
                                .getTroom_video_info().getCur_episodes_nums();
                    }
                    //当前剧目组ID
                    this.fragment.videoGroupId = String.valueOf(this.fragment.playStatusModel.getTroom_info()
                            .getTroom_video_info().getVideo_group_id());
                    this.fragment.playStatusModel.getTroom_info().getTroom_video_info().getCur_episodes_nums();
                    // This runs last, so loadPlayStatus sees the new currentPiece and
                    // videoGroupId.
                    this.fragment.loadPlayStatus();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
