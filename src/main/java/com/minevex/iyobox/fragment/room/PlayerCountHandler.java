/*
 * Renders room statistics from the fragment's statisticsModel once RoomStatisticsCallback or
 * StatisticsPollCallback sends a message. It fills five count text views. When there are fans, it
 * rebuilds the fan list data and sets a new FansAdapter on the list view.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.FansAdapter;

import java.util.ArrayList;
import java.util.List;

class PlayerCountHandler extends Handler {

    final PlayerCountFragment fragment;

    PlayerCountHandler(PlayerCountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after isRunning turns false are ignored, so no views are touched.
        if (fragment.isRunning) {
            // Fields go to differently named views, for example PlayTime into tvTotalCount; this
            // mapping decides what each label on screen shows.
            fragment.tvTotalCount.setText(fragment.statisticsModel.PlayTime);
            fragment.tvGuestCount.setText(fragment.statisticsModel.CurPeoCount);
            fragment.tvTimeCount.setText(fragment.statisticsModel.SumPeoCount);
            fragment.tvLeaveCount.setText(fragment.statisticsModel.Commentnumber);
            fragment.tvChatCount.setText(fragment.statisticsModel.RoomProfit);
            // With FansListCount 0 the previous fan list stays on screen unchanged.
            if (fragment.statisticsModel.FansListCount > 0) {
                fragment.nicknames.clear();
                fragment.avatars.clear();
                fragment.levels.clear();
                fragment.tags.clear();
                fragment.counts.clear();
                fragment.ids.clear();
                fragment.nicknames.addAll(fragment.statisticsModel.FansID);
                fragment.avatars.addAll(fragment.statisticsModel.FansImgUrl);
                fragment.levels.addAll(fragment.statisticsModel.FansName);
                fragment.tags.addAll(fragment.statisticsModel.FansSendYodoCount);
                fragment.ids.addAll(fragment.statisticsModel.FansSex);
                // Ranks run from 1 to FansListCount, so a count of 3 gives [1, 2, 3].
                List<Integer> nums = new ArrayList<Integer>();
                for (int i = 0; i < fragment.statisticsModel.FansListCount; i++) {
                    nums.add(i + 1);
                }
                fragment.counts.addAll(nums);
                // Each message refills the same lists and builds a new adapter over them, so
                // each update replaces the previous entries.
                fragment.playerAdapter = new FansAdapter(
                        fragment.appContext,
                        fragment.nicknames,
                        fragment.avatars,
                        fragment.levels,
                        fragment.tags,
                        fragment.ids,
                        fragment.counts);
                fragment.listView.setAdapter(fragment.playerAdapter);
            }
        }
    }
}
