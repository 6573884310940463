/*
 * Feeds the search fragment's movie grid, reading every row directly from fragment.movies on each
 * call, so the grid shows that list's current contents after notifyDataSetChanged. getView reuses
 * a recycled row through the SearchMovieViewHolder kept in its tag, then fills the cover, title,
 * type and play count.
 */
package com.minevex.iyobox.fragment.search;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

class SearchMovieAdapter extends BaseAdapter {

	final SearchMovieFragment fragment;

	SearchMovieAdapter(SearchMovieFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// The count is logged on each call and must match fragment.movies, since getView indexes
		// that list directly by position.
		Log.i("mVideoList.size()", fragment.movies.size() + "");
		return fragment.movies.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchMovieViewHolder holder;
		if (convertView == null) {
			holder = new SearchMovieViewHolder(fragment);
			// Inflating with a null parent means the inflater does not apply the row layout's root
			// layout parameters.
			convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.item_play_room_grid_by_text_new, null);
			holder.coverView=(ImageView)convertView.findViewById(R.id.item_room_cover);
			holder.titleView=(TextView)convertView.findViewById(R.id.item_room_title);
			holder.typeView=(TextView)convertView.findViewById(R.id.item_room_type);
			holder.playCountView=(TextView)convertView.findViewById(R.id.item_room_size);
			// Keeping the holder in the tag lets later reuse of this row skip the findViewById
			// lookups.
			convertView.setTag(holder);
		} else {
			holder = (SearchMovieViewHolder) convertView.getTag();
		}

		int mark = AppConfig.flagI;
		int per = AppConfig.screenWidth;

		ImageLoaderHelper.displayThumbnail(fragment.movies.get(position).getVideogroupimgurl(), holder.coverView);
		// Empty or null text is set explicitly to an empty string, because a reused row would
		// otherwise keep showing the previous movie's text.
		if (!TextUtils.isEmpty(fragment.movies.get(position).getVideogroupname())) {
			holder.titleView.setText(fragment.movies.get(position).getVideogroupname());
		} else {
			holder.titleView.setText("");
		}
		if (!TextUtils.isEmpty(fragment.movies.get(position).getVideotype())) {
			holder.typeView.setText(fragment.movies.get(position).getVideotype());
		} else {
			holder.typeView.setText("");
		}
		if (!TextUtils.isEmpty(fragment.movies.get(position).getPlaycount())) {
			holder.playCountView.setText(fragment.movies.get(position).getPlaycount());
		} else {
			holder.playCountView.setText("");
		}

		return convertView;
	}
}
