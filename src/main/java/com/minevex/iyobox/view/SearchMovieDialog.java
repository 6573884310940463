/*
 * Shows a video search screen made of a scrollable list of the user's play sections and a result
 * list filled by keyword searches. onCreate binds the layout, reads the stored login info, sets up
 * an empty result adapter and the listeners, then asks ServerApi for the play page of the
 * logged-in user, passing a SearchMovieMyPlayHandler and a wait dialog. showMyPlay builds one
 * titled grid per category from a MyPlayModel. serachMoive runs searchVideos, which hides the play
 * sections and sends the trimmed keyword to TelecastApi, and then hides the keyboard.
 */
package com.minevex.iyobox.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.VideoGridAdapter;
import com.minevex.iyobox.adapter.search.VideoListAdapter;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.TelecastApi;
import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.MyPlayModel;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.KeyboardUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索影片对话框
 */
public class SearchMovieDialog extends Dialog {

    Context context;
    /**
     * Read from preferences in loadLoginInfo; loadMyPlay and searchVideos take the user id from
     * its userinfo.
     */
    private LoginGetInfoModel loginInfo;
    @Bind(R.id.btn_return)
    RelativeLayout mBtnReturn;
    @Bind(R.id.ImgbtnSearch)
    ImageButton mImgbtnSearch;
    @Bind(R.id.EditTextSearch)
    EditText mEdtTxtKeyword;
    @Bind(R.id.mysr_linearLayout)
    LinearLayout mMysrLinearLayout;
    @Bind(R.id.mysr_scrollView)
    ScrollView mMysrScrollView;
    @Bind(R.id.serach_list)
    ListView mLvSearchList;
    @Bind(R.id.serach_noresult)
    RelativeLayout mNoRusltView;
    /**
     * Adapter and model for the result list; initAdapter starts them with an empty typevideolist,
     * so the ListView has an adapter before any search runs.
     */
    VideoListAdapter searchAdapter;
    NewSerachVideoModel searchResult;
    NewSerachVideoModel searchModel;
    ScreeningDialog.VideoSelectCallback screeningListener;
    LightVideo hotVideo;
    LightVideo lightVideo;
    MyPlayModel myPlayModel;

    private void initAdapter() {
        searchResult = new NewSerachVideoModel();
        searchResult.setTypevideolist(new ArrayList<>());
        searchAdapter = new VideoListAdapter(context, searchResult);
        mLvSearchList.setAdapter(searchAdapter);
    }

    private void setListeners() {
        // IME_ACTION_SEARCH makes the keyboard offer a search action, which is delivered to
        // SearchMovieEditorActionListener.
        mEdtTxtKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtTxtKeyword
                .setOnEditorActionListener(new SearchMovieEditorActionListener(this));
        mLvSearchList.setOnItemClickListener(new SearchMovieResultClickListener(this));
    }

    /**
     * Reads the JSON stored under NEWLoginUserInfo in the private config preferences and parses it
     * into loginInfo with Gson.
     */
    public void loadLoginInfo() {
        final String NEW_LOGIN_USER_INFO = "NEWLoginUserInfo";
        SharedPreferences preferences = context.getSharedPreferences(
                "config", Context.MODE_PRIVATE);
        String userInfoStored = preferences.getString(NEW_LOGIN_USER_INFO, "");
        loginInfo = new Gson().fromJson(userInfoStored, LoginGetInfoModel.class);
    }

