/*
 * Holds the thumbnail, name and count views of one row of a LeftCollectPieceOfSingleAdapter, plus
 * a reference back to that adapter.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class LeftCollectViewHolder {
    public ImageView thumbImage;
    public TextView nameText;
    public TextView countText;
    
    final LeftCollectPieceOfSingleAdapter adapter;

	public LeftCollectViewHolder(LeftCollectPieceOfSingleAdapter adapter) {
		this.adapter = adapter;
	}
}
