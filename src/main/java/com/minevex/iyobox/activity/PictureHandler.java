package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.util.ImageLoaderHelper;

import java.lang.ref.WeakReference;

class PictureHandler extends Handler {

    final PClassActivity activity;
    WeakReference<PClassActivity> activityRef;

    public PictureHandler(PClassActivity parent, PClassActivity activity) {
        this.activity = parent;
        activityRef = new WeakReference<PClassActivity>(activity);
    }

    /**
     * Any message code loads the first user's Imgurl into mImPicture. claimedModel is read when
     * the message runs, not when it was sent.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activityRef != null)
            ImageLoaderHelper.displayLargeImage(
                    activity.claimedModel.user.get(0).Imgurl,
                    activity.mImPicture);
    }
}
