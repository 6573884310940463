/*
 * Shows one second-level screening category as an optional carousel above a grid of videos, with
 * paging by swipe. newInstance packs the arguments into a Bundle, and onCreateView reads them
 * back. onCreateView then fills the shared lists through populateFromInterface before initViews
 * builds adapters over them. VideoGridAdapter, SecondItemClickListener, SwipeRefreshListener and
 * VideoListCallback each hold this fragment and read or change its package-private fields (movies,
 * the three carousel lists, page, refreshLayout) directly. A swipe calls loadData, and its
 * callback replaces or extends those lists and then notifies the adapters.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ViewPagerAdapter.ViewPagerAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能:筛选二级页
 */
public class ScreeningSecondYuMengFragment extends bscyFragment {

    /**
     * Set in initViews; VideoListCallback uses it to stop the spinner after every response, so a
     * request must not finish before initViews has run.
     */
    SwipyRefreshLayout refreshLayout;
    /**
     * Data delivered through the arguments; it is only used to seed the lists in onCreateView.
     */
    NewTheSecondaryVideoInterface videoInterface;
    /**
     * Sent as the type parameter of every page request in loadData.
     */
    String videoTypes;
    /**
     * Together with titles, titles.get(position) names the one top-level category this fragment
     * shows, both on first fill and on every later response.
     */
    int position;
    ArrayList<String> titles;
    /**适配器*/
    VideoGridAdapter gridAdapter;
    /**
     * The carousel is built only when isGood is true and num is above zero; num is also handed to
     * ViewPagerAdapter.
     */
    int num;
    int screenHeight;
    int screenWidth;
    /**
     * Stays null unless the carousel was built; VideoListCallback repeats the isGood and num test
     * before notifying it.
     */
    ViewPagerAdapter pagerAdapter;
    /**
     * "2" picks the alternate grid layout in initViews, and "3" picks the alternate cell layout in
     * VideoGridAdapter.
     */
    String displayMode;
    private static final String ARG_PARAM_Display_Mode = "mDisplayMode";
    /** 分页大小 */
    private int pageSize = 10;
    /**
     * Next page number to request; VideoListCallback adds one after each successful response.
     */
    int page = 1;
    private boolean firstLoad = true;
    /**
     * Backs VideoGridAdapter and SecondItemClickListener, so a grid position indexes straight into
     * this list.
     */
    List<MovieSecond> movies = new ArrayList<MovieSecond>();
    boolean isGood = false;

    /**
     * Parallel carousel lists: index i of each describes the same focus entry, and every place
     * that clears or fills them does all three together.
     */
    ArrayList<String> pagerEpisodeCounts = new ArrayList<String>();
    ArrayList<String> pagerVideoIds = new ArrayList<String>();
    List<String> pagerImageUrls = new ArrayList<String>();

