/*
 * Lists the fans of one user. addToStack picks whose fans to show, taking the SelectedUserID extra
 * or else the logged-in user, binds the header views and list, and starts the first page load.
 * loadFans sends the paged request through ServerApi with a FansResponseHandler that gets this
 * activity and the refresh flag. Swipe refresh and list item clicks go to separate listener
 * classes that are given this activity. ButterKnife.bind in onCreate must run before addToStack,
 * which uses mSflayoutRefresh.
 */
package com.minevex.iyobox.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.FansAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.GetfansbyUserId;
import com.minevex.iyobox.model.User;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝界面
 */
public class FansRecordActivity extends BaseActivity {
    private final String tag="FansRecordActivity";

    @Bind(R.id.swipe_layout)
    SwipyRefreshLayout mSflayoutRefresh;// 上下拉刷新布局
    ListView fansList;

    ImageView avatarView;
    ImageView vipView;
    TextView nameText;
    TextView followText;
    TextView fansText;
    RelativeLayout headerLayout;
    ImageView levelView;

    FansAdapter adapter;

    List<User> fans=new ArrayList<>();
    List<String> nicknames=new ArrayList<>();
    List<String> locations=new ArrayList<>();
    List<String> avatarUrls=new ArrayList<>();
    List<Integer> levels=new ArrayList<>();
    List<String> titles=new ArrayList<>();
    List<String> tags=new ArrayList<>();
    List<String> remarks=new ArrayList<>();
    List<Integer> counts=new ArrayList<>();

    ProgressDialog loadingDialog;
    TextView emptyText;

    /**
     * 1 when showing another user's fans from the intent extra, 0 for the logged-in user's own.
     */
    int selectionMode;
    private String selectedUserId;

    GetfansbyUserId fansResponse;

    /**
     * Paging state sent with every request; loadFans(false) resets it to page 1 with 10 per page.
     */
    int pageIndex = 1;
    int pageSize = 10;

    RelativeLayout backLayout;

    private void addToStack() {
        setInterceptTouch(true);
        // An extra present in the intent takes priority over the logged-in user.
        if (getIntent().getStringExtra("SelectedUserID") != null) {
            selectedUserId = getIntent().getStringExtra("SelectedUserID");
            selectionMode = 1;// 对方粉丝
        } else {
            SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
            String loginInfo = sp.getString("NEWLoginUserInfo", "wuxiao");
            // With no stored login (default "wuxiao"), selectedUserId stays null and is sent as is
            // in the request.
            if (!loginInfo.equals("wuxiao")) {
                // Takes the user id from the application's login info, not from the stored JSON
                // string.
                selectedUserId = String.valueOf(((BscyApplication) getApplicationContext()).getLoginInfo().userinfo.userid);
            }
            selectionMode = 0;// 自己粉丝
        }

        fansList = (ListView) findViewById(R.id.cardlist_friend_fans_list_layout);
        fansList.setOnItemClickListener(new FansItemClickListener(this));

        avatarView = (ImageView) findViewById(R.id.cardlist_friend_avatar);
        vipView = (ImageView) findViewById(R.id.cardlist_friend_vip);
        nameText = (TextView) findViewById(R.id.cardlist_friend_name);
        followText = (TextView) findViewById(R.id.cardlist_friend_follow_user);
        fansText = (TextView) findViewById(R.id.cardlist_friend_fans_num);
        headerLayout = (RelativeLayout) findViewById(R.id.cardlist_friend_layout1);
        levelView = (ImageView) findViewById(R.id.cardlist_friend_level);
        emptyText = (TextView) findViewById(R.id.fans_record_textview);

        // The adapter is created and attached before the first load is started.
        adapter = new FansAdapter(FansRecordActivity.this, nicknames, locations, titles, tags,
                remarks, counts);
        fansList.setAdapter(adapter);

        loadFans(false);

        backLayout = (RelativeLayout)findViewById(R.id.template_back);
        backLayout.setOnClickListener(new FansBackClickListener(this));
        // mSflayoutRefresh is set by ButterKnife, so this line depends on bind having run in
        // onCreate.
        mSflayoutRefresh.setOnRefreshListener(new FansRefreshListener(this));// 上下拉刷新
    }

    /**
     * A false refresh starts over at page 1 with 10 per page; true keeps the current pageIndex and
     * pageSize. The first id is always the logged-in user, the second the user whose fans are
     * listed, and the same refresh flag goes to the handler.
     */
    public void loadFans(boolean refresh) {
        if (refresh == false) {
            pageIndex = 1;
            pageSize = 10;
        }
        new ServerApi().getFansByUserId(Integer.toString(((BscyApplication) getApplicationContext()).getLoginInfo().userinfo.userid), selectedUserId,
                pageIndex, pageSize, new FansResponseHandler(this, this, refresh));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        ButterKnife.bind(this);

        loadingDialog = new ProgressDialog(FansRecordActivity.this);
        loadingDialog.setMessage("数据加载中");
        // The dialog is shown before addToStack starts loading.
        loadingDialog.show();

        addToStack();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound mSflayoutRefresh field after the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onRestart() {
        // Nothing is reloaded when the user returns to this screen.
        super.onRestart();
    }

}
