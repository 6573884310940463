/*
 * Supplies the fragments and tab titles for a room's pager, building them once in the constructor
 * from the room type. A "broadcaster" room gets four tabs and an "OTHER_NORMAL" room gets three.
 * In both cases the titles passed in are replaced by fixed titles that match the fragment list.
 * The player info and chat fragments are kept in fields so the host can reach them through
 * stopPlayer and the chat getters.
 */
package com.minevex.iyobox.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.fragment.room.GuestChatFragment;
import com.minevex.iyobox.fragment.room.HosterChatFragment;
import com.minevex.iyobox.fragment.room.IntoBordcastFragment;
import com.minevex.iyobox.fragment.room.PlayerCountFragment;
import com.minevex.iyobox.fragment.room.PlayerInfoFragment;

import java.util.ArrayList;

public class TabPageIndicatorAdapter extends FragmentPagerAdapter {
    public PlayerInfoFragment playerInfoFragment;
    public HosterChatFragment hosterChatFragment;
    public GuestChatFragment guestChatFragment;
    /**
     * getCount reads its value from this array, so it must have as many entries as the fragments
     * list.
     */
    String[] titles;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String broadcastName;
    private String roomCode;
    private String roomType;

    private String roomTitle;
    private String roomDescription;
    private int roomFlag;

    /**
     * Used for the broadcaster side. broadcastName and roomFlag go to the first tab; the title and
     * description go to the chat tab.
     */
    public TabPageIndicatorAdapter(String roomTitle, String roomDescription,
                                   FragmentManager fm, String[] titles, String roomType, String broadcastName, int roomFlag) {
        super(fm);
        this.broadcastName = broadcastName;
        this.roomTitle = roomTitle;
        this.roomDescription = roomDescription;
        this.titles = titles;
        this.roomType = roomType;
        this.roomFlag = roomFlag;
        setupTabs();
    }

    /**
     * Used for a guest room. roomCode goes to the count tab, while broadcastName, title and
     * description stay null.
     */
    public TabPageIndicatorAdapter(FragmentManager fm, String[] p_Titles, String p_RoomType, String p_RoomCode) {
        super(fm);
        this.titles = p_Titles;
        this.roomType = p_RoomType;
        this.roomCode = p_RoomCode;
        this.setupTabs();
    }

    private void setupTabs() {
        // Clearing first means a rebuild starts from an empty list.
        this.fragments.clear();
        // For any roomType other than the two handled here, no fragments are added and titles
        // keeps the caller's array.
        if ("broadcaster".equals(this.roomType)) {

            playerInfoFragment = new PlayerInfoFragment();
            playerInfoFragment.setEditable(false);

            hosterChatFragment = new HosterChatFragment();
            this.fragments.add(IntoBordcastFragment.newInstance(broadcastName, roomFlag));
            this.fragments.add(HosterChatFragment.newInstance(roomTitle, roomDescription));
            // The broadcaster's count tab is given an empty code.
            this.fragments.add(PlayerCountFragment.newInstance(""));
            this.fragments.add(playerInfoFragment);

            this.titles = new String[]{"进入放映", "互动聊天", "放映统计", "放映简介"};
        } else if ("OTHER_NORMAL".equals(this.roomType)) {
            playerInfoFragment = new PlayerInfoFragment();
            playerInfoFragment.setEditable(false);

            guestChatFragment = new GuestChatFragment();
            this.fragments.add(playerInfoFragment);
            this.fragments.add(guestChatFragment);
            this.fragments.add(PlayerCountFragment.newInstance(this.roomCode));
            this.titles = new String[]{"放映简介", "互动聊天", "放映统计"};
        }
    }

    /**
     * Acts only when the room type created a PlayerInfoFragment.
     */
    public void stopPlayer() {
        if (playerInfoFragment != null)
            playerInfoFragment.loadPlayerInfo();
    }

    /**
     * Returns the field as it is, which is null unless the room type was "broadcaster".
     */
    public HosterChatFragment getHosterChatFragment() {
        if (this.hosterChatFragment != null)
            return this.hosterChatFragment;
        else
            return null;
    }

    /**
     * Null unless the room type was "OTHER_NORMAL".
     */
    public GuestChatFragment getGuestChatFragment() {
        if (this.guestChatFragment != null)
            return this.guestChatFragment;
        else
            return null;
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the array; for example, position 5 with four titles
        // gives title 1.
        return titles[position % this.titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

}
