/*
 * Drives a full-screen dialog that lists a user's video groups in a paged, pull-to-refresh grid
 * and lets the user search them by keyword. onCreateView runs the setup in a fixed order: bind
 * views, read the saved login record, build the grid and refresh layout, attach listeners, create
 * the empty search adapter, then request page 1. Network results come back through handler objects
 * that receive this dialog. The shared fields pageIndex, pageSize and filterKeyword decide what
 * the next request asks for. onDestroy reports the dismissal, releases the views and drops the
 * context.
 */
package com.minevex.iyobox.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ScreeningTypeAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.TelecastApi;
import com.minevex.iyobox.httpserver.VideoGroupApi;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NewScreeningSearchMovieModel;
import com.minevex.iyobox.model.serach.NewSearchMovieModel;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.KeyboardUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picker for adding videos. It shows a paged grid of the user's video groups and a
 * keyword search list. The context and the dismiss callback come through the constructor; a
 * re-created instance takes its context from the host activity and has no dismiss callback.
 */
public class AddVideoDialog extends DialogFragment {


    @Bind(R.id.lv_interface)
    ListView mLvSearchList;

    @Bind(R.id.mEdtTxtKeyword)
    EditText mEdtTxtKeyword;

    @Bind(R.id.no_search_result_view)
    RelativeLayout mNoRusltView;

    @Bind(R.id.tvTitleName)
    TextView mTvTitleName;

    @Bind(R.id.imScreening)
    ImageView mImScreening;

    @Bind(R.id.rlShaiXuan)
    RelativeLayout mRlShaiXuan;

    @Bind(R.id.LrTitle)
    RelativeLayout mLrTitle;

    SwipyRefreshLayout refreshLayout;
    /**
     * Set by the constructor or, when still null, by onAttach; it is nulled in onDestroy, so it is
     * only usable while the dialog is alive.
     */
    Context context;
    String filterKeyword;
    PopupWindow popupWindow;

    EpisodeinfoModel episodeInfo;

    NewScreeningSearchMovieModel screeningMovieModel;

    LoginGetInfoModel loginInfo;

    NewSerachVideoModel searchVideoModel;

    com.minevex.iyobox.adapter.search.VideoListAdapter searchAdapter;

    private LayoutInflater inflater;

    NewScreeningSearchMovieModel screeningSearchModel;

    ScreeningTypeAdapter screeningAdapter;

    private int pageSize = 10;

    int pageIndex = 1;

    List<NewScreeningSearchMovieModel.TypevideolistEntity> typeVideoEntities = new ArrayList<NewScreeningSearchMovieModel.TypevideolistEntity>();

    NewSerachVideoModel videoModel;

    boolean hasMore = true;

    NewSerachVideoModel.Typevideolist videoTypeList;

    NewSearchMovieModel searchMovieModel;

    Handler handler;

    public AddVideoDialog() {
        this.handler = new AddVideoMessageHandler(this);
    }

    public AddVideoDialog(Context context, DismissCallback dismissCallback) {
        this.handler = new AddVideoMessageHandler(this);
        this.context = context;
        this.dismissCallback = dismissCallback;
    }

    DismissCallback dismissCallback;

    private void initSearchList() {

        // Starts with an empty video list so the adapter has a non-null model to render before any
        // search result arrives.
        searchVideoModel = new NewSerachVideoModel();
        searchVideoModel.setTypevideolist(new ArrayList<NewSerachVideoModel.Typevideolist>());

        searchAdapter = new com.minevex.iyobox.adapter.search.VideoListAdapter(context,
                searchVideoModel, true);
        mLvSearchList.setAdapter(searchAdapter);


    }

    private void initListeners() {
        mEdtTxtKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtTxtKeyword.setOnEditorActionListener(new SearchEditorActionListener(this));
        mLrTitle.setOnClickListener(new ScreeningPopupToggleListener(this));
        mLvSearchList.setOnItemClickListener(new EpisodeItemClickListener(this));
    }

    public void loadUserInfo() {
        // Reads the login record saved as JSON under NEWLoginUserInfo in the private config
        // preferences. Every request method later dereferences loginInfo.userinfo, so that record
        // must exist before the dialog opens.
        SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        loginInfo = gson.fromJson(preferences.getString("NEWLoginUserInfo", ""), LoginGetInfoModel.class);
        inflater = LayoutInflater.from(getActivity());
    }

