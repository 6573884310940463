/*
 * Lists the signed-in user's stored conversations from the local chat database and keeps that list
 * current. onCreate opens the database, attaches the list and back listeners, loads the rows into
 * an adapter, and then requests profile data for rows still missing role or sex. onResume reloads
 * the rows into the same list object and toggles the empty-state view.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.chat.ChatListAdapter;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.chatmodel.ChatListModel;
import com.minevex.iyobox.util.sqlite.ChatDao;

import java.util.ArrayList;
import java.util.List;

public class UserChatListActivity extends BaseActivity {

    @Bind(R.id.rl_back)
    RelativeLayout mBack;

    private LoginGetInfoModel mLoginInfo;
    @Bind(R.id.list_dialouge)
    ListView mChatListView;
    ChatListAdapter mChatListAdapter;
    List<ChatListModel> mChatList;
    ChatDao mChatDatabase;
    Handler mHandler;
    @Bind(R.id.chat_list_no_chat)
    RelativeLayout mViewNoChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_chat_list);
        ButterKnife.bind(this);
        //打开数据库
        mChatDatabase = ChatDao.getInstance(this);
        mLoginInfo = UserChatListActivity.this.loginInfo;
        initListeners();
        // Must come before fetchUnknownUsers, which walks the mChatList set here.
        loadChatList();
        fetchUnknownUsers();

    }

    private void initListeners() {

        mHandler = new UserChatListHandler(this, this);

        mChatListView.setOnItemClickListener(new UserChatListItemClickListener(this));
        mChatListView.setOnItemLongClickListener(new UserChatListItemLongClickListener(this));

        mBack.setOnClickListener(new UserChatListBackListener(this));
    }

    private void fetchUnknownUsers() {
        for (int i = 0; i < mChatList.size(); i++) {
            if (mChatList.get(i).role == null || mChatList.get(i).sex == null) {
                // The row index i is passed to the reply handler along with the request. One
                // request is sent for each row missing either field.
                ShowRoomApi.getHomeUserInfo(String.valueOf(loginInfo.userinfo.userid), mChatList.get(i).userid, new UserInfoResponseHandler2(this, this, i));
            }
        }
    }

    /**
     * 加载会话列表
     */
    private void loadChatList() {
        mChatList = new ArrayList<ChatListModel>();
        // The empty list created above is replaced by the database result, and that returned list
        // is the one the adapter holds.
        mChatList = mChatDatabase.getChatListByHoster(String.valueOf(loginInfo.userinfo.userid));
        mChatListAdapter = new ChatListAdapter(this, mChatList);
        mChatListView.setAdapter(mChatListAdapter);
        // The empty view is first shown here. onResume updates its visibility.
        if (mChatList.size() == 0) {
            mViewNoChat.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<ChatListModel> list = mChatDatabase.getChatListByHoster(String.valueOf(loginInfo.userinfo.userid));
        // mChatList is cleared and refilled in place, not reassigned, so the adapter keeps the
        // list it was given. onResume also runs right after onCreate, so the rows are read twice
        // at start.
        mChatList.clear();
        mChatList.addAll(list);
        if (mChatListAdapter != null) {
            mChatListAdapter.notifyDataSetChanged();
        }
        mViewNoChat.setVisibility(mChatList.isEmpty() ? View.VISIBLE : View.GONE);

    }


}
