/*
 * Hosts a VideoHistoryRecordFragment that lists video history for one user. initViews picks the
 * user from the SelectedUserID extra, or from the logged-in user when that extra is empty, and
 * sets the title. showRecordFragment then adds the fragment for that id. initViews has to run
 * before showRecordFragment, because the fragment is created from userId.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.R;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.fragment.starHistory.VideoHistoryRecordFragment;
import com.minevex.iyobox.view.bscyFragment;

public class HistoryRecordActivity extends BaseActivity {
    int viewMode; //模式，如果是有userid等额外信息则为1，否则为0
    private String userId;

    RelativeLayout backLayout;
    TextView titleText;


    private void showRecordFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // userId must already be set by initViews; this is why onCreate calls initViews before
        // this method.
        bscyFragment newFragment = VideoHistoryRecordFragment.newInstance(userId);
        // The fragment is added into the fstarhistory_container layout and committed in a single
        // transaction.
        fragmentTransaction.add(R.id.fstarhistory_container, newFragment);
        fragmentTransaction.show(newFragment);

        fragmentTransaction.commit();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_history_record_layout);
        addToStack();
        initViews();
        showRecordFragment();
    }

    public void addToStack() {

    }

    private void initViews() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("SelectedUserID"))) {
            userId = getIntent().getStringExtra("SelectedUserID");
            viewMode = 1;
            titleText = (TextView) findViewById(R.id.history_username);

            // Appending "" means a missing SelectedUserName is shown as the text "null" rather
            // than passing a null reference.
            titleText.setText(getIntent().getStringExtra("SelectedUserName") + "");

        } else {
            // With no selected user, it falls back to the logged-in user's id and shows that
            // user's own nickname as the title.
            userId = String.valueOf(((BscyApplication) getApplicationContext()).getLoginInfo().userinfo.userid);
            viewMode = 0;
            titleText = (TextView) findViewById(R.id.history_username);
            titleText.setText(loginInfo.userinfo.nickname + "");
        }


        backLayout = (RelativeLayout) findViewById(R.id.line_history_userback);
        // The back row closes the screen through HistoryRecordCloseListener, which is given this
        // activity.
        backLayout.setOnClickListener(new HistoryRecordCloseListener(this));
    }


    @Override
    public void onBackPressed() {
        finish();
    }

}
