/*
 * Shows the user's favorited video groups in a grid, with pull-to-refresh, deletion of one item by
 * long press and deletion of all items by a button. onCreate binds the views, then addToStack
 * reads the login info and creates the empty list, then the refresh listener and handler are set
 * up, then the first page loads. loadCollection and deleteCollection both read loginInfo12 and
 * videoGroups, so addToStack must run first. Results come back through handler objects that are
 * given this activity.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.VideoGroupAdapter;
import com.minevex.iyobox.httpserver.FavoriteApi;
import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.MyCollectionModel.VideoGroupList;
import com.minevex.iyobox.util.SwipdRefreshLayout;
import com.minevex.iyobox.view.ConfirmDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    @Bind(R.id.rl_collection_null)
    RelativeLayout mRlCollectionNull;
    @Bind(R.id.rl_delete_all)
    RelativeLayout mRlDeleteAll;
    @Bind(R.id.swipe_refresh)
    SwipdRefreshLayout mSwipeRefresh;
    @Bind(R.id.gv_video_info)
    GridView mGvVideoInfo;
    Handler handler;
    List<VideoGroupList> videoGroups;
    VideoGroupAdapter adapter;
    /**
     * loadCollection(true) resets these to 10 and 1; a call with false sends them unchanged.
     */
    private int pageSize;
    int page;
    ConfirmDialog confirmDialog;
    WeakReference<MyCollectionActivity> activityRef;
    LoginGetInfoModel loginInfo12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        addToStack();
        initRefreshAndHandler();
        loadCollection(true);
    }

    private void addToStack() {
        // Login info comes from the application object and is used as the user id for listing and
        // deleting favorites.
        loginInfo12 = ((BscyApplication) getApplicationContext()).getLoginInfo();
        activityRef = new WeakReference<>(this);
        videoGroups = new ArrayList<>();
        mGvVideoInfo.setOnItemClickListener(this);
        mGvVideoInfo.setOnItemLongClickListener(this);
        mRlDeleteAll.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.rl_delete_all)
    public void deleteAll() {
        // The confirm action is handed to ClearCollectionListener, which gets this activity.
        confirmDialog = new ConfirmDialog(this, "清空所有收藏记录", new ClearCollectionListener(this));
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.show();
    }

    final void deleteCollection(String type, int position) {
        // With type "DEL", the group id of the item at position is sent; for example, position 2
        // sends videoGroups.get(2).VideoGroupID. Any other type sends 0, so position must be in
        // range only for "DEL".
        FavoriteApi.operateFavoriteVideo(loginInfo12.userinfo.userid, type, "DEL".equals(type) ? videoGroups.get(position).VideoGroupID : 0,
                new DeleteCollectionHandler(this, this));
    }

    private void initRefreshAndHandler() {
        mSwipeRefresh.setOnRefreshListener(new CollectionRefreshListener(this));

        handler = new CollectionHandler(this);
    }

    public void loadCollection(boolean isRefresh) {

        if (isRefresh) {
            // The list is cleared before reloading, so a refresh replaces the shown items instead
            // of appending to them.
            if (videoGroups != null) {
                videoGroups.clear();
            }
            pageSize = 10;
            page = 1;

        }

        FavoriteApi.getFavoriteVideoList(loginInfo12.userinfo.userid, pageSize, page,
                new MyCollectionLoadHandler(this, this));
    }

    @OnClick(R.id.rl_return)
    public void returnIndex() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the bound view fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Skips an empty list and groups with id 0. Here the user id comes from loginInfo, not
        // loginInfo12.
        if (videoGroups.size() > 0) {
            if (videoGroups.get(position).VideoGroupID != 0) {
                TelecastRoomApi.operateVideoGroup(String.valueOf(videoGroups.get(position).VideoGroupID),
                        String.valueOf(loginInfo.userinfo.userid), "", "",
                        new CollectionItemClickHandler(this, this, position));
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The long-pressed position is captured for the later delete. Returning true consumes the
        // long press, so no item click follows it.
        confirmDialog = new ConfirmDialog(this, "删除本次收藏？", new DeleteCollectionListener(this, position));
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.show();

        return true;
    }
}
