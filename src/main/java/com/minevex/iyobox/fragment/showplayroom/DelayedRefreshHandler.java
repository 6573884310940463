/*
 * Handler that posts a title event carrying an empty string on the app event bus for any message
 * it receives, but only while its owner fragment can still be reached. The owner is held only
 * weakly, so a queued message does not keep the fragment alive.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.event.TitleHolder;
import com.minevex.iyobox.util.EventBus;

import java.lang.ref.WeakReference;

class DelayedRefreshHandler extends Handler {
    final HosterVideoListFragment fragment;
    private WeakReference<HosterVideoListFragment> fragmentRef;

    public DelayedRefreshHandler(HosterVideoListFragment fragment, HosterVideoListFragment owner) {
        this.fragment = null;
        this.fragmentRef = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // A cleared reference means the owner has been collected, and the message is then dropped
        // without posting.
        if (this.fragmentRef.get() != null) {
            EventBus.getDefault().post(new TitleHolder(""));
        }
    }
}
