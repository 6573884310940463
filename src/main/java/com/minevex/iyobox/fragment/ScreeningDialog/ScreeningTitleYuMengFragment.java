/*
 * Builds the top screening page by walking every top-level category in the supplied data. Each
 * category gets one row of tags per second-level class and an optional carousel. The category
 * named "全部" also gets the video grid. newInstance stores the arguments, and onCreateView reads
 * them and calls initViews, which fills movies and the carousel lists while it lays out the views.
 * Each tag row is built by ScreeningTagBuilder and receives gridAdapter, movies, a shared
 * ScreeningContainer and a ScreeningListCallback. Swipes go through ScreeningRefreshListener to
 * loadData, which picks a filtered or unfiltered request depending on whether filter is set.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ViewPagerAdapter.ViewPagerAdapter;
import com.minevex.iyobox.adapter.MovieAdapter;
import com.minevex.iyobox.adapter.ScreeningTagBuilder;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.model.ScreeningContainer;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能:最顶级菜单
 */
public class ScreeningTitleYuMengFragment extends bscyFragment {

    /**
     * Serves only as the carousel switch (above zero) and is handed to ViewPagerAdapter in the
     * slot where the second-level fragment passes num.
     */
    int position;
    /**
     * Sent with every request and handed to each tag row.
     */
    String videoType1;
    /**
     * Read from the arguments and passed only to ScreeningTagBuilder.
     */
    int userType;
    /**
     * videoGroupIds, episodeCounts and imageUrls are parallel carousel lists, filled together from
     * the focus info of the "全部" category.
     */
    ArrayList<String> videoGroupIds = new ArrayList<String>();
    boolean isGood;
        ViewPagerAdapter pagerAdapter;
    ArrayList<String> episodeCounts = new ArrayList<String>();
    /**
     * initViews reads firstclasslist on this object without a null check, so it must be non-null.
     */
    NewTheSecondaryVideoInterface videoInterface;
    List<String> imageUrls = new ArrayList<String>();
    /**
     * The same list object is given to MovieAdapter and to every tag row, and grid items from "全部"
     * are added to it.
     */
    List<MovieSecond> movies = new ArrayList<MovieSecond>();
    MovieAdapter gridAdapter;
    LinearLayout container;
    /**
     * A non-empty value switches loadData to the filtered request.
     */
    String filter;
    int screenHeight;
    int screenWidth;
    /**
     * "2" selects videogrid2 in initViews; the value is also passed to MovieAdapter.
     */
    private String displayMode;
     SwipyRefreshLayout refreshLayout;
    private int pageSize = 10;
    /**
     * Reset to 1 by a refresh from the top.
     */
    int page = 1;
    boolean pendingRefresh = true;
    private boolean firstLoad = true;
    /**
     * These key values match the literal strings used in newInstance, so a change on one side
     * needs the same change on the other.
     */
    private static final String ARG_PARAM_MODEL = "modelSecond";
    private static final String ARG_PARAM2 = "position";
    private static final String ARG_PARAM_User = "mUserSecond";
    private static final String ARG_PARAM_Display_Mode = "mDisplayMode";
    private static final String ARG_PARAM_GoodOrBad = "isgood";


    private static final String ARG_PARAM_VIDEOTYPE= "mVideoType1Second";

