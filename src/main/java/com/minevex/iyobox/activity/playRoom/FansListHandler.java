package com.minevex.iyobox.activity.playRoom;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.FansAdapter2;
import com.minevex.iyobox.model.GetfansbyUserId;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class FansListHandler extends Handler {
    final PlayerActivity activity;

    WeakReference<PlayerActivity> activityRef;

    public FansListHandler(PlayerActivity activity, PlayerActivity activityRef) {
        this.activity = activity;
        this.activityRef = new WeakReference<PlayerActivity>(activityRef);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Liveness is checked through activityRef, while the fields below are read through
        // activity.
        if (activityRef.get() == null) {
            // The activity is gone.
            return;
        }

        // Builds one GetfansbyUserId with ranks 1 to FansListCount; for example, a count of 3
        // gives [1, 2, 3]. A count of 0 or less leaves the current adapter in place.
        if (activity.fansInfo.FansListCount > 0) {
            GetfansbyUserId fansinfo = new GetfansbyUserId();
            fansinfo.UserID = activity.fansInfo.FansID;
            fansinfo.NickName = activity.fansInfo.FansName;
            fansinfo.Imgurl = activity.fansInfo.FansImgUrl;
            fansinfo.SendYoDoCount = activity.fansInfo.FansSendYodoCount;
            fansinfo.Sex = activity.fansInfo.FansSex;
            ArrayList<Integer> rank = new ArrayList();
            for (int i = 0; i < activity.fansInfo.FansListCount; i++) {
                rank.add(i + 1);
            }
            fansinfo.RankID = rank;
            FansAdapter2 fansadapter = new FansAdapter2(activity, fansinfo);
            activity.fansListView.setAdapter(fansadapter);
        }
    }
}
