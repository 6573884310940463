/*
 * Rebuilds chatListView from the activity's roomStatistics whenever any message arrives; the
 * message content itself is never read. The fan fields are copied into a single GetfansbyUserId
 * and shown through a new FansAdapter2.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.FansAdapter2;
import com.minevex.iyobox.model.GetfansbyUserId;

import java.util.ArrayList;

/**
 * 粉丝列表处理类
 * 用于更新和显示主播的粉丝信息
 */
class FansListHandler extends Handler {
    final PlayRecorderActivity activity;

    /**
     * 构造函数
     * @param activity 持有的活动实例
     */
    FansListHandler(PlayRecorderActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理UI更新消息，更新粉丝列表
     */
    @Override
    public void handleMessage(Message message) {
        // A FansListCount of zero or less leaves the current adapter in place.
        if (this.activity.roomStatistics.FansListCount > 0) {
            GetfansbyUserId fansModel = new GetfansbyUserId();
            fansModel.UserID = this.activity.roomStatistics.FansID;
            fansModel.NickName = this.activity.roomStatistics.FansName;
            fansModel.Imgurl = this.activity.roomStatistics.FansImgUrl;
            fansModel.SendYoDoCount = this.activity.roomStatistics.FansSendYodoCount;
            fansModel.Sex = this.activity.roomStatistics.FansSex;
            // RankID is simply 1 through FansListCount: a count of 3 gives [1, 2, 3], so ranks
            // come from position rather than from the response.
            ArrayList<Integer> listRank = new ArrayList<Integer>();
            for (int i = 0; i < this.activity.roomStatistics.FansListCount; i++) {
                listRank.add(i + 1);
            }
            fansModel.RankID = listRank;
            // A new adapter replaces chatListView's adapter on each message instead of refreshing
            // the existing one.
            FansAdapter2 adapter = new FansAdapter2(this.activity, fansModel);
            this.activity.chatListView.setAdapter(adapter);
        }
    }
}
