/*
 * Main-thread handler for the collection screen. Message 272 binds or refreshes the video group
 * grid and stops the pull-to-refresh spinner, and 273 only stops the spinner.
 * MyCollectionLoadHandler posts both codes.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.VideoGroupAdapter;

class CollectionHandler extends Handler {
    final MyCollectionActivity activity;

    CollectionHandler(MyCollectionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the weakly referenced activity is gone are dropped without
        // effect.
        if (this.activity.activityRef.get() != null) {
            switch (msg.what) {
                case 272:
                    // The adapter is created on the first 272 and then reused, so later loads only
                    // notify it that the shared videoGroups list changed.
                    if (this.activity.adapter == null) {
                        this.activity.adapter = new VideoGroupAdapter(this.activity, this.activity.videoGroups);
                        this.activity.mGvVideoInfo.setAdapter(this.activity.adapter);
                    }
                    this.activity.adapter.notifyDataSetChanged();
                    this.activity.activityRef.get().mSwipeRefresh.setRefreshing(false);
                    break;
                case 273:
                    this.activity.activityRef.get().mSwipeRefresh.setRefreshing(false);
                    break;
            }

        }
    }
}