    /**
     * Each argument is written under the key that onCreateView reads back; data goes in through
     * putSerializable so it is kept with the arguments.
     */
    public static final bscyFragment newInstance(NewTheSecondaryVideoInterface data, String videoType1, int user, String displayMode, boolean isGood,int position){
        ScreeningTitleYuMengFragment titleFragment=new ScreeningTitleYuMengFragment();
        Bundle  bundle = new Bundle();
        bundle.putBoolean("isgood", isGood);
        bundle.putInt("position", position);
        bundle.putSerializable("modelSecond", data);
        bundle.putString("mVideoType1Second",videoType1);
        bundle.putInt("mUserSecond",user);
        bundle.putString("mDisplayMode", displayMode);
        titleFragment.setArguments(bundle);
        return titleFragment;
    }
    /**
     * Paging follows the same rules as in ScreeningSecondYuMengFragment: refresh false resets to
     * page 1 with size 10, and a first call ever with refresh true requests page 3. A non-empty
     * filter sends the filtered query with VideoSwitchCallback; otherwise the unfiltered query
     * goes out with FirstClassListCallback.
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
        if(!TextUtils.isEmpty(filter)) {
            ServerApi api = new ServerApi();
            api.getVideoGroupInfoScreen(appGlobal.userinfo.userid, videoType1,filter, pageSize, String.valueOf(page), new VideoSwitchCallback(this, this, refresh));
        }
        else {
            ServerApi api = new ServerApi();
            api.getVideoGroupInfoSecondNew(appGlobal.userinfo.userid, videoType1, pageSize, String.valueOf(page), new FirstClassListCallback(this, this, refresh));
        }
    }




    /**
     * Needs an attached activity and a non-null videoInterface. The grid adapter is created before
     * the tag rows because each row is given that adapter.
     */
    public void initViews(View view) {
        View allView = null;
        // Null, empty or any mode but "2" uses scrolling_zone_item_grid2.
        if(!TextUtils.isEmpty(displayMode) && displayMode.equals("2")){
            allView = getActivity().getLayoutInflater().inflate(R.layout.videogrid2, null);
        }
        else {
            allView = getActivity().getLayoutInflater().inflate(R.layout.scrolling_zone_item_grid2, null);
        }

        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        GridView lvVideo = ButterKnife.findById(allView, R.id.grid_video);
        {
            // MovieAdapter receives movies itself, so the list filled later in this method is what
            // the grid shows.
            gridAdapter = new MovieAdapter(getActivity().getLayoutInflater(), movies ,displayMode);
            lvVideo.setAdapter(gridAdapter);
            lvVideo.setOnItemClickListener(new ScreeningItemClickListener(this));
        }
        refreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.bottom_loading_container);
        refreshLayout.setColorScheme(R.color.swipy_blue_bright,R.color.swipy_green_light,R.color.swipy_orange_light, R.color.swipy_red_light);
        // Refresh events go to ScreeningRefreshListener with this fragment.
        refreshLayout.setOnRefreshListener(new ScreeningRefreshListener(this));

