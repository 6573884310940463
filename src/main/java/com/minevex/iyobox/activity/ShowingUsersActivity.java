/*
 * Lists users from the server's playing list page by page, inside a swipe-to-refresh layout.
 * onCreate binds views, builds an adapter over the users list and requests the first page.
 * ShowingUsersPlayingHandler receives each page together with the bEnd flag. pageNumber is shared
 * state: loadUsers resets it to 1 unless bEnd is true, and otherwise sends whatever value it
 * currently holds.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ShowingUsersAdapter;
import com.minevex.iyobox.httpserver.TelecastApi;
import com.minevex.iyobox.model.serach.SerachPlayingModel;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;

public class ShowingUsersActivity extends BaseActivity{

    ShowingUsersAdapter usersAdapter;
    ArrayList<SerachPlayingModel.PlayinglistEntity> users;
    SerachPlayingModel playingModel;

    private int pageSize = 10;
    int pageNumber = 1;

    @Bind(R.id.btnReturn)
    RelativeLayout mBtnBack;
    @Bind(R.id.lvUsers)
    ListView mLvUsers;
    @Bind(R.id.swipe_layout)
    SwipyRefreshLayout mSwipeLayout;
    @Bind(R.id.txtVTitle)
    TextView mTvTitle;

    private boolean autoRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showing);
        ButterKnife.bind(this);
        initViews();
        loadUsers(false);
    }

    private void initViews() {
        pageNumber = 1;
        users = new ArrayList<>();
        // The adapter is given the same users list instance and loginInfo, so it must be created
        // after the list it shows.
        usersAdapter = new ShowingUsersAdapter(this, users, loginInfo);
        mLvUsers.setAdapter(usersAdapter);
        mLvUsers.setOnItemClickListener(new ShowingUsersItemClickListener(this));
        mTvTitle.setText(this.getResources().getText(R.string.title_album_is_showing));
        mSwipeLayout.setColorScheme(R.color.main_color_green,
                2131558429, 2131558428,
                2131558423);
        mSwipeLayout.setOnRefreshListener(new ShowingUsersRefreshListener(this));
    }

    /**
     * With bEnd false the request starts again at page 1. With bEnd true it sends the current
     * pageNumber unchanged, so paging forward depends on pageNumber having been moved elsewhere.
     * Each page asks for pageSize 10 entries.
     */
    final void loadUsers(boolean bEnd) {
        if (!bEnd) {
            pageNumber = 1;
        }
        TelecastApi.loadPlayingList(
                String.valueOf(loginInfo.userinfo.userid), pageSize,
                pageNumber, new ShowingUsersPlayingHandler(this, this, bEnd));
    }

    @OnClick(R.id.btnReturn)
    void onBack(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

}
