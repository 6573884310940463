/*
 * View holder that caches the icon view of one room type cell.
 */
package com.minevex.iyobox.view.dialog;

import android.widget.ImageView;

public final class RoomTypeHolder {
    RoomTypeDialog owner;

    public RoomTypeHolder(RoomTypeDialog o) {
        owner = o;
    }

    public ImageView imageView;
}
