/*
 * Handles the reply to reporting the studio's play state. On errorid 1 it loads
 * room.pendingVideoUrl into mPlayControl, starts or pauses according to playType, seeks to
 * position, and records the player's size. Unless collectChanged is set, it also posts a VideoPage
 * for the current episode on the EventBus. The constructor captures the values the request was
 * sent with, while the URL, the length and the source key come from room fields that
 * VideoSourceHandler also sets.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.data.extra.VideoPage;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.UpdateStudioStateModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UpdateStudioStateHandler extends ActivityResponseHandler<Activity> {

    final TwoPointZeroHosterShowPlayRoom room;
    /**
     * 1 starts playback after loading; any other value pauses.
     */
    final int playType;
    /**
     * Seek target passed to mPlayControl.seekTo after the start or pause.
     */
    final int position;
    final String videoId;
    /**
     * Read here only for the log line.
     */
    final int dragFlag;
    /**
     * When true, no VideoPage is posted for this update.
     */
    final boolean collectChanged;

    UpdateStudioStateHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity, int playType, int position, String videoId, int dragFlag, boolean collectChanged) {
        super(activity);
        this.room = room;
        this.playType = playType;
        this.position = position;
        this.videoId = videoId;
        this.dragFlag = dragFlag;
        this.collectChanged = collectChanged;
    }

    @Override
    public void handleSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        UpdateStudioStateModel updateStudioStateModel = JsonUtil.fromJson(result, UpdateStudioStateModel.class);
        if (updateStudioStateModel != null) {
            switch (updateStudioStateModel.errorid) {
                case 1:
                    // setVideo comes first so that start or pause and seekTo act on the new
                    // source.
                    room.mPlayControl.setVideo(room.pendingVideoUrl, room.videoLength);
                    if (playType == 1) {
                        room.mPlayControl.start();
                    } else {
                        room.mPlayControl.pause();
                    }
                    room.mPlayControl.seekTo(position);
                    // Sizes are read from mVideoPlayer at this moment. For example, a 1080x608
                    // view stores 608 in portraitVideoHeight and 1080 in playerWidth.
                    room.portraitVideoHeight = room.mVideoPlayer.getHeight();
                    room.playerWidth = room.mVideoPlayer.getWidth();
                    LogUtil.info("ShowPlayStudioV2", "getVideoSourceInfo-演播室提交服务更新状态");
                    LogUtil.info("ShowPlayStudioV2", "getVideoSourceInfo-videoID：" + videoId + ",mSoureKey:"
                            + room.sourceKey + ",mLength:" + room.videoLength + ",isDrag:" + dragFlag);
                    if (!collectChanged) {
                        // Requires room.seriesModel to be set. The page is the 1-based
                        // curEpisodeNum.
                        VideoPage videoPage = new VideoPage(room.seriesModel.getVideolistinfo());
                        videoPage.page = room.curEpisodeNum;
                        EventBus.getInstance().post(videoPage);
                    }
                    // the first successful update only marks the state as reported
                    if (room.videoLoaded) {
                        // From the second success onward, each success posts room event 312 with
                        // empty text.
                        room.postRoomEvent("", 312);
                    } else {
                        room.videoLoaded = true;
                    }
                    break;
                default:
                    // Server text wins; otherwise the server-error string is shown. A null model
                    // shows data_error instead.
                    if (!TextUtils.isEmpty(updateStudioStateModel.errorinfo)) {
                        ToastUtils.showToastText(room, updateStudioStateModel.errorinfo);
                    } else {
                        ToastUtils.showToast(room, R.string.set_server_error);
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(room, R.string.data_error);
        }
    }

    @Override
    public void handleFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToast(room, R.string.newwork_error);
    }
}
