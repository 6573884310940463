/*
 * Search screen fragment that shows video groups in a paged grid, offers a filter popup, and can
 * request entry into a chosen group. onCreate copies the login info from the base fragment.
 * onCreateView then builds the views and starts a fresh, unfiltered load. Loading, paging,
 * filtering and joining each hand their replies to a separate listener or handler class that is
 * built with this fragment.
 */
package com.minevex.iyobox.fragment.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ScreeningTypeAdapter;
import com.minevex.iyobox.httpserver.VideoGroupApi;
import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NewScreeningSearchMovieModel;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜素电影界面
 */
public class SearchMovieFragment extends bscyFragment {
    /**
     * 根视图
     */
    private View rootView;
    /**
     * 存放登录信息的对象
     */
    private LoginGetInfoModel loginInfo;
    /**
     * Context对象
     */
    private Context context;
    SearchMovieAdapter gridAdapter;
    NewScreeningSearchMovieModel movieModel;
    NewScreeningSearchMovieModel searchModel;
    /**
     * A list of result models, created once, here.
     */
    List<NewScreeningSearchMovieModel> movieModels = new ArrayList<NewScreeningSearchMovieModel>();
    LayoutInflater layoutInflater;
    PopupWindow popupWindow;
    ScreeningTypeAdapter sAdapter;
    ImageView imageView;
    TextView titleView;
    boolean hasMore = true;
    private RelativeLayout emptyView;
    /**
     * Reset to 10 by loadMovies on every load that is not a refresh.
     */
    private int pageSize = 10;
    /**
     * Page number sent with each request; a fresh load resets it to 1.
     */
    int page = 1;
    /**
     * keyword is the filter sent with by-type loads.
     */
    String keyword, lastQuery;

    SwipyRefreshLayout refreshLayout;
    private RelativeLayout searchBar;
    LinearLayout categoryLayout;
    /**
     * Grid rows; loadVideoGroup indexes into this list, so any position passed there must be valid
     * for it.
     */
    List<NewScreeningSearchMovieModel.TypevideolistEntity> movies = new ArrayList<NewScreeningSearchMovieModel.TypevideolistEntity>();

    /**
     * 加载登录信息
     */
    public void loadLoginInfo() {
        // Takes the login model held by the base fragment. Later calls read
        // loginInfo.userinfo.userid from it, so it must be non-null by the first load.
        loginInfo = userLoginInfo;
    }

    /**
     * 初始化View
     *
     * @param view View的对象
     */
    public void initViews(final View view) {
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        imageView = (ImageView) view.findViewById(R.id.iv_arrow);
        searchBar = (RelativeLayout) view.findViewById(R.id.search_bar);
        categoryLayout = (LinearLayout) view.findViewById(R.id.container);
        emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);

        // Inflated separately and added to categoryLayout after a 1 dp divider, so the divider
        // sits above the grid.
        View screeningGridView = getActivity().getLayoutInflater().inflate(R.layout.layout_screening_grid_view, null);
        GridView gridView = (GridView) screeningGridView.findViewById(R.id.screening_grid);
        //设置筛选菜单点击监听
        searchBar.setOnClickListener(new SearchMovieFilterClickListener(this));
        gridView.setOnItemClickListener(new SearchMovieItemClickListener(this));

        View line = new View(getContext());
        line.setLayoutParams(new AbsListView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, DensityUtil2.dip2px(getContext(), 1.0F)));
        line.setBackgroundResource(R.drawable.line);
        if (categoryLayout != null) {
            categoryLayout.addView(line);

        }


        gridAdapter = new SearchMovieAdapter(this);
        gridView.setAdapter(gridAdapter);
        categoryLayout.addView(screeningGridView);

        // Swipe gestures on this layout reach SearchMovieRefreshListener, which is given this
        // fragment.
        refreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.srl_refresh);
        //下拉加载监听
        refreshLayout.setColorScheme(R.color.common_blue, R.color.common_green, R.color.common_red, R.color.common_orange);
        refreshLayout.setOnRefreshListener(new SearchMovieRefreshListener(this));
    }

    /**
     * 显示筛选窗口
     *
     * @param movieModels 筛选数据
     * @param keyword     关键字
     */
    public void showPopup(NewScreeningSearchMovieModel movieModels, String keyword) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_screening_menu, null);
        // Full-width, wrap-content popup wrapping the filter grid.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GridView typeGrid = (GridView) view.findViewById(R.id.screening_grid_type);
        // Built from the parameters, which shadow the movieModels and keyword fields.
        sAdapter = new ScreeningTypeAdapter(getActivity(), movieModels, keyword);

        popupWindow.setOnDismissListener(new SearchPopupDismissListener(this));


        typeGrid.setAdapter(sAdapter);
        sAdapter.notifyDataSetChanged();
        typeGrid.setOnItemClickListener(new SearchPopupItemClickListener(this));
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.semi_transparent));
        popupWindow.setBackgroundDrawable(dw);
        // With a background drawable set, touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void loadMovies(boolean isRefresh, boolean isSearch) {
        // isRefresh false restarts at page 1 with size 10; true keeps the current page and size.
        if (!isRefresh) {
            page = 1;
            pageSize = 10;
        }
        VideoGroupApi videoGroupApi = new VideoGroupApi();
        // isSearch true asks for the paged group list without a keyword, and false asks for groups
        // by type using keyword. Each handler is passed isRefresh.
        if (isSearch) {
            videoGroupApi.loadVideoGroupPage(loginInfo.userinfo.userid, page, pageSize, new SearchMovieRefreshHandler(this, this, isRefresh));
        } else {
            videoGroupApi.loadVideoGroupInfoByType(loginInfo.userinfo.userid, keyword, page, pageSize, new SearchMovieLoadMoreHandler(this, this, isRefresh));
        }
    }


    /**
     * 请求进入影片
     *
     * @param position 影片位置
     * @param groupId  影片GROUP ID
     */
    public void loadVideoGroup(int position, String groupId) {

        // The group id sent is the one stored at movies[position], turned into a string along with
        // the user id, and two empty strings fill the remaining arguments. The groupId argument
        // and position go only to JoinRoomResponseHandler.
        TelecastRoomApi.operateVideoGroup(String.valueOf(movies.get(position).getVideogroupid()), String.valueOf(userLoginInfo.userinfo.userid), "", "", new JoinRoomResponseHandler(this, this, groupId, position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLoginInfo();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_search, container, false);
        ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getInstance().register(this);
        layoutInflater = inflater;
        context = getActivity();
        initViews(rootView);
        // The first load is a fresh search load: page 1, no keyword.
        loadMovies(false, true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getInstance().unregister(this);
    }
}
