/*
 * When its message arrives, redraws HustlingFragment from the stored hustlingModel, then makes the
 * message grid unfocusable and moves focus to the title. This way the title holds focus after the
 * refreshed layout.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class FocusInitHandler extends Handler {
    final HustlingFragment fragment;
    WeakReference<HustlingFragment> fragmentRef;

    public FocusInitHandler(HustlingFragment fragment,HustlingFragment owner){
        this.fragment=fragment;
        this.fragmentRef=new WeakReference<HustlingFragment>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The message content is ignored, so any message triggers the redraw and the focus change.
        if (fragmentRef != null) {
            fragment.updateData(fragment.hustlingModel);
            // Focusability is turned off before requestFocus so the grid cannot keep focus over
            // the title.
            fragment.mGvMessage.setFocusable(false);
            fragment.mIncludeTitle.requestFocus();
        }
    }
}
