/*
 * Builds the category pages of a screening pager from two inputs. videoInfo supplies the display
 * mode for the current type title, and data supplies one page per first-class entry. loadFragments
 * fills the parallel titles, focusShown and focusCounts lists. It then creates a
 * ScreeningTitleFragment for index 0 and a ScreeningSecondFragment for each later entry. update
 * swaps the inputs and rebuilds, and getItemPosition's POSITION_NONE lets the pager drop its old
 * pages for the rebuilt ones.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;

import com.minevex.iyobox.fragment.myscreeninglist.ScreeningSecondFragment;
import com.minevex.iyobox.fragment.myscreeninglist.ScreeningTitleFragment;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class MyScreeningAdapter extends FragmentStatePagerAdapter {
  private ArrayList<Fragment> fragments;
  private NewTheSecondaryVideoInterface data;
  private String displayMode;
  String typeTitle;
  private Context context;
  String[] categories={"精粹","电影","综艺","新闻","电视剧","体育","网剧","游戏","动漫","教育"};
  private ArrayList<Integer> focusCounts=new ArrayList<>();

   int position;
   NewTheSecondaryVideoInterface videoInfo;
   boolean enabled;
   boolean selected;
   ArrayList<Boolean> focusShown=new ArrayList<>();
   ArrayList<String> titles=new ArrayList<>();
   ArrayList<NewTheSecondaryVideoInterface.FirstclasslistEntity.Videogroupfocusinfo> focusInfos=new ArrayList<>();

   ArrayList<Integer> indexes=new ArrayList<>();
    public MyScreeningAdapter(FragmentManager fs, Context context, NewTheSecondaryVideoInterface data, String typeTitle, int position, NewTheSecondaryVideoInterface videoInfo) {
        super(fs);
        this.data=data;
        this.typeTitle=typeTitle;
        this.context=context;
      this.videoInfo=videoInfo;
      this.position=position;
      loadFragments();
    }



    //Fragment 列表
    private void loadFragments(){
      // Every type is scanned, so if several titles match typeTitle the last one wins. A match
      // with an empty display mode falls back to "2". If none match, displayMode keeps its
      // previous value, which is null on the first build.
      for (int i=0;i<videoInfo.videogrouptypelist.size();i++) {
        if (!TextUtils.isEmpty(videoInfo.videogrouptypelist.get(i).videogrouptypetitle)) {

            if (typeTitle.equals(videoInfo.videogrouptypelist.get(i).videogrouptypetitle)) {

                if (TextUtils.isEmpty(videoInfo.videogrouptypelist.get(i).displaymode)){
                    displayMode="2";
                }else{
                    displayMode=videoInfo.videogrouptypelist.get(i).displaymode;
                }
            }
        }
    }
      // The lists are cleared because update runs this method again; without it, a rebuild would
      // append to the old entries and shift every index.
      titles.clear();
      focusShown.clear();
      focusCounts.clear();
      if (data.firstclasslist.size()>0){
        for (int i=0;i<data.firstclasslist.size();i++){
          titles.add(data.firstclasslist.get(i).firstclassname);
          // Only the exact flag "T" turns focus info on; any other or empty value records false
          // with count -1, which keeps the three lists aligned by index. Example: flags "T" and
          // "F" with counts 5 and 3 give focusShown [true, false] and focusCounts [5, -1].
          if (!TextUtils.isEmpty(data.firstclasslist.get(i).focusinfoisshow)&& data.firstclasslist.get(i).focusinfoisshow.equals("T")){
            focusShown.add(true);
            focusCounts.add(data.firstclasslist.get(i).videogroupfocusinfocount);
          } else {
            focusShown.add(false);
            focusCounts.add(-1);
          }
        }
      }

      // A fresh list is built on every run, so getCount reflects only the latest build.
      fragments = new ArrayList<>();
      fragments.clear();
      // Index 0 is read unconditionally, so data.firstclasslist needs at least one entry. Only
      // this first page receives position.
      bscyFragment fragmentFirst =  ScreeningTitleFragment.newInstance(this.data, this.typeTitle, this.position, displayMode,focusShown.get(0),focusCounts.get(0));
      fragments.add(fragmentFirst);

      // The loop runs titles.size()-1 times and gives each remaining entry its own index i + 1.
      // With 4 titles it creates pages for indexes 1, 2 and 3, making 4 pages in all.
      for (int i = 0; i < titles.size()-1; i++) {
        bscyFragment fragment = ScreeningSecondFragment.newInstance(this.data, i + 1, this.typeTitle, titles, displayMode,focusShown.get(i + 1),focusCounts.get(i+1));
        fragments.add(fragment);
      }
    }


    /**
     * The pager shows the new pages only after notifyDataSetChanged is called. At that point
     * POSITION_NONE makes it recreate every page from the rebuilt list.
     */
    public void update(FragmentManager fs, Context context, NewTheSecondaryVideoInterface data, String typeTitle, int position, NewTheSecondaryVideoInterface videoInfo){
      this.data=data;
      this.typeTitle=typeTitle;
      this.context=context;
      this.videoInfo=videoInfo;
      this.position=position;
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
      // Reporting every old page as gone forces the pager to call getItem again after a data
      // change, instead of keeping stale fragments.
      return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // With no titles, the fallback text "无敌" is returned for any position.
      return titles.size()==0? "无敌":  titles.get(position);
    }
}
