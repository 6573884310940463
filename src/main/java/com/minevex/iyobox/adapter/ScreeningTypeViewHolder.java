/*
 * Holds a screening type row's logo image and title text view, stored as the row's view tag.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ScreeningTypeViewHolder {
    ImageView logoView;
    TextView titleView;

    ScreeningTypeViewHolder(ScreeningTypeAdapter adapter) {
        this.adapter = adapter;
    }

    final ScreeningTypeAdapter adapter;
}
