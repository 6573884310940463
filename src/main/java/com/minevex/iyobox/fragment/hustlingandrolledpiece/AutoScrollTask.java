/*
 * On each run, this timer task posts an empty message to the fragment's auto-scroll handler, using
 * startIndex as the message code.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {
    final HustlingFragment fragment;

    AutoScrollTask(HustlingFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run() {
        // Sending a message moves the scroll onto the handler's thread; AutoScrollHandler acts
        // only when startIndex is 1.
        fragment.autoScrollHandler.sendEmptyMessage(fragment.startIndex);
    }

}