    /**
     * Accepts only a non-null model whose errorid is 1; anything else shows server_data_error and
     * adds nothing. Each category appends its inflated block and then a spacer to
     * mMysrLinearLayout, and nothing is cleared first, so calling this twice adds the sections
     * twice.
     */
    public void showMyPlay(MyPlayModel myPlayModel) {
        if (myPlayModel == null || myPlayModel.errorid != 1) {
            ToastUtils.showToast(context, R.string.server_data_error);
            return;
        }
        if (myPlayModel.videolist.size() > 0) {
            Iterator localIterator1 = myPlayModel.videolist.iterator();
            while (localIterator1.hasNext()) {
                MyPlayModel.TypeVideoInfo typeVideoInfo = (MyPlayModel.TypeVideoInfo) localIterator1
                        .next();
                View videoView = getLayoutInflater().inflate(
                        R.layout.half_page_page_video_empty, null);
                if (videoView != null) {
                    TextView title = (TextView) ButterKnife.findById(videoView, R.id.textView9);
                    title.setText(typeVideoInfo.title);
                    RelativeLayout tagParent = (RelativeLayout) ButterKnife.findById(videoView,
                            R.id.riceView);
                    // Tagging the row with its TypeVideoInfo attaches the category to the view
                    // that SearchMovieVideoTagClickListener receives.
                    tagParent.setTag(typeVideoInfo);
                    tagParent.setOnClickListener(new SearchMovieVideoTagClickListener(this));
                    ScrollGridView grid = (ScrollGridView) ButterKnife.findById(videoView,
                            R.id.ric_square);
                    grid.setVisibility(View.VISIBLE);
                    grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
                    List<Video> videoList = new ArrayList();
                    // Each entry is copied into a Video for VideoGridAdapter, and isplay and
                    // istrailer are set to the string "0" for every item.
                    for (MyPlayModel.TypeVideoInfo.VideoInfo video : typeVideoInfo.typevideolist) {
                        Video videoObj = new Video();
                        videoObj.videoid = Long.valueOf(video.videoid);
                        videoObj.videoname = video.videoname;
                        videoObj.videotype = video.videotype;
                        videoObj.videomark = video.videomark;
                        videoObj.imgurl = video.videoimgurl;
                        videoObj.playcount = Integer.valueOf(video.playcount);
                        videoObj.isplay = String.valueOf(0);
                        videoObj.istrailer = String.valueOf(0);
                        videoList.add(videoObj);
                    }
                    VideoGridAdapter adapter = new VideoGridAdapter(context, videoList, 0);
                    adapter.setDisplayMode(3);
                    grid.setAdapter(adapter);
                    grid.setOnItemClickListener(new SearchMovieVideoItemClickListener(this));
                    mMysrLinearLayout.addView(videoView);
                    // h0 is a full-width spacer, 10dp high after DensityUtil2 converts it to
                    // pixels, with the h0_18 background, and it is placed after each category
                    // block.
                    View h0 = new View(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtil2.dip2px(context, 10.0F)
                    );
                    h0.setLayoutParams(params);
                    h0.setBackgroundResource(R.drawable.h0_18);
                    mMysrLinearLayout.addView(h0);
                }
            }
        }
    }

    public void loadMyPlay() {
        // The wait dialog is handed to the handler along with the request. loginInfo must already
        // be loaded, which onCreate ensures by calling loadLoginInfo before this.
        WaitProgressDialog dialog = DialogUtils.showWaitDialog(context);
        ServerApi api = new ServerApi();
        api.getVideoPageInfo(String.valueOf(loginInfo.userinfo.userid),
                new SearchMovieMyPlayHandler(this, context, dialog));
    }

    public void searchVideos() {
        // Hides the play sections before the request is sent. The keyword is trimmed, so "  kung
        // fu " is sent as "kung fu", and "20" and "1" are passed as fixed strings.
        mMysrScrollView.setVisibility(View.GONE);
        TelecastApi.searchVideoGroupByContent(String
                        .valueOf(loginInfo.userinfo.userid),
                mEdtTxtKeyword.getText().toString().trim(), "20", "1",
                new SearchMovieSearchHandler(this, context));
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.half_page_video);
        // bind must follow setContentView so the views exist, and initAdapter and setListeners
        // need the bound fields; loadLoginInfo runs before loadMyPlay, which reads loginInfo.
        ButterKnife.bind(this);
        loadLoginInfo();
        initAdapter();
        setListeners();
        loadMyPlay();
    }

    @OnClick(R.id.btn_return)
    void onback() {
        dismiss();
    }

    @OnClick(2131625387)
    public void serachMoive(View paramView) {
        // The search request is sent before the keyboard is hidden. context is cast to Activity
        // for hiding the keyboard, so this dialog needs an Activity as its context.
        searchVideos();
        KeyboardUtil.hideSoftInput(mEdtTxtKeyword, (Activity) context);
    }

    protected SearchMovieDialog(Context context) {
        super(context);
        this.context = context;
    }
}