    /**
     * Every argument is stored under a fixed key that onCreateView reads back, so the values
     * survive when the system re-creates the fragment; data goes in through putSerializable.
     */
    public static final bscyFragment newInstance(NewTheSecondaryVideoInterface data, int positions, String videoTypes, ArrayList<String> titlesSecondStatusBar, String displayMode, boolean isGood, int num){
        ScreeningSecondYuMengFragment ssymFragment =new ScreeningSecondYuMengFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isgood", isGood);
        bundle.putInt("num", num);
        bundle.putSerializable("mdataSecondYuMeng", data);
        bundle.putStringArrayList("MTITLE",titlesSecondStatusBar);
        bundle.putInt("positionsSecondYuMeng", positions);
        bundle.putString("mVideoTypesSecondYuMeng", videoTypes);
        bundle.putString("mDisplayMode", displayMode);
        ssymFragment.setArguments(bundle);
        return ssymFragment;
    }
    /**
     * Must run after populateFromInterface, because the adapters created here read the already
     * filled lists through this fragment.
     */
    private void initViews(View view) {
        LinearLayout container = (LinearLayout)view.findViewById(R.id.container);
        View gridView = null;
        // Checking isEmpty first keeps equals from being called on a null mode; null, empty or any
        // value but "2" gives the videogrid layout.
        if(!TextUtils.isEmpty(displayMode) && displayMode.equals("2")){
            gridView = getActivity().getLayoutInflater().inflate(R.layout.yumengvideogrid1, null);
        }
        else {
            gridView = getActivity().getLayoutInflater().inflate(R.layout.videogrid, null);
        }

        GridView gvVideo = (GridView)gridView.findViewById(R.id.grid_video);
        // The carousel layout is inflated every time but is added to the container only when
        // isGood is true and num is above zero.
        View pageLayout = getActivity().getLayoutInflater().inflate(R.layout.black_homepage_carouse, null);
        RelativeLayout pagerContainer = ButterKnife.findById(pageLayout, R.id.espn_carousel);
        ViewPager mViewpager = ButterKnife.findById(pageLayout, R.id.hor_viewpager1);
        CirclePageIndicator pageIndicator = ButterKnife.findById(pageLayout,  R.id.circle_indicator1);
        if(isGood) {
            if(num > 0) {
                screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                screenWidth = AppConfig.screenWidth;
                // The height is 9/16 of the width, a 16:9 frame; for example, a width of 1080
                // gives 1080 * 9 / 16 = 607.5, which the cast turns into 607.
                RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(screenWidth,(int) (screenWidth * 9.0f / 16.0f));
                mViewpager.setLayoutParams(viewParams);
                // The adapter gets the same list objects that populateFromInterface and
                // VideoListCallback fill, so later calls only need notifyDataSetChanged.
                pagerAdapter = new ViewPagerAdapter(getActivity(), 1, pagerImageUrls,num, pagerVideoIds,appGlobal

                        ,pagerEpisodeCounts);
                mViewpager.setAdapter(pagerAdapter);

                pageIndicator.setViewPager(mViewpager);
                // Added before the grid, so the carousel sits above it.
                container.addView(pageLayout);
            }
        }

        gvVideo.setOnItemClickListener(new SecondItemClickListener(this));

        refreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.bottom_loading_container);
        gridAdapter = new VideoGridAdapter(this);
        gvVideo.setAdapter(gridAdapter);
        // The grid goes into the container after any carousel, placing it below.
        container.addView(gridView);
        refreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.bottom_loading_container);
        refreshLayout.setColorScheme(R.color.swipy_blue_bright,R.color.swipy_green_light,R.color.swipy_orange_light, R.color.swipy_red_light);
        // A pull from the top reloads page one, and a pull from the bottom asks for the next page.
        refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }
    /**
     * With refresh false (a pull from the top), paging restarts at page 1 with size 10. With
     * refresh true, the current page is kept; VideoListCallback advances it after each success.
     * A very first call with refresh true requests page 3; either first call clears firstLoad
     * so later calls follow the normal rule.
     */
    void loadData(boolean refresh){
        if(!refresh){
            pageSize = 10;
            page = 1;
            firstLoad = false;
        }
        if(firstLoad) {
            page = 3;
            firstLoad = false;
        }
        ServerApi api = new ServerApi();
        api.getVideoGroupInfoSecondNew(appGlobal.userinfo.userid, videoTypes, pageSize,String.valueOf(page), new VideoListCallback(this, this, refresh));
    }

    /**
     * Copies carousel entries and grid items only from the category whose name equals
     * titles.get(position); all other categories are skipped. titles must be non-null and position
     * must be in range. The matching category must have a non-null typevideolist. The lists are
     * filled anew, so a view made again for the kept fragment shows each entry once.
     */
    public void populateFromInterface(NewTheSecondaryVideoInterface source){
        movies.clear();
        pagerImageUrls.clear();
        pagerVideoIds.clear();
        pagerEpisodeCounts.clear();
        for (NewTheSecondaryVideoInterface.FirstclasslistEntity item:source.firstclasslist){
            // equals is called on firstclassname, so each category in the data needs a non-null
            // name.
            if(!item.firstclassname.equals(titles.get(position))){
                continue;
            }
            // When a category has no focus info, the carousel lists stay empty.
            if(item.videogroupfocusinfo!=null) {
                for (int i = 0; i < item.videogroupfocusinfo.size(); i++) {
                    pagerImageUrls.add(item.videogroupfocusinfo.get(i).videogroupimgurl);
                    pagerVideoIds.add(String.valueOf(item.videogroupfocusinfo.get(i).videogroupid));
                    pagerEpisodeCounts.add(item.videogroupfocusinfo.get(i).curepisodesnums);
                }
            }
            // Each typevideolist entry becomes one MovieSecond; videoimgurl takes
            // videogroupimgurl, which is the field VideoGridAdapter shows as the cover.
            for (int i = 0; i < item.typevideolist.size(); i++){
                MovieSecond movie = new MovieSecond();
                movie.updateepisodescount = item.typevideolist.get(i).updateepisodescount;
                movie.videogroupid = item.typevideolist.get(i).videogroupid;
                movie.videoid = item.typevideolist.get(i).videoid;
                movie.videoimgurl = item.typevideolist.get(i).videogroupimgurl;
                movie.videoname = item.typevideolist.get(i).videoname;
                movie.playcount = item.typevideolist.get(i).playcount;
                movie.videogroupname = item.typevideolist.get(i).videogroupname;
                movie.episodesnums = item.typevideolist.get(i).episodesnums;
                movie.curepisodesnums = item.typevideolist.get(i).curepisodesnums;
                movies.add(movie);

            }

        }
    }
    /**
     * Fields are reset from the arguments on every view creation; num and isGood fall back to 0
     * and false when absent, which turns the carousel off.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        displayMode = getArguments().getString(ARG_PARAM_Display_Mode);
        View v = inflater.inflate(R.layout.fra_screening_second, container, false);
        videoInterface = (NewTheSecondaryVideoInterface) getArguments().getSerializable("mdataSecondYuMeng");
        videoTypes =  getArguments().getString("mVideoTypesSecondYuMeng");
        position =  getArguments().getInt("positionsSecondYuMeng");
        titles =  getArguments().getStringArrayList("MTITLE");
        num = getArguments().getInt("num", 0);
        isGood = getArguments().getBoolean("isgood", false);
        populateFromInterface(videoInterface);
        initViews(v);
        return v;
    }

}
