/*
 * Handles pull-to-refresh for RefreshLayout: hides the footer text, clears the loading flag and
 * the Y values, then tells the pull listener if one is set.
 */
package com.minevex.iyobox.controller;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.View;

class SwipeRefreshHandler implements OnRefreshListener {
    final RefreshLayout layout;

    SwipeRefreshHandler(RefreshLayout layout){
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        layout.footerText.setVisibility(View.INVISIBLE);
        layout.setLoading(false);
        if(layout.pullListener != null){
            layout.pullListener.onRefreshTriggered();
        }
    }
}
