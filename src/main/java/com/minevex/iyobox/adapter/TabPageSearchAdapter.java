/*
 * Supplies three search tabs (users, movies and play rooms) to a pager. The mode decides which
 * tabs show plain search fragments and which show fragments built from result models. Titles come
 * from three string resources and are the same in every mode. Mode 1 uses plain fragments for
 * every tab; mode 2 fills the movie tab from its model, mode 3 the user tab, and mode 5 all three.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.minevex.iyobox.fragment.search.SearchMovieFragment;
import com.minevex.iyobox.fragment.search.SearchPlayRoomByTextFragment;
import com.minevex.iyobox.fragment.search.SearchPlayRoomFragment;
import com.minevex.iyobox.fragment.search.SearchUserByTextFragment;
import com.minevex.iyobox.fragment.search.SearchUserFragment;
import com.minevex.iyobox.fragment.search.searchMoiveByTextFragment;
import com.minevex.iyobox.model.newserachusermodel.NewSerachUserModel;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.model.serach.PlayRoomModel;

import java.util.ArrayList;

public class TabPageSearchAdapter extends FragmentStatePagerAdapter {
    NewSerachUserModel userModel;
    NewSerachVideoModel videoModel;
    PlayRoomModel roomModel;
    String[] titles;

    private ArrayList<Fragment> fragments;
    private int mode;
    private final int modeOne = 1;
    private final int modeTwo = 2;
    private final int modeThree = 3;
    private final int modeFour = 4;
    private final int modeFive = 5;

    private Context context;

    /**
     * Used when search results are available. Each model is read only in the modes that build a
     * fragment from it.
     */
    public TabPageSearchAdapter(FragmentManager fm, int p_mod, Context p_context, NewSerachUserModel p_userModel, NewSerachVideoModel p_videoModel, PlayRoomModel p_roomModel) {
        super(fm);
        this.context = p_context;
        this.mode = p_mod;
        this.userModel = p_userModel;
        this.videoModel = p_videoModel;
        this.roomModel = p_roomModel;
        this.loadFragments();
    }

    /**
     * Leaves all three models null, which fits mode 1, where no model is read.
     */
    public TabPageSearchAdapter(FragmentManager fm, int p_mod, Context p_context) {
        super(fm);
        this.context = p_context;
        this.mode = p_mod;
        this.loadFragments();
    }

    private void loadFragments() {
        // Titles are read through the context, so the constructor must set the context before
        // calling this method.
        this.titles = new String[]{
                this.context.getResources().getString(2131165477),
                this.context.getResources().getString(2131165407), this.context.getResources().getString(2131165454)
        };
        this.fragments = new ArrayList<>();
        this.fragments.clear();
        // Any mode other than 1, 2, 3 or 5 leaves the list empty, so getCount returns 0.
        if (this.mode == modeOne) {
            this.fragments.add(new SearchUserFragment());
            this.fragments.add(new SearchMovieFragment());
            this.fragments.add(new SearchPlayRoomFragment());
        } else if (this.mode == modeTwo) {
            this.fragments.add(new SearchUserFragment());
            this.fragments.add(searchMoiveByTextFragment.newInstance(this.videoModel));
            this.fragments.add(new SearchPlayRoomFragment());
        } else if (this.mode == modeThree) {
            this.fragments.add(SearchUserByTextFragment.newInstance(this.userModel));
            this.fragments.add(new SearchMovieFragment());
            this.fragments.add(new SearchPlayRoomFragment());
        } else if (this.mode == modeFive) {
            this.fragments.add(SearchUserByTextFragment.newInstance(this.userModel));
            this.fragments.add(searchMoiveByTextFragment.newInstance(this.videoModel));
            this.fragments.add(SearchPlayRoomByTextFragment.newInstance(this.roomModel));
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly. With at most three fragments, every position falls within the
        // three titles.
        return this.titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

}
