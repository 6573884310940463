/*
 * Rebuilds the fan list on the main thread whenever a message arrives. It copies the player's
 * fansInfo columns into a GetfansbyUserId, numbers ranks from 1 and installs a new FansAdapter2 on
 * commentListView. The message content is never read, so any message posted here triggers a
 * refresh.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.FansAdapter2;
import com.minevex.iyobox.model.GetfansbyUserId;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class FansHandler extends Handler {
   /**
    * Weak, so a queued message does not keep a finished activity alive.
    */
   WeakReference<StarHistoryVideoPlayer> playerRef;
   StarHistoryVideoPlayer player;

   FansHandler(StarHistoryVideoPlayer player) {
      this.playerRef = new WeakReference<>(player);
   }

   @Override
   public void handleMessage(Message msg) {
      super.handleMessage(msg);
      StarHistoryVideoPlayer player = this.playerRef.get();
      // Skips the refresh when the activity is gone or finishing, or when there are no user IDs.
      // In that case the current adapter stays in place.
      if(player != null && !player.isFinishing() && player.fansInfo.getUserID().size() > 0) {
         GetfansbyUserId fans = new GetfansbyUserId();
         fans.UserID = player.fansInfo.getUserID();
         fans.NickName = player.fansInfo.getNickName();
         fans.Imgurl = player.fansInfo.getImgurl();
         fans.SendYoDoCount = player.fansInfo.getSendYoDoCount();
         fans.Sex = player.fansInfo.getSex();
         ArrayList<Integer> rankIds = new ArrayList<>();

         // Ranks follow list order, so three users get RankID [1, 2, 3].
         for(int i = 0; i < player.fansInfo.getUserID().size(); ++i) {
            rankIds.add(Integer.valueOf(i + 1));
         }

         fans.RankID = rankIds;
         FansAdapter2 adapter = new FansAdapter2(player, fans);
         player.commentListView.setAdapter(adapter);
      }

   }
}
