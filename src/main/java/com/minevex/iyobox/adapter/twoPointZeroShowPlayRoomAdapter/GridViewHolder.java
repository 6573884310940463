/*
 * Caches the label TextView of one TextGridAdapter cell, kept as the view tag.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.widget.TextView;

class GridViewHolder {
    TextView label;
    final TextGridAdapter adapter;

    GridViewHolder(TextGridAdapter adapter) {
        this.adapter = adapter;
    }
}
