/*
 * Plays essence video index 0 when its view is clicked. This is the entry
 * EssenceVideoResponseHandler shows in the cover on a reload.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

class PieceTabClickListener implements View.OnClickListener {
    final PieceContainFragment fragment;

    PieceTabClickListener(PieceContainFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        // The whole essenceVideos list is passed so playVideo receives both the index and its
        // source.
        fragment.playVideo(0,fragment.essenceVideos);
    }
}
