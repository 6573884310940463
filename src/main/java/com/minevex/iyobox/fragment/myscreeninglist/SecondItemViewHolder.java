/*
 * Caches the four views of one ScreeningSecondFragment grid cell, so SecondListAdapter.getView
 * looks them up only when a cell is first inflated.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.widget.ImageView;
import android.widget.TextView;

class SecondItemViewHolder
{
	ImageView cover;
	TextView title;
	TextView episodeCount;
	TextView playCount;
	final SecondListAdapter adapter;

	SecondItemViewHolder(final SecondListAdapter adapter)
	{
		this.adapter = adapter;
	}
}
