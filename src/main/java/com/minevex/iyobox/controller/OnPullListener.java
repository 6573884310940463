/*
 * Callback that SwipeRefreshHandler fires after a pull-to-refresh, once the load-more state is
 * cleared.
 */
package com.minevex.iyobox.controller;

public interface OnPullListener {
    public void onRefreshTriggered();
}
