/*
 * Runs on the thread that created it and applies the outcome of a homepage load to
 * PersonalHomepageActivity. Message what 1 means homepageData is ready, and the handler rebuilds
 * the photo pager, tags and fans grid. Message what 2 means the load failed or was rejected. Both
 * paths settle the activity's isFirstLoad, isRefreshing and keepRefreshing flags and stop the
 * SwipeRefreshLayout spinner.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.adapter.FansAdapter;
import com.minevex.iyobox.adapter.PersonalViewPagerAdapter;
import com.minevex.iyobox.util.TagLayoutBuilder;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

 class PersonalHomepageMessageHandler extends Handler{
    final PersonalHomepageActivity activity;
    /**
     * Held weakly and checked before each message; once the activity has been collected, incoming
     * messages are dropped.
     */
    WeakReference<PersonalHomepageActivity> activityRef;

    public PersonalHomepageMessageHandler(PersonalHomepageActivity activity, PersonalHomepageActivity weakActivity) {
       super();
        this.activity=activity;
        this.activityRef=new WeakReference<>(weakActivity);
    }

    public void handleMessage(Message message) {
            super.handleMessage(message);
        if (this.activityRef.get() != null) {

            switch (message.what) {
                case 1:

                        // Flag example: on the first load (isFirstLoad true) only isFirstLoad is
                        // cleared. On a pull refresh (isFirstLoad false, isRefreshing true) with
                        // keepRefreshing true, only keepRefreshing is cleared, so the next what 1
                        // clears isRefreshing.
                        if ((activity.isFirstLoad)||(!activity.isRefreshing)) {
                            activity.isFirstLoad = false;
                        } else {
                            if (activity.keepRefreshing)
                                activity.keepRefreshing = false;
                            else {
                                activity.isRefreshing = false;
                            }
                        }
                        activity.swipeRefreshLayout.setRefreshing(false);
                        // Precondition: homepageData is non-null. PersonalHomepageDataHandler
                        // sends what 1 only after a successful parse with errorid 1.
                        activity.viewPagerAdapter = new PersonalViewPagerAdapter(activity, 1,activity.homepageData.photolist);
                        // The page indicator is hidden only when exactly one photo is reported;
                        // zero or several photos keep it visible.
                        if (activity.homepageData.PhotoListCount==1) {
                            activity.pageIndicator.setVisibility(View.INVISIBLE);
                        } else {
                            activity.pageIndicator.setVisibility(View.VISIBLE);
                        }
                        activity.viewPager.setAdapter(activity.viewPagerAdapter);
                        activity.pageIndicator.setViewPager(activity.viewPager);

                        if (activity.homepageData.TagListCount != 0) {
                            activity.tagSection.setVisibility(View.VISIBLE);
                            // Old tag buttons are removed before new ones are added, so repeated
                            // refreshes do not stack duplicate tags.
                            activity.tagLayout.removeAllViews();
                            TagLayoutBuilder.addTagButtons(activity,activity.tagLayout,activity.homepageData.taglist);
                        } else {
                            activity.tagLayout.removeAllViews();
                            activity.tagSection.setVisibility(View.GONE);
                        }
                        activity.fansGridView.setVisibility(View.VISIBLE);
                        FansAdapter fansAdapter = new FansAdapter(activity, activity.homepageData.fanslist, 1);
                        activity.fansGridView.setAdapter(fansAdapter);
                        activity.fansGridView.setOnItemClickListener(new PersonalHomepageFansItemClickListener(this));
                        fansAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Same flag rule as in what 1, but a failed manual refresh shows a toast and
                    // clears isRefreshing.
                    if ((activity.isFirstLoad)||(!activity.isRefreshing)) {
                        activity.isFirstLoad = false;
                    } else {
                        ToastUtils.showToastText(activity, "刷新失败");
                        activity.isRefreshing = false;
                    }
                    activity.swipeRefreshLayout.setRefreshing(false);
                    break;

            }
        }
    }
}
