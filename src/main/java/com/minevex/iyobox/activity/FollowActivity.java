/*
 * Shows the follow screen as tabbed pages. After ButterKnife binds the views, addToStack sets the
 * title, gives the pager a TabPageFollowAdapter and links the TabPageIndicator to that pager; the
 * return button finishes the activity.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.TabPageFollowAdapter;
import com.viewpagerindicator.TabPageIndicator;

/**
 * 关注
 */
public class FollowActivity extends BaseActivity {

    @Bind(R.id.rl_return)
    RelativeLayout mBtnReturn;
    @Bind(R.id.titlebar_text)
    TextView mTitlebarText;
    @Bind(R.id.tpindicator)
    TabPageIndicator mTpIndicator;
    @Bind(R.id.vppager)
    ViewPager mVpPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);
        addToStack();
    }

    private void addToStack(){
        mTitlebarText.setText(getResources().getText(R.string.cardlist_follow));
        mVpPager = (ViewPager) findViewById(R.id.vppager);
        TabPageFollowAdapter mFAdapter = new TabPageFollowAdapter(getSupportFragmentManager(),
                FollowActivity.this);
        mVpPager.setAdapter(mFAdapter);
        mTpIndicator = (TabPageIndicator) findViewById(R.id.tpindicator);
        // The pager's adapter must be set before setViewPager, because the indicator builds its
        // tabs from that adapter and throws if none is set.
        mTpIndicator.setViewPager(mVpPager);
    }

    @OnClick(R.id.rl_return)
    void onBack(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the four bound fields once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