    public void initScreeningView(View view) {
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.view_what);
        // The grid layout is inflated without a parent and added to view_what after a divider
        // line, so the line sits above the grid.
        View content = getActivity().getLayoutInflater().inflate(R.layout.fragment_video, null);
        final GridView gridView = (GridView) content.findViewById(R.id.gridView);
        gridView.setOnItemClickListener(new SearchResultItemClickListener(this));
        View line = new View(getContext());
        // The divider is full width and one dp tall, converted to pixels by dip2px for the current
        // screen.
        line.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil2.dip2px(getContext(), 1.0F)));
        line.setBackgroundResource(2130838190);
        if (null != layout) {
            layout.addView(line);
        }
        gridAdapter = new VideoListAdapter(this);
        gridView.setAdapter(gridAdapter);
        layout.addView(content);
        refreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipyRefreshLayout);
        refreshLayout.setColorScheme(R.color.theme_color, R.color.white, R.color.blue_gray_50, R.color.gray_600);
        refreshLayout.setOnRefreshListener(new SwipeRefreshDirectionListener(this));
    }

    public void showScreeningPopup(NewScreeningSearchMovieModel model, String tvTitle) {

        // Builds and configures the type-filter popup but does not show it; popupWindow keeps it
        // so other code can show or dismiss it.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.layout_grid, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final GridView gridView = (GridView) contentView.findViewById(2131624289);

        screeningAdapter = new ScreeningTypeAdapter(getActivity(), model, tvTitle);
        gridView.setAdapter(screeningAdapter);
        screeningAdapter.notifyDataSetChanged();


        gridView.setOnItemClickListener(new ScreeningItemClickListener(this));

        popupWindow.setOnDismissListener(new PopupDismissListener(this));

        // On older Android versions a PopupWindow needs a background drawable for
        // setOutsideTouchable to dismiss it.
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.app_transparence));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

    }

    /**
     * 将视频加到直播中
     */

    public void addVideo(String filterKeyword) {
        // The parameter shadows the field of the same name, so the value passed in, not the
        // current filter, is sent with the ADD action and the user id as a string.
        new ServerApi().addOrDeleteTelecastVideoAlt(String.valueOf(loginInfo.userinfo.userid),
                "ADD", filterKeyword, new AddVideoResponseHandler(this, context));
    }


    /**
     * 分页获取视频列表
     */
    public void loadVideoList(boolean onlyAddItem, boolean refresh) {

        // With onlyAddItem false, paging restarts at page 1 with 10 items; with true, the current
        // pageIndex and pageSize are sent unchanged.
        if (!onlyAddItem) {
            pageIndex = 1;
            pageSize = 10;
        }

        VideoGroupApi videoGroupApi = new VideoGroupApi();

        // refresh true asks for the user's groups page by page with no filter; false asks for
        // groups of the type in filterKeyword. Example: onCreateView calls (false, true), so page
        // 1 of 10 is requested unfiltered through loadVideoGroupPage.
        if (refresh)
            videoGroupApi.loadVideoGroupPage(loginInfo.userinfo.userid, pageIndex,
                    pageSize, new VideoListSearchResponseHandler(this, context, onlyAddItem));
        else
            videoGroupApi.loadVideoGroupInfoByType(loginInfo.userinfo.userid, filterKeyword, pageIndex,
                    pageSize, new VideoListRefreshHandler(this, context, onlyAddItem));
    }

    public void searchVideos() {

        // The grid's refresh layout is hidden while results show in the list. The search sends the
        // trimmed keyword with the fixed arguments "20" and "1" and leaves the paging fields
        // untouched.
        this.refreshLayout.setVisibility(View.GONE);
        TelecastApi.searchVideoGroupByContent(String.valueOf(loginInfo.userinfo.userid),
                mEdtTxtKeyword.getText().toString().trim(), "20", "1",
                new SearchResponseHandler(this, context));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A context passed to the constructor wins; the activity is used only when none was given.
        if (context == null) {
            context = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_add_video, container, false);
        // Views must be bound before initScreeningView and initListeners use them, and
        // loadUserInfo must precede loadVideoList, which reads loginInfo.
        ButterKnife.bind(this, view);
        loadUserInfo();
        initScreeningView(view);
        initListeners();
        initSearchList();
        loadVideoList(false, true);
        return view;
    }

    @TargetApi(16)
    @Override
    public void onDestroy() {
        // The callback fires before teardown, and only for an instance built with the two-argument
        // constructor.
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
        // mImScreening is touched before ButterKnife.unbind because unbind sets that field to
        // null.
        mImScreening.setBackground(null);
        typeVideoEntities.clear();
        context = null;
        ButterKnife.unbind(this);
        super.onDestroy();

    }

    @OnClick(R.id.back)
    void onback() {

        this.dismiss();
    }

    @OnClick(R.id.ivMoive)
    public void serachMoive(View view) {
        // A blank or whitespace-only keyword shows a toast instead of searching. The keyboard is
        // hidden in both cases, which requires context to be an Activity.
        if (TextUtils.isEmpty(mEdtTxtKeyword.getText().toString().trim()))
            ToastUtils.showToastText(context, "请输入搜索内容");
        else
            searchVideos();

        KeyboardUtil.hideKeyboard(mEdtTxtKeyword, (Activity) context);

    }


    VideoListAdapter gridAdapter;

    private final int gridColumns = 2;
    private int columnCount = 2;


}
