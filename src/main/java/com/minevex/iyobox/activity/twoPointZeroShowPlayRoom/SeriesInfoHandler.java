/*
 * Parses the episode list reply into SeriesModel and keeps it on room.seriesModel. On errorid 1 it
 * rebuilds the selected-episode set and the episode list, then switches playback to the current
 * episode. room.curEpisodeNum must already be set, because it both marks the selection and picks
 * the video to play. Other error ids show errorinfo or a generic server-error toast.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SeriesInfoHandler extends ActivityResponseHandler<Activity> {
    final TwoPointZeroHosterShowPlayRoom room;

    SeriesInfoHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity) {
        super(activity);
        this.room = room;
    }

    @Override
    public void handleSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        // The model is stored before the null check, so a null parse also replaces the previous
        // seriesModel.
        room.seriesModel = JsonUtil.fromJson(result, SeriesModel.class);
        if (room.seriesModel != null) {
            switch (room.seriesModel.getErrorid()) {
                case 1:
                    LogUtil.info("ShowPlayStudioV2", "getVideoInfoList-获取剧集列表");
                    // An empty videolistinfo skips the whole block, leaving the selection, the
                    // list and playback unchanged.
                    if (room.seriesModel.getVideolistinfo().size() > 0) {
                        if (room.selectedEpisodeFlags.size() > 0) {
                            room.selectedEpisodeFlags.clear();
                        }
                        // After the clear, selectedEpisodeFlags holds exactly one entry, the
                        // current episode number.
                        room.selectedEpisodeFlags.add(room.curEpisodeNum);
                        if (room.seriesVideoList.size() > 0) {
                            room.seriesVideoList.clear();
                        }
                        if (room.seriesModel.getVideolistinfo().size() > 0) {
                            room.seriesVideoList.addAll(room.seriesModel.getVideolistinfo());
                        }
                        // The adapter is refreshed before switchVideo. For curEpisodeNum 3 the
                        // video at index 2 is then passed to switchVideo with false as the second
                        // argument, so curEpisodeNum must lie between 1 and the list size.
                        room.episodeAdapter.notifyDataSetChanged();
                        // episodes are numbered from 1
                        room.switchVideo(String.valueOf(room.seriesModel.getVideolistinfo()
                                .get(room.curEpisodeNum - 1).getVideoID()), false);
                    }
                    break;
                default:
                    if (TextUtils.isEmpty(room.seriesModel.getErrorinfo())) {
                        ToastUtils.showToast(room, R.string.set_server_error);
                    } else {
                        ToastUtils.showToastText(room, room.seriesModel.getErrorinfo());
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(room, R.string.set_server_error);
        }
    }

    @Override
    public void handleFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // A failed request shows the network-error toast and leaves seriesModel as it was.
        ToastUtils.showToast(room, R.string.newwork_error);
    }
}
