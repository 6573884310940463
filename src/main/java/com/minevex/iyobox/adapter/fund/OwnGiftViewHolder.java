/*
 * Holds the four views of one gift cell, so OwnGiftAdapter looks them up only when a cell is first
 * inflated.
 */
package com.minevex.iyobox.adapter.fund;

import android.widget.ImageView;
import android.widget.TextView;

public class OwnGiftViewHolder {

    ImageView icon;
    TextView exchangeText;
    TextView scoreText;
    TextView amountText;

    final OwnGiftAdapter adapter;

    public OwnGiftViewHolder(final OwnGiftAdapter adapter) {
        this.adapter = adapter;
    }

}
