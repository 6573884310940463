package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;
import android.widget.AdapterView;

class PieceItemClickListener implements AdapterView.OnItemClickListener {
    final PieceContainFragment fragment;

    PieceItemClickListener(PieceContainFragment pieceContainFragment) {
        this.fragment=pieceContainFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView,
                            View view, int i, long l) {
        // the first entry is shown in the header, so grid positions start at index 1
        int realIndex = i+1;
        // For example, grid position 0 plays essenceVideos index 1, so the grid must show at most
        // size minus one items.
        fragment.playVideo(realIndex,fragment.essenceVideos);
    }
}
