/*
 * Holds the cover image and title views of one video row, tied to a PieceVideoAdapter from the
 * video adapter package.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import com.minevex.iyobox.adapter.video.PieceVideoAdapter;

import android.widget.ImageView;
import android.widget.TextView;

class PieceVideoHolder {
    ImageView cover;
    TextView title;
    final PieceVideoAdapter adapter;

    PieceVideoHolder(PieceVideoAdapter adapter) {
        this.adapter = adapter;
    }
}
