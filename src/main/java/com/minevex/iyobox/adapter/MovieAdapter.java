/*
 * Lists video groups, and each row shows a cover image, an episode label, a title and a play count
 * from a MovieSecond. showType fixes the layout for the whole adapter: an empty value or "2" gives
 * the all-movies row, and any other value gives the typed row. The layout is chosen only when a
 * row is first inflated. getItem and getItemId return null and 0, so callers must read from the
 * list themselves.
 */
package com.minevex.iyobox.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class MovieAdapter extends BaseAdapter {

	List<MovieSecond> movies = new ArrayList<>();
	private LayoutInflater inflater;
	String showType;

	public MovieAdapter(LayoutInflater inflater, List<MovieSecond> movies,
			String showType) {
		this.movies = movies;
		this.inflater = inflater;
		this.showType = showType;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view shows no rows.
		return movies != null ? movies.size() : 0;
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
		MovieViewHolder holder = null;
		if (convertView == null) {
			holder = new MovieViewHolder(this);
			View view = null;
			if (TextUtils.isEmpty(showType)) {
				view = inflater.inflate(R.layout.item_movie_all, null);
			} else if ("2".equals(showType)) {
				view = inflater.inflate(R.layout.item_movie_all, null);
			}
			else{
				view = inflater.inflate(R.layout.item_movie_type, null);
			}
			holder.coverView = (ImageView) view.findViewById(R.id.coverView);
			holder.episodesView = (TextView) view
					.findViewById(R.id.episodesView);
			holder.titleView = (TextView) view.findViewById(R.id.titleView);
			holder.playCountView = (TextView) view
					.findViewById(R.id.playCountView);
			view.setTag(holder);
			convertView = view;
		} else {
			holder = (MovieViewHolder) convertView.getTag();
		}
		int imageWidth = AppConfig.flagI;
		int imageHeight = AppConfig.imageHeight;
		ImageLoaderHelper.displayImage(holder.coverView,
				movies.get(position).videogroupimgurl);
		// Both counts are numeric strings, and the update label is used only when the total
		// exceeds the updated count. For example, a total of "40" with "12" updated shows 12 with
		// the update label. "40" with "40", or an empty field, shows the total with the complete
		// suffix. A non-numeric value throws NumberFormatException.
		if (!TextUtils.isEmpty(movies.get(position).episodesnums)
				&& !TextUtils.isEmpty(movies.get(position).updateepisodescount)
				&& Integer.valueOf(movies.get(position).episodesnums) > Integer
						.valueOf(movies.get(position).updateepisodescount))
			holder.episodesView.setText("更新至"
					+ movies.get(position).updateepisodescount + "集");
		else
			holder.episodesView.setText(movies.get(position).episodesnums
					+ "集全");
		holder.titleView.setText(movies.get(position).videogroupname);
		holder.playCountView.setText(movies.get(position).playcount);
		
		return convertView;
	}

}
