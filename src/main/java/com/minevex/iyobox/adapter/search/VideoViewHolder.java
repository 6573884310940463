/*
 * Holds one video row's child views, filled by VideoListAdapter.getView and reused through the
 * row's tag.
 */
package com.minevex.iyobox.adapter.search;

import android.widget.ImageView;
import android.widget.TextView;

class VideoViewHolder {
	ImageView cover;
	TextView groupName;
	TextView videoType;
	ImageView badge;
	TextView playCount;
	TextView actorName;
	final VideoListAdapter adapter;
	VideoViewHolder(VideoListAdapter adapter){
		this.adapter=adapter;
	}
}
