/*
 * Backs the favorite movie grid with the fragment's movies list, one row per entry. A new row is
 * inflated only when no recycled view is passed in, and its four child views are cached in a
 * FavoriteMovieViewHolder kept as the view's tag. Each bind loads the cover thumbnail and fills
 * title, type and play count from the entry at that position.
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

class FavoriteMovieAdapter extends BaseAdapter {
  final SearchAddFavoriteMovieFragment fragment;

  FavoriteMovieAdapter(SearchAddFavoriteMovieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getCount() {
    // The count is read live from the fragment's list, so the grid only sees changes to that list
    // after notifyDataSetChanged is called.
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
    FavoriteMovieViewHolder holder = null;
    // A null convertView means there is no row to reuse. The holder is built once here and stored
    // as the tag, so later binds of the same row skip the findViewById lookups.
    if (convertView == null) {
      holder = new FavoriteMovieViewHolder(fragment);
      convertView = fragment.getActivity().getLayoutInflater()
          .inflate(R.layout.item_search_favorite, null);

      holder.coverView = (ImageView) convertView.findViewById(R.id.collect_covor);
      holder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
      holder.typeView = (TextView) convertView.findViewById(R.id.collect_type);
      holder.countView = (TextView) convertView.findViewById(R.id.playedns_count);
      convertView.setTag(holder);
    } else {
      holder = (FavoriteMovieViewHolder) convertView.getTag();
    }
    int flagI = AppConfig.flagI;
    int screenWidth = AppConfig.screenWidth;
    ImageLoaderHelper
        .displayThumbnail(fragment.movies.get(position).getVideogroupimgurl(), holder.coverView);
    // Text is set only when all three fields are non-empty; otherwise all three are cleared, so a
    // recycled row never keeps text from an earlier movie.
    if (!TextUtils.isEmpty(fragment.movies.get(position).getVideogroupname())
        && !TextUtils.isEmpty(fragment.movies.get(position).getVideotype())
        && !TextUtils.isEmpty(fragment.movies.get(position).getPlaycount())) {
      holder.titleView.setText(fragment.movies.get(position).getVideogroupname());
      holder.typeView.setText(fragment.movies.get(position).getVideotype());
      holder.countView.setText(fragment.movies.get(position).getPlaycount());
    } else {
      holder.titleView.setText("");
      holder.typeView.setText("");
      holder.countView.setText("");
    }
    return convertView;
  }
}
