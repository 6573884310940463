/*
 * On any message, while the weakly held activity is still reachable, binds the homepage model into
 * the top area, fans ranking and works info, and runs initViews. It then sets sourceType and the
 * follow icon from IsAttachment and scrolls to the top.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.R;

import java.lang.ref.WeakReference;

class RefreshHandler extends Handler {

    final StarHomepagerActivity activity;

    WeakReference<StarHomepagerActivity> activityRef;


    public RefreshHandler(StarHomepagerActivity activity, StarHomepagerActivity weakActivity) {
        super();
        this.activity = activity;
        activityRef = new WeakReference<>(weakActivity);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The weak reference serves only as a reachability check; all work goes through the strong
        // field.
        if (activityRef.get() != null) {
            activity.bindTop(activity.homePagerModel);
            activity.bindFansRank(activity.homePagerModel);
            activity.bindWorkInfo(activity.homePagerModel);
            activity.initViews();
            // ATT maps to "F" with the attention icon and DISATT to "T" with the unattention icon;
            // any other value leaves both unchanged.
            if ("ATT".equals(activity.homePagerModel.user.IsAttachment)) {
                activity.sourceType = "F";
                activity.mImAddPeople.setBackgroundResource(R.drawable.icon_personal_attention);

            } else if ("DISATT".equals(activity.homePagerModel.user.IsAttachment)) {
                activity.sourceType = "T";
                activity.mImAddPeople.setBackgroundResource(R.drawable.icon_personal_unattention);
            }
            activity.scrollView.smoothScrollTo(0, 0);
        }
    }
}
