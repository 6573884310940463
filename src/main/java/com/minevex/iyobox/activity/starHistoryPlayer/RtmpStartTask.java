/*
 * Plays the RTMP recording named by the entity's RtmpRecordID over the main video. It looks up the
 * URL with findRtmpFileName, shows the RTMP view on top, seeks if asked, starts playback and
 * restarts progress updates. When no URL is found, it only logs.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import com.minevex.iyobox.model.starHistory.OpreationRecordModel;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.TimeFormatUtil;
import com.minevex.iyobox.util.ToastUtils;

class RtmpStartTask implements Runnable {
   final StarHistoryVideoPlayer player;
   final OpreationRecordModel.RecordFileListEntity entity;

   RtmpStartTask(StarHistoryVideoPlayer player, OpreationRecordModel.RecordFileListEntity entity) {
      this.player = player;
      this.entity = entity;
   }

   @Override
   public void run() {
      String url = this.player.findRtmpFileName(String.valueOf(this.entity.RtmpRecordID));
      LogUtil.log("starHistoryVideoplayer", "onRtmpStart url=" + url);
      if(url != null) {
         this.player.rtmpVideoView.setVisibility(View.VISIBLE);
         // Both z-order calls put this surface above the main video's surface, so the overlay is
         // visible over it.
         this.player.rtmpVideoView.setZOrderMediaOverlay(true);
         this.player.rtmpVideoView.setZOrderOnTop(true);
         this.player.rtmpVideoView.setVideoPath(url);
         // A Seek of 0 or less plays from the beginning.
         if(this.entity.Seek > 0) {
            this.player.rtmpVideoView.seekTo(this.entity.Seek);
         }

         this.player.rtmpVideoView.start();
         this.player.rtmpContainer.setVisibility(View.VISIBLE);
         this.player.playerTimeText.setVisibility(View.VISIBLE);
         // Removing before posting leaves exactly one progressRunnable queued, even if this task
         // runs twice.
         this.player.uiHandler.removeCallbacks(this.player.progressRunnable);
         this.player.uiHandler.post(this.player.progressRunnable);
         // The toast shows only for a fresh start (Seek 0) with PlayTime above 1000. A PlayTime of
         // 1000 or less starts silently.
         if(this.entity.PlayTime > 1000 && this.entity.Seek == 0) {
            String tip = "任性主人新陪看从" + TimeFormatUtil.formatTime(this.entity.PlayTime) + "开始";
            ToastUtils.showToastText(this.player, tip);
         }

         // Seek is cleared after use, so running the task again on the same entity starts from the
         // beginning.
         this.entity.Seek = 0;
      }

   }
}
