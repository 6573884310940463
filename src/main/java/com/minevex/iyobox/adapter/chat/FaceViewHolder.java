/*
 * Holds the label and icon views of one emoji grid cell, with a final reference to its
 * FaceGridAdapter.
 */
package com.minevex.iyobox.adapter.chat;

import android.widget.ImageView;
import android.widget.TextView;

//表情
class FaceViewHolder {

    public TextView label;
    public ImageView icon;

    final FaceGridAdapter owner;

    FaceViewHolder(FaceGridAdapter owner) {
        this.owner = owner;
    }
}
