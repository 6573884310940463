/*
 * A full-screen dialog fragment for finding videos. A keyword search fills a list, and a tap there
 * hands the chosen video to a VideoSelectCallback. A grid shows a hot or type-filtered list that
 * loads page by page. loadVideos picks the request and response handler. Those handlers and the
 * listeners in this package read and write the package-visible fields here (screeningModel,
 * filterModel, screeningVideos, pageIndex, filterPopup, popupShown), so these fields are shared
 * state. onCreateView must bind views, load the login info and build the grid adapter before the
 * first load.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ScreeningTypeAdapter;
import com.minevex.iyobox.adapter.search.VideoListAdapter;
import com.minevex.iyobox.httpserver.TelecastApi;
import com.minevex.iyobox.httpserver.VideoGroupApi;
import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NewScreeningSearchMovieModel;
import com.minevex.iyobox.model.NewScreeningSearchMovieModel.TypevideolistEntity;
import com.minevex.iyobox.model.serach.NewSearchMovieModel;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.model.serach.NewSerachVideoModel.Typevideolist;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.KeyboardUtil;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewSearchMovieDialog extends DialogFragment {

    @Bind(R.id.btn_return)
    RelativeLayout mBtnReturn;

    @Bind(R.id.imgbtn_search)
    ImageButton mImgbtnSearch;

    @Bind(R.id.edt_txt_keyword)
    EditText mEdtTxtKeyword;

    @Bind(R.id.lv_search_list)
    ListView mLvSearchList;

    @Bind(R.id.no_rusult_view)
    RelativeLayout mNoRusltView;

    @Bind(R.id.im_screening)
    ImageView mImScreening;

    @Bind(R.id.lt_view)
    ScrollView lt_view;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.lv_good)
    LinearLayout lv_good;
    @Bind(R.id.swipe_container)
    SwipyRefreshLayout mSwipeLayout;

    @Bind(R.id.rl_shai_xuan)
    RelativeLayout mRlShaiXuan;
    @Bind(R.id.lr_title)
    RelativeLayout mLrTitle;


    /**
     * Set by the two-argument constructor, otherwise filled from the host activity in onCreate. It
     * is used for preferences, adapters and as the response handlers' context.
     */
    Context context;

    NewSearchMovieModel searchModel;

    /**
     * Adapter of the grid built in initViews. Both response handlers call notifyDataSetChanged on
     * it, so it must exist before any reply arrives.
     */
    VideoGroupAdapter gridAdapter;

    /**
     * Last parsed grid reply, overwritten by whichever handler ran last.
     */
    NewScreeningSearchMovieModel screeningModel;


    VideoListAdapter searchAdapter;

    /**
     * Backs searchAdapter; SearchItemClickListener reads its list by the tapped position.
     */
    NewSerachVideoModel videoModel;

    /**
     * Parsed separately from screeningModel by SearchResponseHandler and passed to each rebuilt
     * filter popup.
     */
    NewScreeningSearchMovieModel filterModel;

    NewSerachVideoModel resultModel;

    private int pageSize = 10;

    /**
     * Next page to request: a fresh load resets it to 1, and each successful grid reply raises it
     * by one.
     */
    int pageIndex = 1;

    /**
     * Rows shown by the grid. A fresh load clears it, a more-load appends to it, and
     * VideoPlayItemClickListener indexes it by grid position.
     */
    List<TypevideolistEntity> screeningVideos = new ArrayList<>();

    ScreeningTypeAdapter filterAdapter;

    LayoutInflater layoutInflater;

    /**
     * Replaced on each showFilterPopup call. ScreeningToggleListener shows it and
     * FilterItemClickListener dismisses it.
     */
    PopupWindow filterPopup;

    /**
     * True means the next tap on the title bar opens the popup; ScreeningToggleListener changes it
     * on every tap.
     */
    boolean popupShown = true;

    LoginGetInfoModel loginInfo;

    /**
     * Type sent with by-type queries, where the empty string stands for the hot list. It stays
     * null until a filter cell is tapped.
     */
    String filterValue;
    LightVideo selectedVideo;

    /**
     * Null when the no-argument constructor is used; a tap on a search result then does not close
     * the dialog.
     */
    VideoSelectCallback selectionListener;

    private final int defaultSpan = 2;
    private int currentSpan = defaultSpan;

    /**
     * The framework re-creates fragments through a public no-argument constructor, which leaves
     * context and selectionListener unset.
     */
    public NewSearchMovieDialog(){
    }

    public NewSearchMovieDialog(Context context, VideoSelectCallback listener){
        this.context = context;
        this.selectionListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills context for the re-created case so later calls that use it have a value.
        if (context == null) {
            context = getActivity();
        }
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_start_new_search_movie, container, false);
        // Fills the @Bind fields from this view; every later step uses them.
        ButterKnife.bind(this, view);
        // loginInfo must be set before loadVideos, which reads its user id.
        loadLoginInfo();
        initVideoList();
        initViews();
        // First load: page one of the hot list (loadMore false, isHot true). Its success also
        // builds the filter popup. It depends on gridAdapter, which initViews creates.
        loadVideos(false, true);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on the bound view fields are null.
        ButterKnife.unbind(this);
    }



    private void initVideoList() {
        videoModel = new NewSerachVideoModel();
        // Starts with an empty list so the adapter has data before any search reply.
        videoModel.setTypevideolist(new ArrayList<Typevideolist>());
        searchAdapter = new VideoListAdapter(context, videoModel);
        mLvSearchList.setAdapter(searchAdapter);
    }


    @OnClick(R.id.btn_return)
    void  onback(){
        dismiss();
    }


    @OnClick(R.id.tv_search)
    public void serachMoive(View view) {
        searchVideos();
        // Casts context to Activity, so context must be an Activity here.
        KeyboardUtil.hideKeyboard(mEdtTxtKeyword, (Activity) context);
    }

    private void initViews() {
        // The grid comes from its own inflated layout, which is added into lv_good below a
        // divider.
        View good = getActivity().getLayoutInflater().inflate(R.layout.fragment_new_my_good,null);
        GridView mGvOnlime = (GridView) good.findViewById(R.id.gv_onlime);
        //点击搜索按钮
        mEdtTxtKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtTxtKeyword.setOnEditorActionListener(new KeywordEditorActionListener(this));
        //点击筛选事件
        mLrTitle.setOnClickListener(new ScreeningToggleListener(this));
        //点击列表播放事件
        mGvOnlime.setOnItemClickListener(new VideoPlayItemClickListener(this));
        //点击item事件
        mLvSearchList.setOnItemClickListener(new SearchItemClickListener(this));
        // Full-width divider one dip high, converted to pixels by DensityUtil2.
        View split = new View(getContext());
        split.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dipToPx(getContext(), 1.0F)));
        split.setBackgroundResource(R.color.my_layoutmy_line);
        if(lv_good!=null) {
            lv_good.addView(split);
        }
        gridAdapter = new VideoGroupAdapter(this);
        mGvOnlime.setAdapter(gridAdapter);
        // Added after the divider so the divider sits above the grid.
        lv_good.addView(good);
        //下拉刷新
        mSwipeLayout.setColorScheme(R.color.Progress_progress_mask, R.color.white, R.color.Progress_fill_center, R.color.Progress_stroke);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }


    public void loadLoginInfo(){
        // Login info is kept as Gson JSON under one key in the private "config" preferences.
        SharedPreferences share = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        loginInfo = new Gson().fromJson(share.getString("NEWLoginUserInfo", ""), LoginGetInfoModel.class);
        layoutInflater = LayoutInflater.from(getActivity());
    }



    public void showFilterPopup(NewScreeningSearchMovieModel result, String type) {
        View filter = getActivity().getLayoutInflater().inflate(R.layout.fragment_big_search_shaixuan, null);
        // Full width and as tall as its content; the window is built here but not shown.
        filterPopup = new PopupWindow(filter, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GridView filterList = (GridView) filter.findViewById(R.id.screening_grid);
        filterAdapter = new ScreeningTypeAdapter(getActivity(), result, type);
        filterList.setAdapter(filterAdapter);
        filterAdapter.notifyDataSetChanged();
        // On dismiss the title-bar image is restored; a cell tap reloads the grid with the chosen
        // type.
        filterPopup.setOnDismissListener(new PopupDismissListener(this));
        filterList.setOnItemClickListener(new FilterItemClickListener(this));
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.search_screening_down));
        filterPopup.setBackgroundDrawable(dw);
        //外部点击时候隐藏弹出窗口
        filterPopup.setOutsideTouchable(true);
        filterPopup.update();
    }

    public void searchVideos() {
        // Hides the swipe container that holds the grid. The request sends the trimmed keyword and
        // the fixed strings "20" and "1", and SearchResultHandler handles the reply.
        mSwipeLayout.setVisibility(View.GONE);
        TelecastApi.searchVideoGroupByContent(String.valueOf(loginInfo.userinfo.userid), mEdtTxtKeyword.getText().toString().trim(), "20", "1", new SearchResultHandler(this, context));
    }



    //搜索
    public void loadVideos(boolean loadMore, boolean isHot) {
        // A fresh load restarts at page 1 with page size 10. A more-load keeps the pageIndex
        // raised by the last success. For example, after the first success pageIndex is 2, so a
        // bottom swipe requests page 2 and appends it.
        if (!loadMore) {
            pageIndex = 1;
            pageSize = 10;
        }
        VideoGroupApi api = new VideoGroupApi();
        // isHot picks the paged hot list handled by SearchResponseHandler; otherwise the by-type
        // query with filterValue uses LoadMoreResponseHandler. Both handlers receive loadMore to
        // choose between clearing and appending.
        if (isHot) {
            //热搜
            api.loadVideoGroupPage(loginInfo.userinfo.userid, pageIndex, pageSize, new SearchResponseHandler(this, context, loadMore));
        } else {
            api.loadVideoGroupInfoByType(loginInfo.userinfo.userid, filterValue, pageIndex, pageSize, new LoadMoreResponseHandler(this, context, loadMore));
        }
    }

}
