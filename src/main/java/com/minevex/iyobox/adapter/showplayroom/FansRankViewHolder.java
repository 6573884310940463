/*
 * Holds one fan-rank row's child views, filled once by FansRankAdapter.getView, together with the
 * adapter that created it.
 */
package com.minevex.iyobox.adapter.showplayroom;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

class FansRankViewHolder {
	ImageView avatar, icon, badge, gender;
	TextView name, score, rank;
	FrameLayout container;

	final FansRankAdapter adapter;

	FansRankViewHolder(FansRankAdapter adapter) {
		this.adapter = adapter;
	}
}
