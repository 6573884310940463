/*
 * Builds the YuMeng variant of the screening dialog's category pages. The display mode comes from
 * the videoInfo type whose title equals typeTitle, and there is one page per first-class entry in
 * data. Each build refills the parallel titles, focusShown and focusCounts lists, then makes a
 * ScreeningTitleYuMengFragment at index 0 and a ScreeningSecondYuMengFragment for every later
 * index. update replaces the inputs and rebuilds. Because getItemPosition returns POSITION_NONE,
 * the pager discards old pages after a change.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;

import com.minevex.iyobox.fragment.ScreeningDialog.ScreeningSecondYuMengFragment;
import com.minevex.iyobox.fragment.ScreeningDialog.ScreeningTitleYuMengFragment;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class MyScreeningYuMengAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments;
    private NewTheSecondaryVideoInterface data;
    private String displayMode;
    private Context context;
    private ArrayList<Integer> focusCounts=new ArrayList<>();
    String typeTitle;
    int position;
    NewTheSecondaryVideoInterface videoInfo;
    ArrayList<Boolean> focusShown=new ArrayList<>();
    ArrayList<String> titles=new ArrayList<>();
    public MyScreeningYuMengAdapter(FragmentManager fs, Context context, NewTheSecondaryVideoInterface data, String typeTitle, int position, NewTheSecondaryVideoInterface videoInfo) {
        super(fs);
        this.data=data;
        this.typeTitle=typeTitle;
        this.context=context;
        this.position=position;
        this.videoInfo=videoInfo;
        loadFragments();
    }



    //Fragment 列表
    private void loadFragments(){
        // The last matching type title decides the mode, and an empty mode defaults to "2". When
        // nothing matches, the previous displayMode carries over, which is null before any match.
        for (int i=0;i<videoInfo.videogrouptypelist.size();i++) {
            if (!TextUtils.isEmpty(videoInfo.videogrouptypelist.get(i).videogrouptypetitle)) {
                if (typeTitle.equals(videoInfo.videogrouptypelist.get(i).videogrouptypetitle)) {
                    if (TextUtils.isEmpty(videoInfo.videogrouptypelist.get(i).displaymode)) {
                        displayMode = "2";
                    } else {
                        displayMode = videoInfo.videogrouptypelist.get(i).displaymode;
                    }
                }
            }
        }
        // Clearing first matters on update; otherwise titles from the last build would stay in
        // front and every page index would be off.
        titles.clear();
        focusShown.clear();
        focusCounts.clear();
        if (data.firstclasslist.size()>0){
            for (int i=0;i<data.firstclasslist.size();i++){
                titles.add(data.firstclasslist.get(i).firstclassname);
                // Only the literal "T" counts as shown; anything else adds false and -1, so entry
                // i always has a title, a flag and a count. For example, flags "" and "T" with
                // counts 2 and 7 give [false, true] and [-1, 7].
                if (!TextUtils.isEmpty(data.firstclasslist.get(i).focusinfoisshow)&& data.firstclasslist.get(i).focusinfoisshow.equals("T")){
                    focusShown.add(true);
                    focusCounts.add(data.firstclasslist.get(i).videogroupfocusinfocount);
                } else {
                    focusShown.add(false);
                    focusCounts.add(-1);
                }
            }
        }

        // A new list each run means getCount and getItem see only the current build.
        fragments = new ArrayList<>();
        fragments.clear();
        // This reads entry 0 without a size check, so data.firstclasslist must not be empty.
        // position is handed to this first page only.
        bscyFragment fragmentFirst =  ScreeningTitleYuMengFragment.newInstance(this.data, this.typeTitle, this.position, displayMode,focusShown.get(0),focusCounts.get(0));
        fragments.add(fragmentFirst);

        // This creates titles.size()-1 pages, each passed its own index i + 1 and the full titles
        // list. Three titles give pages 1 and 2 after the title page.
        for (int i = 0; i < titles.size() -1; i++) {
            bscyFragment fragment = ScreeningSecondYuMengFragment.newInstance(this.data, i + 1, this.typeTitle, titles, displayMode,focusShown.get(i + 1),focusCounts.get(i+1));
            fragments.add(fragment);
        }
    }


    /**
     * The new pages appear after the caller invokes notifyDataSetChanged, when POSITION_NONE
     * causes every page to be rebuilt.
     */
    public void update(FragmentManager fs, Context context, NewTheSecondaryVideoInterface data, String typeTitle, int position, NewTheSecondaryVideoInterface videoInfo){
        this.data=data;
        this.typeTitle=typeTitle;
        this.context=context;
        this.position=position;
        this.videoInfo=videoInfo;
        loadFragments();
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
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes the pager request fresh fragments instead
        // of reusing those from before the update.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty titles list makes every position's title the fixed fallback "无敌".
        return titles.size()==0? "无敌":  titles.get(position);
    }
}
