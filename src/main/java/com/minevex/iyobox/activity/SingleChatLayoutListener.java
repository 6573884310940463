/*
 * A global-layout callback for SingleChatActivity whose body is empty, so layout passes run no
 * code here.
 */
package com.minevex.iyobox.activity;

import android.view.ViewTreeObserver;

class SingleChatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SingleChatActivity activity;

    SingleChatLayoutListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
    }
}
