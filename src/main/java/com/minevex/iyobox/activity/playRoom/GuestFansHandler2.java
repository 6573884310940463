/*
 * Handler that, when any message arrives, builds one GetfansbyUserId from the guest activity's
 * roomStatistics fan fields and shows it in roomChatList through a FansAdapter2. The message's
 * contents are never read. The activity is reached only through the two weak references, and
 * nothing happens unless both still resolve and FansListCount is positive.
 */
package com.minevex.iyobox.activity.playRoom;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.FansAdapter2;
import com.minevex.iyobox.model.GetfansbyUserId;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class GuestFansHandler2 extends Handler {
    final PlayerByGuestActivity activity;
    WeakReference<PlayerByGuestActivity> weakReference;
    private final WeakReference<PlayerByGuestActivity> activityReference;

    public GuestFansHandler2(PlayerByGuestActivity activity, PlayerByGuestActivity weakActivity) {
        super();
        // The strong field stays null; handleMessage uses a local taken from activityReference
        // instead.
        this.activity = null;
        activityReference = new WeakReference<>(activity);
        weakReference = new WeakReference<>(weakActivity);
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final PlayerByGuestActivity activity = activityReference.get();
        // Returns silently once either referenced activity has been collected.
        if (weakReference.get() != null && activity != null) {
        	if (activity.roomStatistics.FansListCount > 0) {
        		GetfansbyUserId getfansbyUserId = new GetfansbyUserId();
        		getfansbyUserId.UserID = activity.roomStatistics.FansID;
	            getfansbyUserId.NickName = activity.roomStatistics.FansName;
	            getfansbyUserId.Imgurl = activity.roomStatistics.FansImgUrl;
	            getfansbyUserId.SendYoDoCount = activity.roomStatistics.FansSendYodoCount;
	            getfansbyUserId.Sex = activity.roomStatistics.FansSex;
	            ArrayList<Integer> arrayList = new ArrayList<>();
                // RankID is filled with 1 through FansListCount in order, so a count of 3 gives
                // [1, 2, 3]; the fan fields above are set once, not once per rank.
                for (int i = 0; i < activity.roomStatistics.FansListCount; i++) {
                    arrayList.add(i + 1);
                }
                getfansbyUserId.RankID = arrayList;
                FansAdapter2 fansAdapter = new FansAdapter2(activity, getfansbyUserId);
                activity.roomChatList.setAdapter(fansAdapter);
        	}
       }
    }


}
