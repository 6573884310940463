/*
 * Applies one recorded host action to the main video. It seeks to PlayTime, then starts playback
 * when PlayStatus is 1 or pauses it when PlayStatus is 2. When IsDrag is 1, it also shows a toast
 * naming the target time.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.model.starHistory.OpreationRecordModel;
import com.minevex.iyobox.util.TimeFormatUtil;
import com.minevex.iyobox.util.ToastUtils;

class RecordSyncTask implements Runnable {
   final StarHistoryVideoPlayer player;
   final OpreationRecordModel.RecordFileListEntity entity;

   RecordSyncTask(StarHistoryVideoPlayer player, OpreationRecordModel.RecordFileListEntity entity) {
      this.player = player;
      this.entity = entity;
   }

   @Override
   public void run() {
      int playTime = this.entity.PlayTime;
      if(this.player.videoView != null) {
         // The seek runs first, so start or pause acts at the recorded position. Any other
         // PlayStatus value only seeks.
         this.player.videoView.seekTo(playTime);
      }

      // PlayStatus is compared as text, so a value of 1 becomes "1" and starts playback.
      if("1".equals(String.valueOf(this.entity.PlayStatus))) {
         if(this.player.videoView != null) {
            this.player.videoView.start();
         }
      } else if("2".equals(String.valueOf(this.entity.PlayStatus)) && this.player.videoView != null) {
         this.player.videoView.pause();
      }

      if(this.entity.IsDrag == 1) {
         // TimeFormatUtil.formatTime renders PlayTime for the toast, whether or not videoView
         // exists.
         String tip = "任性主人拖到" + TimeFormatUtil.formatTime(this.entity.PlayTime);
         ToastUtils.showToastText(this.player, tip);
      }

   }
}
