/*
 * Fragment that lists video groups in a grid, pages them through a swipe refresh layout, and lets
 * the user add a group to favourites. onCreate loads the login info before onCreateView builds the
 * views and starts the first load. Both loading and adding read loginInfo.userinfo.userid, so that
 * order must hold. A filter popup can be built from a result model and keyword. Separate listener
 * and handler classes receive this fragment, and its package-private fields such as movies, page,
 * hasMore and keyword are the state they can reach.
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
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.adapter.ScreeningTypeAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.VideoGroupApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NewScreeningSearchMovieModel;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchAddFavoriteMovieFragment extends bscyFragment {

    /**
     * The inflated layout_search root, kept from onCreateView.
     */
    private View rootView;

    /**
     * Null until onCreate runs loadLoginInfo, and every network call here dereferences it.
     */
    LoginGetInfoModel loginInfo;

    Context context;
    FavoriteMovieAdapter gridAdapter;
    NewScreeningSearchMovieModel movieModel;
    NewScreeningSearchMovieModel searchModel;
    LayoutInflater layoutInflater;
    PopupWindow popupWindow;
    ScreeningTypeAdapter sAdapter;
    ImageView imageView;
    TextView titleView;
    boolean hasMore = true;

    /**
     * Reset to 10 by loadMovies on every load that is not a refresh.
     */
    private int pageSize = 10;
    /**
     * Page number sent with each request; loadMovies resets it to 1 when isRefresh is false and
     * otherwise sends whatever value it holds.
     */
    int page = 1;
    String keyword;

    WeakReference<bscyFragment> fragmentRef;

    SwipyRefreshLayout refreshLayout;

    /**
     * Grid rows for the current results; the list object is created once, here.
     */
    List<NewScreeningSearchMovieModel.TypevideolistEntity> movies = new ArrayList<NewScreeningSearchMovieModel.TypevideolistEntity>();


    public void loadLoginInfo() {
        // Reads the login model cached on the application object, so the hosting activity's
        // application must be a BscyApplication.
        loginInfo = ((BscyApplication) getActivity().getApplicationContext())
                .getLoginInfo();
    }

    public void initViews(final View v) {
        ScrollView scrollView = (ScrollView) v.findViewById(R.id.scrollView);
        LinearLayout container = (LinearLayout) v.findViewById(R.id.container);
        titleView = (TextView) v.findViewById(R.id.tv_title);
        // The grid lives in a separately inflated layout that is appended to container after a
        // one-dp divider line, so the divider sits above the grid.
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_screening_grid_view, null);
        GridView gridView = (GridView) view.findViewById(R.id.screening_grid);
        RelativeLayout searchBar = (RelativeLayout) v.findViewById(R.id.search_bar);
        imageView = (ImageView) v.findViewById(R.id.iv_arrow);
        searchBar.setOnClickListener(new PopupToggleListener(this));
        gridView.setOnItemClickListener(new FavoriteMovieItemClickListener(this));
        View line = new View(getContext());
        // dip2px turns 1 dp into pixels for the screen's density, giving a hairline divider at any
        // density.
        line.setLayoutParams(new AbsListView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, DensityUtil2.dip2px(getContext(), 1.0F)));
        line.setBackgroundResource(R.drawable.line);
        if (container != null) {
            container.addView(line);

        }


        gridAdapter = new FavoriteMovieAdapter(this);
        gridView.setAdapter(gridAdapter);
        container.addView(view);
        refreshLayout = (SwipyRefreshLayout) v.findViewById(R.id.srl_refresh);
        //下拉加载监听
        refreshLayout.setColorScheme(R.color.common_blue, R.color.common_green, R.color.common_red, R.color.common_orange);
        // Swipe gestures go to FavoriteMovieRefreshListener, which is given this fragment.
        refreshLayout.setOnRefreshListener(new FavoriteMovieRefreshListener(this));

    }

    public void showPopup(NewScreeningSearchMovieModel movieModel, String keyword) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_screening_menu, null);

        // Full-width, wrap-content popup around the filter grid; its dismiss listener and item
        // click listener are both given this fragment.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GridView typeGrid = (GridView) view.findViewById(R.id.screening_grid_type);
        // The filter adapter receives this method's parameters, which shadow the movieModel and
        // keyword fields.
        sAdapter = new ScreeningTypeAdapter(getActivity(), movieModel, keyword);
        popupWindow.setOnDismissListener(new FavoriteMovieDismissListener(this));
        typeGrid.setAdapter(sAdapter);
        sAdapter.notifyDataSetChanged();
        typeGrid.setOnItemClickListener(new FavoriteMovieFilterItemClickListener(this));
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.semi_transparent));
        popupWindow.setBackgroundDrawable(dw);
        // With a background drawable set, touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void addFavorite(String videoGroupId) {
        ServerApi api = new ServerApi();
        // Sends the action "ADD" for the given group id, with the logged-in user's id as a string;
        // the reply goes to FavoriteMovieRoomHandler.
        api.addOrDeleteTelecastVideoAlt(String.valueOf(loginInfo.userinfo.userid), "ADD", videoGroupId, new FavoriteMovieRoomHandler(this, this));
    }

    public void loadMovies(boolean isRefresh, boolean isSearch) {
        // isRefresh false means a fresh load from page 1 with page size 10; true keeps the current
        // page and size.
        if (!isRefresh) {
            page = 1;
            pageSize = 10;
        }
        VideoGroupApi videoGroupApi = new VideoGroupApi();
        // isSearch true requests the paged group list without a keyword, and false requests groups
        // by type using keyword. Both handlers are passed isRefresh.
        if (isSearch) {
            videoGroupApi.loadVideoGroupPage(loginInfo.userinfo.userid, page, pageSize, new FavoriteMovieSearchHandler(this, this, isRefresh));
        } else {
            videoGroupApi.loadVideoGroupInfoByType(loginInfo.userinfo.userid, keyword, page, pageSize, new FavoriteMovieListHandler(this, this, isRefresh));
        }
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
        // These ButterKnife bindings are released in onDestroyView.
        ButterKnife.bind(this, rootView);
        layoutInflater = inflater;
        context = getActivity();
        initViews(rootView);
        fragmentRef = new WeakReference<bscyFragment>(this);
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
    }

}
