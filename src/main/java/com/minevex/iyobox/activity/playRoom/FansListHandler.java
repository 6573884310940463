/*
 * Message handler that builds a fans-list adapter from activity.roomStatistics and installs it on
 * giftListView. It reaches the activity only through a WeakReference, so a message handled after
 * the activity is collected returns at once. Every message is handled the same way, whatever its
 * what code.
 */
package com.minevex.iyobox.activity.playRoom;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.FansAdapter2;
import com.minevex.iyobox.model.GetfansbyUserId;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class FansListHandler extends Handler {
    final PlayerActivity activity;

    /**
     * Weak, so messages still queued do not keep the activity reachable.
     */
    WeakReference<PlayerActivity> activityRef;

    public FansListHandler(PlayerActivity activity, PlayerActivity activityRef) {
        this.activity = null;
        this.activityRef = new WeakReference<PlayerActivity>(activityRef);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Liveness is checked through activityRef, and the fields below are read through the
        // activity it holds.
        final PlayerActivity activity = activityRef.get();
        if (activity == null) {
            // The activity is gone.
            return;
        }

        // With a count of zero or less, giftListView keeps the adapter it had.
        if (activity.roomStatistics.FansListCount > 0) {
            GetfansbyUserId fansinfo = new GetfansbyUserId();
            fansinfo.UserID = activity.roomStatistics.FansID;
            fansinfo.NickName = activity.roomStatistics.FansName;
            fansinfo.Imgurl = activity.roomStatistics.FansImgUrl;
            fansinfo.SendYoDoCount = activity.roomStatistics.FansSendYodoCount;
            fansinfo.Sex = activity.roomStatistics.FansSex;
            // Ranks run from 1 to FansListCount. For example, a count of 3 gives [1, 2, 3].
            ArrayList<Integer> rank = new ArrayList();
            for (int i = 0; i < activity.roomStatistics.FansListCount; i++) {
                rank.add(i + 1);
            }
            fansinfo.RankID = rank;
            FansAdapter2 fansadapter = new FansAdapter2(activity, fansinfo);
            activity.giftListView.setAdapter(fansadapter);
        }
    }
}
