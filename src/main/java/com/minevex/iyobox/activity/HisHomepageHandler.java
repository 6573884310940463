/*
 * Fills the HisHomepage screen from its loaded homepageData when any message arrives on the
 * Handler's looper thread. The message content is never read. Each message sets the follow button
 * and followState from IsAttachment, builds the photo pager and its indicator, and picks the
 * title. It also binds the fans grid to a click listener that reads the data back through this
 * handler.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.FansAdapter;
import com.minevex.iyobox.adapter.PersonalViewPagerAdapter;

import java.lang.ref.WeakReference;

class HisHomepageHandler extends Handler {

    final HisHomepage homepage;
    /**
     * Checked before each refresh; once the activity it points to has been collected, the message
     * is dropped.
     */
    private WeakReference<HisHomepage> homepageRef;

    public HisHomepageHandler(HisHomepage homepage, HisHomepage activity) {
        this.homepage = homepage;
        this.homepageRef = new WeakReference<HisHomepage>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        HisHomepage activity = homepageRef.get();
        if (activity == null || homepage.homepageData == null) return;
        if ("ATT".equals(homepage.homepageData.user.IsAttachment)) {
            homepage.followState = "F";
            homepage.followButton.setBackgroundResource(R.drawable.attach);
        } else if ("DISATT".equals(homepage.homepageData.user.IsAttachment)) {
            homepage.followState = "T";
            homepage.followButton.setBackgroundResource(R.drawable.attaching);
        } else if ("OWN".equals(homepage.homepageData.user.IsAttachment)) {
            // own homepage: the attach button keeps its state
        }
        homepage.pagerAdapter = new PersonalViewPagerAdapter(homepage, 1, homepage.homepageData.photolist);
        // A single photo hides the indicator but keeps its layout space, since INVISIBLE, unlike
        // GONE, still takes room.
        if (homepage.homepageData.photolist.size() == 1) {
            homepage.pageIndicator.setVisibility(View.INVISIBLE);
        } else {
            homepage.pageIndicator.setVisibility(View.VISIBLE);
        }
        homepage.picturePager.setAdapter(homepage.pagerAdapter);
        homepage.pageIndicator.setViewPager(homepage.picturePager);
        // The nickname title is used unless the logged-in user's id equals selectedUserId, in
        // which case the fixed own-page title is shown.
        if (!String.valueOf(homepage.loginInfo.userinfo.userid).equals(homepage.selectedUserId)) {
            homepage.titleText.setText(homepage.homepageData.user.NickName + "的主页");
        } else {
            homepage.titleText.setText("我的主页");
        }
        homepage.gridView.setVisibility(View.VISIBLE);
        FansAdapter adapter = new FansAdapter(homepage, homepage.homepageData.fanslist, 1);
        homepage.gridView.setAdapter(adapter);
        homepage.gridView.setOnItemClickListener(new HisFansItemClickListener(this));
        adapter.notifyDataSetChanged();
    }
}
