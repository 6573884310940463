/*
 * Supplies the tab pages of a room screen as FragmentPagerAdapter pages, with the page set chosen
 * by role. The constructor stores the room id, the two room models and the enabled flag, then
 * builds every fragment and title at once. After that, getCount, getItem and getPageTitle only
 * read the fragments list and the titles array, which match by index.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.fragment.showplayroom.GuestShowRoomChatFragment;
import com.minevex.iyobox.fragment.showplayroom.HosterShowRoomChatFragment;
import com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom.ContributionFragment;
import com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom.PieceGuestFragment;
import com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom.PieceHosterFragment;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreStartStudioRoomModel;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class TwoPointZeroPageAdapter extends FragmentPagerAdapter {
    private ArrayList<bscyFragment> fragments;
    private Context context;
    int role;
    TwoPointZoreShowPlayRoomEnterModel enterModel;
    TwoPointZoreStartStudioRoomModel startModel;
    boolean isEnabled;
    String roomId;

    public TwoPointZeroPageAdapter(int role, FragmentManager fm, Context context,
                                   String roomId, boolean isEnabled,
                                   TwoPointZoreStartStudioRoomModel startModel,
                                   TwoPointZoreShowPlayRoomEnterModel enterModel) {
        super(fm);
        //判断角色来分配fragment和title
        this.role = role;
        this.enterModel = enterModel;
        this.startModel = startModel;
        this.isEnabled = isEnabled;
        this.roomId = roomId;
        this.context = context;
        // This call must stay after the field assignments, because initFragments passes roomId,
        // both models and isEnabled into the fragment factories.
        initFragments();
    }

    /**
     * Page titles, matched by index with fragments and filled by initFragments.
     */
    String[] titles;

    private void initFragments() {
        this.fragments = new ArrayList<>();
        // Role 1 gets two pages, a hoster piece fragment and a hoster chat fragment. Any other
        // role value gets three pages: the guest versions of both, plus a contribution fragment
        // built from the room id.
        if (role == 1) {
            titles = new String[]{"片单", "聊天"};
            fragments.add(PieceHosterFragment.newInstance(roomId,
                    startModel, enterModel, isEnabled));
            fragments.add(new HosterShowRoomChatFragment());
        } else {
            titles = new String[]{"片单", "聊天", "贡献榜"};
            fragments.add(PieceGuestFragment.newInstance(roomId,
                    startModel, enterModel, isEnabled));
            fragments.add(new GuestShowRoomChatFragment());
            fragments.add(ContributionFragment.newInstance(roomId));
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in the constructor, not a new one, so each position keeps the
        // same fragment object.
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles and fragments have equal length in both role branches, so any position valid for
        // getCount has a title.
        return this.titles[position];
    }
}
