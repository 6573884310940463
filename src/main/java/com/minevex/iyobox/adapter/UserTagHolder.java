/*
 * Holds the tag name and status image views of one UserTagAdapter row.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class UserTagHolder {

    final UserTagAdapter adapter;

    UserTagHolder(UserTagAdapter adapter) {
        this.adapter = adapter;
    }

    TextView tagName;
    ImageView statusIcon;
}
