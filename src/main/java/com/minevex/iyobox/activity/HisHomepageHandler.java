package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.FansAdapter;
import com.minevex.iyobox.adapter.PersonalViewPagerAdapter;

import java.lang.ref.WeakReference;

/**
 * Fills the other user's homepage once home data has arrived. The activity passed in is held
 * through a weak reference, which is checked before any view is touched.
 */
class HisHomepageHandler extends Handler {

    final HisHomepage homepage;
    private WeakReference<HisHomepage> homepageRef;

    public HisHomepageHandler(HisHomepage homepage, HisHomepage activity) {
        this.homepage = homepage;
        this.homepageRef = new WeakReference<HisHomepage>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        HisHomepage activity = homepageRef.get();
        // Skips the update if the weakly held activity has been collected or no home data is
        // loaded yet.
        if (activity == null || homepage.homeData == null) return;
        // The button follows the server's IsAttachment value. "ATT" stores "F" with the attach
        // image, and "DISATT" stores "T" with the attaching image. Any other value leaves both
        // unchanged.
        if ("ATT".equals(homepage.homeData.user.IsAttachment)) {
            homepage.attachState = "F";
            homepage.attachButton.setBackgroundResource(R.drawable.attach);
        } else if ("DISATT".equals(homepage.homeData.user.IsAttachment)) {
            homepage.attachState = "T";
            homepage.attachButton.setBackgroundResource(R.drawable.attaching);
        } else if ("OWN".equals(homepage.homeData.user.IsAttachment)) {
            // own homepage: the attach button keeps its state
        }
        homepage.pagerAdapter = new PersonalViewPagerAdapter(homepage, 1, homepage.homeData.photolist);
        // A single photo needs no page indicator. This handler never makes it visible again.
        if (homepage.homeData.photolist.size() == 1) {
            homepage.indicator.setVisibility(View.INVISIBLE);
        }
        homepage.viewPager.setAdapter(homepage.pagerAdapter);
        homepage.indicator.setViewPager(homepage.viewPager);
        // The numeric login id is turned into a string to compare with userId. A match means the
        // user is viewing their own page.
        if (!String.valueOf(homepage.loginInfo.userinfo.userid).equals(homepage.userId)) {
            homepage.titleView.setText(homepage.homeData.user.NickName + "的主页");
        } else {
            homepage.titleView.setText("我的主页");
        }
        homepage.fansList.setVisibility(View.VISIBLE);
        FansAdapter adapter = new FansAdapter(homepage, homepage.homeData.fanslist, 1);
        homepage.fansList.setAdapter(adapter);
        homepage.fansList.setOnItemClickListener(new HisFansItemClickListener(this));
        adapter.notifyDataSetChanged();
    }
}
