/*
 * Supplies the four pages and their titles for the show room pager, choosing host or guest
 * versions by userType. The constructor builds every fragment once through initTabs, and getItem
 * and getCount only read that list, so the page set is fixed after construction. Page order is
 * playlist, chat, contribution ranking, then play room, which matches the index order of both
 * title arrays.
 */
package com.minevex.iyobox.adapter.showplayroom;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.fragment.showplayroom.GuestShowPlayRoomFragment;
import com.minevex.iyobox.fragment.showplayroom.GuestShowRoomChatFragment;
import com.minevex.iyobox.fragment.showplayroom.GuestShowRoomFansRankFragment;
import com.minevex.iyobox.fragment.showplayroom.GuestVideoListFragment;
import com.minevex.iyobox.fragment.showplayroom.HosterShowPlayRoomFragment;
import com.minevex.iyobox.fragment.showplayroom.HosterShowRoomChatFragment;
import com.minevex.iyobox.fragment.showplayroom.HosterVideoListFragment;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

/**
 * 演播间的标签适配器
 * <br /><br />
 */
public class ShowPlayRoomTabAdapter extends FragmentPagerAdapter {

    private final int hosterTabId = 1, chatTabId = 2, rankTabId = 4;
    private final String[] hosterTitles = {"片单", "互动聊天", "贡献榜", "我的演播室"};
    private final String[] guestTitles = {"片单", "互动聊天", "贡献榜", "TA的演播室"};
    /**
     * Fragment instances are created up front, and getItem returns the same instance for a given
     * position every time. FragmentPagerAdapter only calls getItem when its FragmentManager has no
     * fragment for that page yet.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int userType;
    private String targetUserId;

    private GuestShowRoomChatFragment guestChatFragment;
    private GuestShowPlayRoomFragment guestPlayRoomFragment;
    private GuestShowRoomFansRankFragment guestFansRankFragment;

    private HosterShowRoomChatFragment hosterChatFragment;
    private HosterShowPlayRoomFragment hosterPlayRoomFragment;
    private GuestShowRoomFansRankFragment hosterFansRankFragment;

    public ShowPlayRoomTabAdapter(FragmentManager fm, int userType, String targetUserId) {
        super(fm);

        this.userType = userType;
        this.targetUserId = targetUserId;
        initTabs();
    }

    private void initTabs() {
        fragments.clear();
        // userType 1 selects the host pages and host titles; every other value, including 0, falls
        // to the guest pages. Both branches use GuestShowRoomFansRankFragment for the ranking tab.
        if (this.userType == 1) {
            hosterPlayRoomFragment = new HosterShowPlayRoomFragment();
            hosterChatFragment = new HosterShowRoomChatFragment();
            hosterFansRankFragment = new GuestShowRoomFansRankFragment();

            fragments.add(HosterVideoListFragment.newInstance(targetUserId));
            fragments.add(hosterChatFragment);
            fragments.add(hosterFansRankFragment);
            fragments.add(hosterPlayRoomFragment);
        } else {
            guestPlayRoomFragment = new GuestShowPlayRoomFragment();
            guestChatFragment = new GuestShowRoomChatFragment();
            guestFansRankFragment = new GuestShowRoomFansRankFragment();

            bscyFragment playlistFragment = GuestVideoListFragment.newInstance(targetUserId);
            fragments.add(playlistFragment);
            fragments.add(guestChatFragment);
            fragments.add(guestFansRankFragment);
            fragments.add(guestPlayRoomFragment);
        }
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
        if (userType == 1) {
            // The modulo keeps the index inside the four titles. For example, position 5 gives 5 %
            // 4 = 1, which is the chat title.
            return hosterTitles[position % hosterTitles.length];
        }

        return guestTitles[position % guestTitles.length];
    }

}
