/*
 * Caches the six views of one work row so WorkAdapter can rebind recycled rows without looking
 * them up again.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class WorkViewHolder{
	TextView playCountText;
	TextView nameText;
	TextView typeText;
	ImageView cover;
	ImageView badge;
	TextView actorText;
	final WorkAdapter owner;
	WorkViewHolder(WorkAdapter adapter)
	{
		owner=adapter;
	}
}
