/*
 * Holds the four child views of one video row so VideoListAdapter can refill a recycled row
 * without looking them up again.
 */
package com.minevex.iyobox.view;

import android.widget.ImageView;
import android.widget.TextView;

public class VideoListViewHolder {
    ImageView thumbnail;
    TextView titleText;
    TextView typeText;
    TextView countText;
    final AddVideoDialog dialog;

     public VideoListViewHolder(AddVideoDialog dialog) {
        this.dialog = dialog;
    }
}