        // One ScreeningContainer is shared by every tag row built below, across all categories.
        ScreeningContainer sContainer = new ScreeningContainer();
        View v;
        String title;
        List<MovieSecond> second;
        List<NewTheSecondaryVideoInterface.FirstclasslistEntity.TwoclasslistEntity.LastclasslistEntity> entities;
        List<MovieSecond> zmovies = new ArrayList<MovieSecond>();
        container = (LinearLayout)view.findViewById(R.id.container);
        container.setFocusable(false);
        // With an empty firstclasslist, only the refresh layout is set up and no grid is added.
        if(videoInterface.firstclasslist.size() > 0) {
            for (NewTheSecondaryVideoInterface.FirstclasslistEntity item : videoInterface.firstclasslist) {

                // One filter_title row is added per second-level class, in list order;
                // twoclasslist and each lastclasslist must be non-null.
                for (int i = 0; i < item.twoclasslist.size(); i++) {
                    v = getActivity().getLayoutInflater().inflate(R.layout.filter_title,null);
                    title = item.twoclasslist.get(i).twoclassname;
                    LinearLayout ll = ButterKnife.findById(v,R.id.lltags);
                    HorizontalScrollView scrollView = ButterKnife.findById(v,R.id.dataScrollView);
                    scrollView.setVisibility(View.VISIBLE);
                    ll.setVisibility(View.VISIBLE);
                    entities = item.twoclasslist.get(i).lastclasslist;
                    second = new ArrayList<MovieSecond>();
                    // Only the id and name are copied; these objects go to buildTagRow alone and
                    // are never added to movies.
                    for (int j = 0; j < entities.size(); j++) {
                        MovieSecond secondOne = new MovieSecond();
                        secondOne.lastclassid = entities.get(j).lastclassid;
                        secondOne.lastclassname = entities.get(j).lastclassname;
                        second.add(secondOne);
                    }

                    new ScreeningTagBuilder().buildTagRow(getActivity().getLayoutInflater(), second, ll, 2, title, getActivity(), userType, videoType1, sContainer, gridAdapter, movies, new ScreeningListCallback(this));

                    container.addView(v);
                }
                // The carousel check runs inside the category loop, so when isGood is true and
                // position is above zero, each category adds its own carousel and pagerAdapter
                // ends up holding the last one.
                View pageLayout = getActivity().getLayoutInflater().inflate(R.layout.black_homepage_carouse, null);
                RelativeLayout pagerContainer = ButterKnife.findById(pageLayout, R.id.espn_carousel);
                ViewPager mViewpager = ButterKnife.findById(pageLayout, R.id.hor_viewpager1);
                CirclePageIndicator pageIndicator = ButterKnife.findById(pageLayout,  R.id.circle_indicator1);
                if(isGood) {
                    if(position > 0) {
                        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                        screenWidth = AppConfig.screenWidth;
                        // For a 16:9 frame, a width of 720 gives a height of 720 * 9 / 16 = 405.
                        RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(screenWidth,(int) (screenWidth * 9.0f / 16.0f));
                        mViewpager.setLayoutParams(viewParams);
                        pagerContainer.setVisibility(View.VISIBLE);

                        // The carousel lists are handed over here, while entries are added to them
                        // later in this loop, when the "全部" category is reached.
                        pagerAdapter = new ViewPagerAdapter(getActivity(), 1, imageUrls,position, videoGroupIds,appGlobal

                                ,episodeCounts);
                        mViewpager.setAdapter(pagerAdapter);

                        pageIndicator.setViewPager(mViewpager);
                  container.addView(pageLayout);
                    }
                }


                // Only the category named "全部" supplies grid items and carousel entries. movies is
                // cleared here, but the carousel lists are not, so a second such category would
                // append its focus entries again.
                if (item.firstclassname.equals("全部")) {
                    movies.clear();
                    if(item.videogroupfocusinfo!=null) {
                        for (int i = 0; i < item.videogroupfocusinfo.size(); i++) {
                            imageUrls.add(item.videogroupfocusinfo.get(i).videogroupimgurl);
                            videoGroupIds.add(String.valueOf(item.videogroupfocusinfo.get(i).videogroupid));
                            episodeCounts.add(item.videogroupfocusinfo.get(i).curepisodesnums);
                        }
                    }

                    // This category's typevideolist must be non-null. Here the image URL goes to
                    // videogroupimgurl, whereas the second-level fragment sets videoimgurl.
                    for (int i = 0; i < item.typevideolist.size(); i++){
                        MovieSecond movie = new MovieSecond();
                        movie.updateepisodescount = item.typevideolist.get(i).updateepisodescount;
                        movie.videogroupid = item.typevideolist.get(i).videogroupid;
                        movie.videogroupimgurl = item.typevideolist.get(i).videogroupimgurl;
                        movie.videoid = item.typevideolist.get(i).videoid;
                        movie.videoname = item.typevideolist.get(i).videoname;
                        movie.playcount = item.typevideolist.get(i).playcount;
                        movie.videogroupname = item.typevideolist.get(i).videogroupname;
                        movie.episodesnums = item.typevideolist.get(i).episodesnums;
                        movie.curepisodesnums = item.typevideolist.get(i).curepisodesnums;
                        movies.add(movie);
                    }

                    // The grid lands below the rows and carousel added so far; categories later in
                    // the list add their rows beneath it.
                    container.addView(allView);
                }
            }
        }
    }

    /**
     * Reads back the keys newInstance wrote; position and isGood default to 0 and false, which
     * keeps the carousel hidden.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fra_screening_title, container, false);

        videoInterface = (NewTheSecondaryVideoInterface) getArguments().getSerializable(ARG_PARAM_MODEL);
        userType = getArguments().getInt(ARG_PARAM_User);
        isGood = getArguments().getBoolean(ARG_PARAM_GoodOrBad,false);
        position = getArguments().getInt(ARG_PARAM2, 0);
        videoType1 =  getArguments().getString(ARG_PARAM_VIDEOTYPE);
        displayMode = getArguments().getString(ARG_PARAM_Display_Mode);
        initViews(view);
        return view;
    }
    /**
     * Like onResume and onStart below, only calls super and logs the lifecycle step under one tag.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i("ScreeningTitleFragment", "onPause");

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("ScreeningTitleFragment", "resume");

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("ScreeningTitleFragment", "start");
    }

}
