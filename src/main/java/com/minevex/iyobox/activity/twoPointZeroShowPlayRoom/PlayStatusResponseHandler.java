/*
 * Handles a room's play-status reply and rebuilds room.studioVideoList from the episode list of
 * the SeriesModel captured when the request was made. It returns early when the reply does not
 * parse, when room.mVideoPlayer is null or when room.selfRef yields null. On errorid 1 it posts a
 * VideoStateHolder event if the collection changed, marks the current episode, and plays the first
 * entry once while room.playFirstVideo is set. Other error ids show a toast, and transport
 * failures are ignored.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.VideoStateHolder;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomPlayStatusModel;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PlayStatusResponseHandler extends ActivityResponseHandler<Activity> {
  private final TwoPointZeroHosterShowPlayRoom room;

  /**
   * When true, a VideoStateHolder event is posted on success, and the flag is passed on to
   * playVideo.
   */
  private final boolean isCollectionChange;

  /**
   * Episode list captured at request time; the rebuild iterates it, so it must be non-null
   * whenever errorid is 1.
   */
  private final SeriesModel seriesModel;

  PlayStatusResponseHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity,
      boolean isCollectionChange, SeriesModel seriesModel) {
    super(activity);
    this.room = room;
    this.isCollectionChange = isCollectionChange;
    this.seriesModel = seriesModel;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    ShowPlayRoomPlayStatusModel showPlayRoomPlayStatusModel = JsonUtil.fromJson(new String(responseBody), ShowPlayRoomPlayStatusModel.class);
    // An unparsable reply returns here without a toast.
    if(showPlayRoomPlayStatusModel == null){
      return;
    }
    
    if(room.mVideoPlayer==null){
      return;
    }
    if(room.selfRef.get()==null){
      return;
    }
    
    // Only errorid 1 counts as success; any other value goes to the toast branch.
    if (showPlayRoomPlayStatusModel.getErrorid() == 1) {
      Log.i("VIDEOPLAYROOM", "getStatus:" + new String(responseBody));
      if (isCollectionChange) {
        Log.i("VIDEOPLAYROOM", "isCollectionChange:" + isCollectionChange);
        EventBus.getInstance().post(new VideoStateHolder());
      }
      // cur_episodes_nums is 1-based against the episode list: a value of 3 marks index 2 as
      // current.
      int cur_episodes_nums = showPlayRoomPlayStatusModel.getTroom_info()
          .getTroom_video_info()
          .getCur_episodes_nums();
      int video_status = showPlayRoomPlayStatusModel.getTroom_info()
          .getTroom_video_info()
          .getVideo_status();

        // The list is rebuilt from scratch on each successful reply, so entries from an earlier
        // series never linger.
        if (room.studioVideoList.size() > 0) {
            room.studioVideoList.clear();
        }
        // Rebuild the episode list, marking the episode currently playing
        for (int i = 0; i < seriesModel.getVideolistinfo().size(); i++) {
            TheStudioRoomModel.TroomvideolistEntity troomvideolistEntity = new TheStudioRoomModel.TroomvideolistEntity();
            troomvideolistEntity.videoid = seriesModel.getVideolistinfo().get(i).getVideoID();
            troomvideolistEntity.videoname = seriesModel.getVideolistinfo().get(i).getVideoName();
            troomvideolistEntity.videointro = seriesModel.getVideolistinfo().get(i).getVideoIntro();
            // Every entry takes addtime from the first element of pieceOfSingleModel's list, when
            // that list has entries.
            if (room.pieceModel != null && room.pieceModel.getTroomvideolist() != null
                && !room.pieceModel.getTroomvideolist().isEmpty()) {
                troomvideolistEntity.addtime = room.pieceModel.getTroomvideolist().get(0).getAddTime();
            }
            // Example: with cur_episodes_nums 2 and video_status 1, entry 0 gets P0C with
            // playorder "0" and entry 1 gets P0I with playorder "1"; a value of 0 or past the list
            // size marks none.
            if (i + 1 == cur_episodes_nums) {
                troomvideolistEntity.videostate = "P0I";
                troomvideolistEntity.playorder = String.valueOf(video_status);
            } else {
                troomvideolistEntity.videostate = "P0C";
                troomvideolistEntity.playorder = "0";
            }
            room.studioVideoList.add(troomvideolistEntity);
        }
        // playFirstVideo is cleared right after, so later status replies rebuild the list without
        // restarting playback.
        if (room.studioVideoList.size() > 0 && room.playFirstVideo) {
        Log.i("VIDEOPLAYROOM","isPlayTheFirstVideo:"+room.playFirstVideo);
        
        
        Log.i("VIDEOPLAYROOM","isPlayTheFirstVideo:"+isCollectionChange);
        
          // Always plays index 0, not the marked episode, passing true and the collection-change
          // flag.
          room.playVideo(String.valueOf(room.studioVideoList.get(0).videoid), true, isCollectionChange);
          room.playFirstVideo = false;
        }
    } else {
      // An empty errorinfo falls back to the default error string.
      if (TextUtils.isEmpty(showPlayRoomPlayStatusModel.getErrorinfo())) {
        ToastUtils.showToast(room.selfContext, R.string.error_default);
      } else {
        ToastUtils.showToastText(room.selfContext, showPlayRoomPlayStatusModel.getErrorinfo());
      }
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
  }
}
