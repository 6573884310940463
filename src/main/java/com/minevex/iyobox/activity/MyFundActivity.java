/*
 * Fund screen that shows MyFundPagerAdapter's pages in a ViewPager under a tab strip. Tapping the
 * title bar closes the screen. readIntentExtras has to run before addToStack, because addToStack
 * uses chargeMode to open the second tab.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MyFundPagerAdapter;
import com.minevex.iyobox.view.PagerSlidingTabStrip;

public class MyFundActivity extends BaseActivity {
    RelativeLayout titleLayout;

    PagerSlidingTabStrip tabStrip;
    ViewPager viewPager;
    int currentPage = 0;
    private Boolean chargeMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money);
        setInterceptTouch(true);
        readIntentExtras();

        addToStack();
    }

    private void readIntentExtras() {
        Intent intent = this.getIntent();
        String charge = intent.getStringExtra("charge");
        // Any "charge" extra, even an empty string, turns chargeMode on; only its absence leaves
        // it false.
        chargeMode = charge != null;
    }

    public void addToStack() {
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        titleLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new MyFundPagerAdapter(getSupportFragmentManager(), this));
        // Up to 4 pages on each side of the current one are kept alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(4);
        // The strip is attached after the adapter is set, so it builds its tabs from the adapter's
        // pages.
        tabStrip.setViewPager(viewPager);
        if (chargeMode) {
            // Index 1 is the second tab.
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
