/*
 * Advances HustlingFragment's focus pager by one page for each message whose what is 1, wrapping
 * the index so the pager cycles through positions 0, 1 and 2.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class AutoScrollHandler extends Handler {
    final HustlingFragment fragment;

    WeakReference<HustlingFragment> fragmentRef;

    public AutoScrollHandler(HustlingFragment fragment,HustlingFragment owner) {
        this.fragment=fragment;
        this.fragmentRef = new WeakReference<HustlingFragment>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // fragmentRef is set in the constructor, so this branch runs whenever the handler exists;
        // the work itself goes through the strong fragment field.
        if (fragmentRef != null) {
            switch (msg.what) {
                case 1:
                    fragment.lastPosition++;
                    // lastPosition only grows and the modulo keeps the page in range; for example,
                    // lastPosition 4 selects page 1.
                    fragment.mPersonalVp.setCurrentItem(fragment.lastPosition % 3);
                    break;
            }
        }
    }
}
