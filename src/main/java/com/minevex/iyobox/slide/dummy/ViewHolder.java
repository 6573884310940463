/*
 * Holds the thumbnail, title and play-count views of one gallery item, along with the adapter that
 * created it.
 */
package com.minevex.iyobox.slide.dummy;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    ImageView thumbnail;
    TextView titleView;
    TextView playCountView;
    final VideoGalleryAdapter adapter;

    ViewHolder(VideoGalleryAdapter adapter)
    {
        this.adapter = adapter;
    }
}
