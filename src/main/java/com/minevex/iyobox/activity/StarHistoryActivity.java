/*
 * Shows a star's history either as a single fragment or as tabbed pages, depending on the Role
 * extra. onCreate binds views, reads the StarName, StarUserid and Role extras, then builds the
 * content. readIntentExtras must run first, because initViews branches on specialRole and passes
 * starUserId on. The back button closes the screen.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.StarHistoryAdapter;
import com.minevex.iyobox.fragment.starHistory.VideoHistoryRecordFragment;
import com.minevex.iyobox.util.RoleTypeEnum;
import com.minevex.iyobox.view.PagerSlidingTabStrip;

public class StarHistoryActivity extends BaseActivity{

    private String role;
    private String starName;
    private String starUserId;
    private boolean specialRole= false;

    @Bind(R.id.btnReturn)
    RelativeLayout mBtnReturn;
    @Bind(R.id.txtVTitle)
    TextView mtxtVTitle;
    @Bind(R.id.starHistoryTabs)
    PagerSlidingTabStrip mTabs;
    @Bind(R.id.starHistoryViewPager)
    ViewPager mVp;

    private void readIntentExtras() {
        Intent hsIntent = getIntent();
        starName = hsIntent.getStringExtra("StarName");
        starUserId = hsIntent.getStringExtra("StarUserid");
        role = hsIntent.getStringExtra("Role");
        // Overwrites the default of false on every create. A missing Role extra hands null to
        // RoleTypeEnum.SpecialRole.
        specialRole = RoleTypeEnum.SpecialRole(role);
    }

    private void initViews() {
        // For an ordinary role, the tabs and pager are hidden and one VideoHistoryRecordFragment
        // for starUserId replaces whatever is in historyContainer. For a special role,
        // StarHistoryAdapter supplies the pages and the tab strip is linked to the pager.
        if(!specialRole) {
            mTabs.setVisibility(View.GONE);
            mVp.setVisibility(View.GONE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.historyContainer, VideoHistoryRecordFragment.newInstance(starUserId));
            transaction.commit();
        }else {
            StarHistoryAdapter adapter = new StarHistoryAdapter(specialRole, getSupportFragmentManager(), this, starUserId);
            mVp.setAdapter(adapter);
            // A limit of 1 keeps the page on each side of the current one built.
            mVp.setOffscreenPageLimit(1);
            mTabs.setViewPager(mVp);
        }
        // Appending the empty string turns a null starName into the text "null" instead of passing
        // null to setText.
        mtxtVTitle.setText(starName +"");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_history);
        ButterKnife.bind(this);
        readIntentExtras();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btnReturn)
    void onBack(){
        finish();
    }
}
