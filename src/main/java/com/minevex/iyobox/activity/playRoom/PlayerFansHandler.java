/*
 * Handler that, on any message, copies the fan fields of the player activity's roomStatistics into
 * one GetfansbyUserId and shows it in giftListView through a FansAdapter2. The message contents
 * are ignored, and nothing happens when FansListCount is zero or less.
 */
package com.minevex.iyobox.activity.playRoom;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.FansAdapter2;
import com.minevex.iyobox.model.GetfansbyUserId;

import java.util.ArrayList;

class PlayerFansHandler extends Handler {
    final PlayerActivity activity;

    PlayerFansHandler(PlayerActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (activity.roomStatistics.FansListCount > 0) {
    		GetfansbyUserId getfansbyUserId = new GetfansbyUserId();
    		getfansbyUserId.UserID = activity.roomStatistics.FansID;
            getfansbyUserId.NickName = activity.roomStatistics.FansName;
            getfansbyUserId.Imgurl = activity.roomStatistics.FansImgUrl;
            getfansbyUserId.SendYoDoCount = activity.roomStatistics.FansSendYodoCount;
            getfansbyUserId.Sex = activity.roomStatistics.FansSex;
            ArrayList<Integer> arrayList = new ArrayList<>();
            // RankID holds 1 through FansListCount in order, so a count of 2 yields [1, 2]; the
            // fan fields are set once, not once per rank.
            for (int i = 0; i < activity.roomStatistics.FansListCount; i++) {
                arrayList.add(i + 1);
            }
            getfansbyUserId.RankID = arrayList;
            FansAdapter2 fansAdapter = new FansAdapter2(activity, getfansbyUserId);
            activity.giftListView.setAdapter(fansAdapter);
    	}
    }


}
