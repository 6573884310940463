/*
 * Caches the four views of one grid cell so VideoGridAdapter finds them only once per inflated
 * cell.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    final VideoGridAdapter adapter;
    ViewHolder(VideoGridAdapter adapter) {

        this.adapter=adapter;
    }

    ImageView coverView;
    TextView titleView;
    TextView episodeView;
    TextView playCountView;
}
