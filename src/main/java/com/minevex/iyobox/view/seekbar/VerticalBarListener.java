/*
 * Callbacks for a vertical bar: progress changes, with a flag for changes the user made, and the
 * start and stop of touch tracking.
 */
package com.minevex.iyobox.view.seekbar;

/**
 * 竖scollbar的监听
 */
public interface VerticalBarListener {
    void onProgressChanged(VerticalBar verticalBar, int progress, boolean fromUser);

    void onStartTrackingTouch(VerticalBar verticalBar);

    void onStopTrackingTouch(VerticalBar verticalBar);
}
