/*
 * Keeps a fans row's rank, count and name text views so that recycled rows skip findViewById.
 */
package com.minevex.iyobox.adapter;

import android.widget.TextView;

class FansViewHolder {
    TextView countView;
    TextView rankView;
    TextView nameView;

    FansViewHolder(FansAdapter2 adapter) {
        this.adapter = adapter;
    }
    final FansAdapter2 adapter;
}
