/*
 * Caches the cover, title and count views of one row for OtherSeeListAdapter, and keeps a
 * reference to that adapter.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.widget.ImageView;
import android.widget.TextView;

class OtherSeeViewHolder{
    final OtherSeeListAdapter outer;
    public ImageView cover;
    public TextView title;
    public TextView count;
    OtherSeeViewHolder(OtherSeeListAdapter outer) {
        this.outer=outer;
    }
}
