/*
 * Caches the five child views of one user row so EssenceUserListAdapter looks them up once per
 * inflated row, and keeps a reference to the adapter that created it.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.widget.ImageView;
import android.widget.TextView;

class EssenceUserViewHolder{
    final EssenceUserListAdapter outer;
    public ImageView avatar;
    public TextView nickname;
    public TextView videoName;
    public ImageView stateIcon;
    public TextView stateText;
    EssenceUserViewHolder(EssenceUserListAdapter outer) {
        this.outer=outer;
    }
}
