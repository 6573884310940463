/*
 * Holds the thumbnail, avatar and container views of one grid cell, plus the VideoSourceAdapter
 * that created it.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class GridItemHolder {
    final VideoSourceAdapter adapter;
    ImageView thumbnail;
    ImageView avatar;
    RelativeLayout container;

    GridItemHolder(VideoSourceAdapter adapter) {
        this.adapter = adapter;
    }
}
