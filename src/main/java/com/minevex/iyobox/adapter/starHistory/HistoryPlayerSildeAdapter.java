/*
 * Provides a two-page pager for a video history record: a player list page and a chat page, both
 * built with the same userId and targetUserId. Titles come from a string-array resource and are
 * looked up by page index, so that array needs at least two entries.
 */
package com.minevex.iyobox.adapter.starHistory;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.fragment.starHistory.VideoHistoryRecordChat;
import com.minevex.iyobox.fragment.starHistory.VideoHistoryRecordPlayerListFragment;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class HistoryPlayerSildeAdapter extends FragmentPagerAdapter {

    private Context context;
    String[] titles;
    private ArrayList<bscyFragment> fragments;
    private String userId, targetUserId;

    public HistoryPlayerSildeAdapter(FragmentManager fm, Context context, String userId, String targetUserId) {
        super(fm);

        // context is assigned before initPages runs, because initPages needs it to load the title
        // array.
        this.context = context;
        this.userId = userId;
        this.targetUserId = targetUserId;
        initPages();
    }

    private void initPages() {
        titles = context.getResources().getStringArray(R.array.video_history_record_sortBy);
        fragments = new ArrayList<>();
        // Page 0 is the player list and page 1 is the chat, matching title indexes 0 and 1.
        fragments.add(new VideoHistoryRecordPlayerListFragment(userId, targetUserId));
        fragments.add(new VideoHistoryRecordChat(userId, targetUserId));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
