/*
 * Search screen for video groups. After the layout is inflated and views are bound, it sets up a
 * pager of default content and a list for results, and reads the stored login record. A search
 * hides the pager and sends the trimmed keyword with the stored user id to the server, and
 * SearchMovieResultHandler receives the reply. openVideoGroup sends a request for the group id of
 * one row in videoModel's list. ButterKnife.bind must run before initViews and initAdapter, since
 * both use bound fields.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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
import com.minevex.iyobox.httpserver.TelecastApi;
import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.KeyboardUtil;

import java.util.ArrayList;

public class SearchMovieActivity extends BaseActivity {

    @Bind(R.id.lv_show_list)
    ListView mLvSearchList;

    @Bind(R.id.RcyMaintain)
    RelativeLayout mNoRusltView;

    @Bind(R.id.edtTxt_keyword)
    EditText mEdtTxtKeyword;
    /**
     * searchAdapter is built over videoModel, so the index given to openVideoGroup is a position
     * in videoModel's typevideolist.
     */
    VideoListAdapter searchAdapter;
    NewSerachVideoModel videoModel;

    private final int defaultPageSize = 2;
    private int pageIndex = 2;

    private LoginGetInfoModel savedLoginInfo;

    //----------- 新搜索页adpater--------
    private NewSearchMovieAdapter pagerAdapter;

    NewSerachVideoModel searchResult;

    @Bind(R.id.vp_pager)
    ViewPager vp_pager;


    private void initAdapter() {
        videoModel = new NewSerachVideoModel();
        videoModel.setTypevideolist(new ArrayList<NewSerachVideoModel.Typevideolist>());
        searchAdapter = new VideoListAdapter(this, videoModel);
        mLvSearchList.setAdapter(searchAdapter);
    }

    private void initViews() {
        pagerAdapter = new NewSearchMovieAdapter(getSupportFragmentManager(), this);
        vp_pager.setAdapter(pagerAdapter);

        // Makes the keyboard's action key a Search key; the editor action listener set next
        // receives that action.
        mEdtTxtKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtTxtKeyword.setOnEditorActionListener(new SearchMovieEditorActionListener(this));
        mLvSearchList.setOnItemClickListener(new SearchMovieItemClickListener(this));

    }

    public void loadLoginInfo() {
        // Reads the JSON stored under NEWLoginUserInfo in the private config preferences. When the
        // key is absent, the default passed on to JsonUtil.fromJson is the empty string.
        SharedPreferences preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        String oldLoginInfo = preferences.getString("NEWLoginUserInfo", "");
        savedLoginInfo = JsonUtil.fromJson(oldLoginInfo, LoginGetInfoModel.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Views must be bound before initViews and initAdapter touch them, and loadLoginInfo must
        // run before doSearch reads savedLoginInfo.
        ButterKnife.bind(this);
        initViews();
        initAdapter();
        loadLoginInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after the base teardown nulls the four bound view fields through the generated
        // binder.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnReturn)
    void onback() {
        finish();
    }

    @OnClick(R.id.ivSerach)
    public void serachMoive(View view) {
        doSearch();
        KeyboardUtil.hideKeyboard(mEdtTxtKeyword, this);
    }

    /**
     * Sends a request for the video group at the given list position.
     *
     * @param index
     * @param title
     */
    public void openVideoGroup(final int index, final String title) {
        // Looks up the group id at index in videoModel's list and sends it with loginInfo's user
        // id. TelecastAddHandler receives the title and index along with the reply. An index
        // outside the list throws here, before any request is sent.
        TelecastRoomApi.operateVideoGroup(String.valueOf(videoModel.getTypevideolist().get(index).getVideogroupid()), String.valueOf(loginInfo.userinfo.userid), "", "",
                new TelecastAddHandler(this, this, title, index));

    }


    public void doSearch() {
        // Hides the pager, then requests results for the trimmed keyword, sending page size 20 and
        // page 1 as strings. savedLoginInfo must already be loaded, because its user id is read
        // here.
        vp_pager.setVisibility(View.GONE);

        //开始搜索
        TelecastApi.searchVideoGroupByContent(String.valueOf(savedLoginInfo.userinfo.userid), mEdtTxtKeyword.getText().toString().trim(), 20 + "", 1 + "",
                new SearchMovieResultHandler(this, this));
    }

}
