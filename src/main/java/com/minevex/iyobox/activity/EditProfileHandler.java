/*
 * Main-thread message handler for EditPersonalInfoActivity that reacts to three message codes.
 * Code 1 shows the photo-clear popup and clears the press-tracking fields, code 2 resets the
 * photo-loading state, and code 3 fills the tag area from a tag list carried in the message. The
 * activity is held only through weak references, so a collected activity makes queued messages do
 * nothing.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.minevex.iyobox.util.TagLayoutBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

class EditProfileHandler extends Handler {
    WeakReference<EditPersonalInfoActivity> activityRef;
    private final WeakReference<EditPersonalInfoActivity> targetRef;

    public EditProfileHandler(EditPersonalInfoActivity activity, EditPersonalInfoActivity weakActivity) {
        targetRef = new WeakReference<EditPersonalInfoActivity>(activity);
        activityRef = new WeakReference<EditPersonalInfoActivity>(weakActivity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Both references must still resolve; if either activity has been collected, the message
        // is dropped.
        EditPersonalInfoActivity activity = targetRef.get();
        if (activityRef.get() != null && activity != null)
            switch (msg.what) {
                case 1:
                    activity.photoClearPopup.showAtLocation(activity.mScrollView,
                            Gravity.NO_GRAVITY, EditPersonalInfoActivity.screenWidth / 2,
                            EditPersonalInfoActivity.screenHeight);
                    // Clearing allowScale also ends any LongPressPoller loop, which runs only
                    // while that flag is true.
                    activity.touchDownTime = 0;
                    activity.lastTapTime = 0;
                    activity.allowScale = false;
                    break;
                case 2:
                    activity.backPressCode = 0;
                    activity.workerThread = null;
                    EditPersonalInfoActivity.unusedDimension = 0;
                    break;
                case 3:

                    // Case 3 expects the list in the message bundle under "listformytag"; it is
                    // kept in a static field, so it outlives this activity instance.
                    EditPersonalInfoActivity.userTags = (List<com.minevex.iyobox.model.UserTags>) msg.getData().getSerializable(
                            "listformytag");
                    LinearLayout layout = TagLayoutBuilder.buildTagRows(
                            EditPersonalInfoActivity.userTags, activity, EditPersonalInfoActivity.screenHeight,
                            EditPersonalInfoActivity.screenWidth);
                    activity.mTags.addView(layout);
                    break;
                default:
                    break;

            }

    }

}
