/*
 * Builds a fans list from the activity's roomStatistics and puts it in roomChatList when a message
 * arrives. The message content is ignored, so roomStatistics must be set before the message is
 * sent.
 */
package com.minevex.iyobox.activity.playRoom;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.FansAdapter2;
import com.minevex.iyobox.model.GetfansbyUserId;

import java.util.ArrayList;

/**
 * Handler that fills the fans list from the room statistics.
 */
class GuestFansHandler extends Handler {
    final PlayerByGuestActivity activity;

    GuestFansHandler(PlayerByGuestActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // When the count is zero or negative, nothing happens and the current adapter stays in
        // place.
        if (activity.roomStatistics.FansListCount > 0) {
            GetfansbyUserId gfbu = new GetfansbyUserId();
            // These statistics fields are assigned to the model as they are.
            gfbu.UserID = activity.roomStatistics.FansID;
            gfbu.NickName = activity.roomStatistics.FansName;
            gfbu.Imgurl = activity.roomStatistics.FansImgUrl;
            gfbu.SendYoDoCount = activity.roomStatistics.FansSendYodoCount;
            gfbu.Sex = activity.roomStatistics.FansSex;

            // Build ranking list: the i-th position gets its order index (1-based)
            ArrayList<Integer> ids = new ArrayList<Integer>();
            // Example: FansListCount 3 gives [1, 2, 3].
            for (int idx = 0; idx < activity.roomStatistics.FansListCount; idx++) {
                ids.add(idx + 1);
            }
            gfbu.RankID = ids;

            FansAdapter2 fa = new FansAdapter2(activity, gfbu);
            // Each message with a positive count replaces roomChatList's adapter with a new one.
            activity.roomChatList.setAdapter(fa);
        }
    }
}
