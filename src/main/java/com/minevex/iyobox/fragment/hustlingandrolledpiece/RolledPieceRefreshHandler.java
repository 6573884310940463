/*
 * Runs the second stage of page setup on the handler's looper. On any message it binds the main
 * model, starts a fresh other-see load, binds the essence videos and sets up the look-what grid.
 * It then makes both grids non-focusable and moves focus to the title.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class RolledPieceRefreshHandler extends Handler {
    final RolledPieceFragment fragment;
    WeakReference<RolledPieceFragment> fragmentRef;

    public RolledPieceRefreshHandler(RolledPieceFragment fragment, RolledPieceFragment owner) {
        this.fragment = fragment;
        this.fragmentRef = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (fragmentRef != null) {
            fragment.bindPieceModel();
            fragment.loadOtherSeeList(false);
            fragment.bindEssenceVideos(fragment.essenceVideoList);
            fragment.initLookWhatGrid();
            // Both grids lose focusability before the title requests focus, so focus lands on the
            // title rather than a grid.
            fragment.mGvMessage.setFocusable(false);
            fragment.mGvMessageLookWhat.setFocusable(false);
            fragment.mIncludeTitle.requestFocus();
        }
    }
}
