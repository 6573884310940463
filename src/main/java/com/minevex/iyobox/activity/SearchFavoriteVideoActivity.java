/*
 * Searches videos by keyword for the user to add as favourites. onCreate sets up the pager adapter
 * and keyboard search action, gives the list an empty model, and then loads the stored login info.
 * A search hides the pager and requests results using the user id from that stored info.
 * addFavorite sends an ADD request for one video id using the inherited loginInfo.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.search.NewSearchMovieAdapter;
import com.minevex.iyobox.adapter.search.VideoListAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.TelecastApi;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.KeyboardUtil;
import com.minevex.iyobox.util.ToastUtils;

import java.util.ArrayList;

public class SearchFavoriteVideoActivity extends BaseActivity {
    EpisodeinfoModel episodeInfo;
    /**
     * Created with the activity, so it exists before any list click or response needs it.
     */
    Handler handler = new PlayEpisodeHandler(this);
    NewSerachVideoModel videoModel;
    private NewSearchMovieAdapter movieAdapter;
    private final int tabCount = 2;
    private int pageIndex = 2;
    @Bind(R.id.vp_pager)
    ViewPager vp_pager;
    @Bind(R.id.edttxt_keyword)
    EditText mEdtTxtKeyword;
    @Bind(R.id.lv_search_list)
    ListView mLvSearchList;
    @Bind(R.id.serach_result)
    RelativeLayout mNoRusltView;
    VideoListAdapter searchListAdapter;
    NewSerachVideoModel favoriteVideoModel;
    NewSerachVideoModel.Typevideolist typeVideoList;
    private LoginGetInfoModel loginInfo16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_favorite_video);
        ButterKnife.bind(this);
        setInterceptTouch(true);
        // initMovieAdapter sets the list's click listener, and initSearchList then sets the list's
        // adapter; the two steps need each other.
        initMovieAdapter();
        initSearchList();
        // Must run before any search, since searchVideos reads the user id from loginInfo16.
        addToStack();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void initSearchList() {
        videoModel = new NewSerachVideoModel();
        // An empty list is set so the adapter has a non-null list to show before the first search
        // returns.
        videoModel.setTypevideolist(new ArrayList<NewSerachVideoModel.Typevideolist>());
        searchListAdapter = new VideoListAdapter(this, videoModel, true);
        mLvSearchList.setAdapter(searchListAdapter);

    }

    private void initMovieAdapter() {
        //设置adapter
        movieAdapter = new NewSearchMovieAdapter(getSupportFragmentManager(), this, true);
        vp_pager.setAdapter(movieAdapter);
        mEdtTxtKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtTxtKeyword.setOnEditorActionListener(new SearchFavoriteEditorActionListener(this));
        mLvSearchList.setOnItemClickListener(new SearchFavoriteItemClickListener(this));
    }

    @OnClick(R.id.btn_return)
    void onback() {
        this.finish();
    }


    @OnClick(R.id.serach)
    public void serachMoive(View view) {
        if (TextUtils.isEmpty(mEdtTxtKeyword.getText().toString().trim())) {
            ToastUtils.showToastText(this, "请输入搜索内容");
        } else {
            searchVideos();
        }
        // The keyboard is hidden whether or not a search was sent.
        KeyboardUtil.hideKeyboard(mEdtTxtKeyword, this);
    }

    public void addToStack() {
        SharedPreferences spf = getSharedPreferences("config", Context.MODE_PRIVATE);
        // Reads the same "config" preferences file and "NEWLoginUserInfo" key that the password
        // screen writes to.
        String userInfoJson = spf.getString("NEWLoginUserInfo", "");
        loginInfo16 = JsonUtil.fromJson(userInfoJson, LoginGetInfoModel.class);

    }

    public void addFavorite(String videoId) {
        // Uses the inherited loginInfo for the user id, while searches use loginInfo16 loaded in
        // addToStack.
        new ServerApi().addOrDeleteTelecastVideoAlt(String.valueOf(loginInfo.userinfo.userid), "ADD", videoId, new TelecastAddOrDeleteHandler(this, this));
    }

    public void searchVideos() {
        // Hiding the pager first leaves the result list as the visible content while the request
        // is pending.
        vp_pager.setVisibility(View.GONE);
        TelecastApi.searchVideoGroupByContent(String.valueOf(loginInfo16.userinfo.userid), mEdtTxtKeyword.getText().toString().trim(), "20", "1",
                new SearchFavoriteResultHandler(this, this));
    }

}
