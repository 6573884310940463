/*
 * Keeps a grid cell's icon and label views so that a reused cell can be rebound without looking
 * them up again.
 */
package com.minevex.iyobox.fragment.share;

import android.widget.ImageView;
import android.widget.TextView;

public final class ShareIconViewHolder {
	public ImageView icon;
	public TextView label;

    final ShareHelper owner;

    public ShareIconViewHolder(ShareHelper owner) {
        this.owner = owner;
    }
}
