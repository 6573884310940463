/*
 * Loads the first homepage user's large image into mImPicture when any message arrives. It holds
 * PClassActivity only weakly and skips the load once the activity is collected or finishing. It
 * reads claimedModel.user.get(0).
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.util.ImageLoaderHelper;

import java.lang.ref.WeakReference;

class PictureHandler extends Handler {

    WeakReference<PClassActivity> activityRef;

    public PictureHandler(PClassActivity parent, PClassActivity activity) {
        activityRef = new WeakReference<PClassActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        PClassActivity target = activityRef.get();
        if (target != null && !target.isFinishing())
            ImageLoaderHelper.displayLargeImage(
                    target.claimedModel.user.get(0).Imgurl,
                    target.mImPicture);
    }
}
