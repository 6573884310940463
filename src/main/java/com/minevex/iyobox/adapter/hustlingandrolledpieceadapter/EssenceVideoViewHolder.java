/*
 * Holds the cover, title, intro and rank views of one video row so EssenceVideoListAdapter finds
 * them once per inflated row, and keeps a reference to that adapter.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.widget.ImageView;
import android.widget.TextView;

class EssenceVideoViewHolder{
    final EssenceVideoListAdapter outer;
    public ImageView cover;
    public TextView title;
    public TextView intro;
    public TextView rank;
    EssenceVideoViewHolder(EssenceVideoListAdapter outer) {
        this.outer=outer;
    }
}
