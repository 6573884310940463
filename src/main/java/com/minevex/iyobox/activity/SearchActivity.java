/*
 * Runs a keyword search across three result kinds and shows them as tabs in a pager. addToStack
 * sets up a placeholder adapter and the listeners that feed keywords back through doSearch.
 * startSearch then fires three requests, one per result kind. refreshResults swaps in a full
 * five-tab adapter only once all three result models are set. An Otto event can also re-run the
 * searchUser request on its own.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.TabPageSearchAdapter;
import com.minevex.iyobox.event.Dummy;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.TelecastApi;
import com.minevex.iyobox.model.newserachusermodel.NewSerachUserModel;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.model.serach.PlayRoomModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ToastUtils;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.TabPageIndicator;

// 搜索页面
public class SearchActivity extends BaseActivity {
    /**
     * Filled per search, one model per request. refreshResults needs all three to be non-null.
     */
    NewSerachVideoModel searchVideoModel;
    NewSerachUserModel searchUserModel;
    PlayRoomModel searchRoomModel;
    private final int tabTypeOne = 1;
    private final int tabTypeTwo = 2;
    private final int tabTypeThree = 3;
    private final int tabTypeFour = 4;
    private final int tabTypeFive = 5;
    @Bind(R.id.btn_return)
    RelativeLayout mBtnReturn;
    @Bind(R.id.imgbtn_search)
    ImageButton mImgbtnSearch;
    @Bind(R.id.edttxt_keyword)
    EditText mEdtTxtKeyword;
    @Bind(R.id.tp_indicator)
    TabPageIndicator mTpIndicator;
    @Bind(R.id.vp_pager)
    ViewPager mVpPager;
    @Bind(R.id.serach)
    Button mSerach;
    TabPageSearchAdapter searchAdapter;
    private boolean userSearchPending = false;
    private boolean videoSearchPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search);
        ButterKnife.bind(this);
        // Registering here lets onOttoNotifyNextUserEvent receive Dummy events; onDestroy
        // unregisters so a closed screen gets no more.
        EventBus.getDefault().register(this);
        addToStack();
        setInterceptTouch(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onOttoNotifyNextUserEvent(Dummy dummy) {
        // A non-null event re-sends only the searchUser request, using whatever text the keyword
        // box holds now.
        if (dummy != null) {
            searchVideos();
        }
    }

    private void addToStack() {
        mVpPager = (ViewPager) findViewById(R.id.vp_pager);
        // Keeping three off-screen pages alive holds the neighbouring tabs' fragments while the
        // user swipes.
        mVpPager.setOffscreenPageLimit(3);
        // Starts with the tabTypeOne adapter, which has no result models, until refreshResults
        // replaces it.
        searchAdapter = new TabPageSearchAdapter(getSupportFragmentManager(), tabTypeOne, this);
        mVpPager.setAdapter(searchAdapter);
        mTpIndicator = (TabPageIndicator) findViewById(R.id.tp_indicator);
        mTpIndicator.setViewPager(mVpPager);
        String action = getIntent().getStringExtra("FromScreeningRoom");
        // Only the exact extra "FromScreeningRoom" opens the second tab with the alternate hint. A
        // missing or different extra keeps the first tab and the default hint.
        if (!TextUtils.isEmpty(action) && action.equals("FromScreeningRoom")) {
            mVpPager.setCurrentItem(1);
            mEdtTxtKeyword.setHint(R.string.layout_search_hint2);
        } else {
            mEdtTxtKeyword.setHint(R.string.layout_search_hint);
        }
        mEdtTxtKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdtTxtKeyword.setOnEditorActionListener(new SearchEditorActionListener(this));
        mSerach.setOnClickListener(new SearchButtonClickListener(this));
        mTpIndicator.setOnPageChangeListener(new SearchPageChangeListener(this));
    }


    private void startSearch(String serachKeyword) {
        // The passed keyword is checked only for emptiness. The three requests read the trimmed
        // keyword box again themselves.
        if (!TextUtils.isEmpty(serachKeyword)) {
            searchAll();
        } else {
            ToastUtils.showToastText(this, "请输入搜索条件~");
        }

    }

    /**
     * Static entry point that lets the listener classes built in addToStack reach the private
     * startSearch.
     */
    static void doSearch(SearchActivity activity, String keyword) {
        activity.startSearch(keyword);
    }

    /** All three result tabs from the three result models, once they are all in. */
    void refreshResults() {
        if (searchVideoModel != null && searchUserModel != null && searchRoomModel != null) {
            // The current page is saved first because setAdapter resets the pager position; it is
            // restored right after.
            int index = mVpPager.getCurrentItem();
            searchAdapter = new TabPageSearchAdapter(getSupportFragmentManager(), tabTypeFive, this, searchUserModel, searchVideoModel, searchRoomModel);
            mVpPager.setAdapter(searchAdapter);
            mVpPager.setCurrentItem(index);
        }
    }

    private void searchAll() {
        // Fires all three requests at once with no ordering. refreshResults waits for all three
        // models, whatever order they arrive in.
        searchUsers();
        searchVideos();
        searchMovies();
    }

    final void searchUsers() {
        // Named searchUsers but calls searchVideoGroupByContent. It is also the only one of the
        // three to take the user id from the inherited loginInfo rather than from the application.
        TelecastApi.searchVideoGroupByContent(String.valueOf(loginInfo.userinfo.userid), mEdtTxtKeyword.getText().toString().trim(), "50", "1",
                new SearchVideoResponseHandler(this, this));
    }

    private void searchVideos() {
        // Named searchVideos but calls searchUser with the SearchUserResponseHandler.
        TelecastApi.searchUser(String.valueOf(((BscyApplication) this.getApplicationContext()).getLoginInfo().userinfo.userid), mEdtTxtKeyword.getText().toString().trim(), "20", "1",
                new SearchUserResponseHandler(this, this));
    }

    private void searchMovies() {
        // A new ServerApi is made per call, unlike the static TelecastApi calls above.
        ServerApi serverApi = new ServerApi();
        serverApi.searchTelecastRoom(String.valueOf(((BscyApplication) this.getApplicationContext()).getLoginInfo().userinfo.userid), mEdtTxtKeyword.getText().toString().trim(), "50", "1",
                new SearchRoomResponseHandler(this, this));
    }

    @OnClick(R.id.btn_return)
    void onback() {
        this.finish();
    }

}
