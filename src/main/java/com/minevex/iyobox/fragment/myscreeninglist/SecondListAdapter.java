/*
 * Feeds ScreeningSecondFragment's movies list to its grid. getView inflates one of two cell
 * layouts, chosen by displayMode. It keeps the cell's views in a SecondItemViewHolder stored as
 * the view tag. It then binds the cover, title, play count and an episode figure for the row.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

class SecondListAdapter extends BaseAdapter
{
	final ScreeningSecondFragment fragment;

	SecondListAdapter(final ScreeningSecondFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public int getCount()
	{
		// The count reads movies directly, so any change to that list needs notifyDataSetChanged,
		// as SecondSectionCallback does.
		return this.fragment.movies.size();
	}

	@Override
	public Object getItem(final int position)
	{
		return null;
	}

	@Override
	public long getItemId(final int position)
	{
		return 0;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent)
	{
		final SecondItemViewHolder holder;
		View itemView = convertView;

		// A recycled view keeps the layout chosen when it was inflated, so displayMode is read
		// only for new cells.
		if (convertView == null)
		{
			holder = new SecondItemViewHolder(this);
			// displayMode "2" picks the two_two layout; any other value picks two_one. A null
			// displayMode throws here.
			if (this.fragment.displayMode.equals("2"))
			{
				itemView = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.lv_item_screening_two_two, null);
			}
			else
			{
				itemView = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.lv_item_screening_two_one, null);
			}
			holder.cover = (ImageView) itemView.findViewById(R.id.iv_item_img);
			holder.episodeCount = (TextView) itemView.findViewById(R.id.tv_item_count);
			holder.title = (TextView) itemView.findViewById(R.id.tv_item_title);
			holder.playCount = (TextView) itemView.findViewById(R.id.tv_item_playcount);
			itemView.setTag(holder);
		}
		else
		{
			// The tag holds a SecondItemViewHolder because the branch above sets it when the cell
			// is created.
			holder = (SecondItemViewHolder) convertView.getTag();
		}

		final int flagI = AppConfig.flagI;
		final int screenWidth = AppConfig.screenWidth;

		ImageLoaderHelper.displayImage(holder.cover, this.fragment.movies.get(position).videogroupimgurl);
		// show the updated count only while it is below the total episode count
		if (TextUtils.isEmpty(this.fragment.movies.get(position).episodesnums)
				|| TextUtils.isEmpty(this.fragment.movies.get(position).updateepisodescount)
				|| (Integer.valueOf(this.fragment.movies.get(position).episodesnums) <= Integer
						.valueOf(this.fragment.movies.get(position).updateepisodescount)))
		{
			// Reached when either string is empty or the total is not above the update count. For
			// example, total "10" with update "12" shows 10, while total "10" with update "7"
			// takes the else branch and shows 7. Non-empty values must be integers, or
			// Integer.valueOf throws.
			holder.episodeCount.setText(this.fragment.movies.get(position).episodesnums + "");
		}
		else
		{
			holder.episodeCount.setText("" + this.fragment.movies.get(position).updateepisodescount + "");
		}
		holder.title.setText(this.fragment.movies.get(position).videogroupname);
		holder.playCount.setText(this.fragment.movies.get(position).playcount);
		return itemView;
	}
}
