/*
 * Shows a tag list for the signed-in user and lets them pick, long-press or save tags. onCreate
 * keeps the NAME and BIRTHDAY extras from the intent, then calls initViews. initViews attaches
 * listener objects to the back button, the list and the save button, and then calls loadTags.
 * loadTags requests the tags over the network only when stored login info exists.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.GetTagsModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.JsonUtil;

public class TagActivity extends BaseActivity {

    RelativeLayout mBackButton;
    RelativeLayout mSaveButton;
    ListView mTagListView;

    GetTagsModel mTagsModel;
    String mBirthday;
    LoginGetInfoModel mLoginInfo;
    String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tag2);
        Intent intent = getIntent();
        mName = intent.getStringExtra("NAME");
        mBirthday = intent.getStringExtra("BIRTHDAY");
        // Must follow setContentView, since initViews looks up its views in that layout.
        initViews();
    }

    public void initViews() {

        mBackButton = (RelativeLayout) findViewById(R.id.ws_back2);
        mBackButton.setOnClickListener(new CreateTagClickListener2(this));

        mTagListView = (ListView) findViewById(R.id.lv_tag);
        mTagListView.setOnItemLongClickListener(new TagLongClickListener(this));
        mTagListView.setOnItemClickListener(new TagItemClickListener(this));

        mSaveButton = (RelativeLayout) findViewById(R.id.close_reLayout2);
        mSaveButton.setOnClickListener(new TagCloseClickListener(this));

        loadTags();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void loadTags() {
        // "wuxiao" is only the default returned when the key is missing, so getting it back means
        // no saved login. In that case no request is sent and mLoginInfo stays null.
        String loginInfoModel = getSharedPreferences("config", MODE_PRIVATE).getString("NEWLoginUserInfo", "wuxiao");
        if (!loginInfoModel.equals("wuxiao")) {
            mLoginInfo = JsonUtil.fromJson(loginInfoModel, LoginGetInfoModel.class);
            ServerApi serverApi = new ServerApi();
            serverApi.getAllTags(String.valueOf(mLoginInfo.userinfo.userid),new TagsLoadResponseHandler(this,this));
        }
    }
}
