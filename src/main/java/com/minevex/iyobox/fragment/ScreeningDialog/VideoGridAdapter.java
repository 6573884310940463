/*
 * Draws the second-level fragment's movies as grid cells, reading the list through the fragment on
 * each call so that appended or cleared items show after notifyDataSetChanged. Cells are reused
 * through a ViewHolder stored as the view's tag, and displayMode chooses between two cell layouts.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

class VideoGridAdapter extends BaseAdapter {
    final ScreeningSecondYuMengFragment fragment;
    VideoGridAdapter(ScreeningSecondYuMengFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public int getCount() {
        // The count follows movies.size(); getItem and getItemId below return null and 0, and the
        // click listener reads items from the fragment's list by position.
        return this.fragment.movies.size();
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
        View view;
        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder(this);
            // "3" uses video_item2; null, empty or any other value uses video_item.
            if(!TextUtils.isEmpty(fragment.displayMode)){
                if(fragment.displayMode.equals("3")){
                    view = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.video_item2, null);
                } else {
                    view = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.video_item, null);

                }
            }
            else {
                view = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.video_item, null);
            }
            holder.coverView = (ImageView)view.findViewById(R.id.iv_video);
            holder.episodeView = (TextView)view.findViewById(R.id.top_line_txt);
            holder.titleView = (TextView)view.findViewById(R.id.center_line);
            holder.playCountView = (TextView)view.findViewById(R.id.ali_follow);
            // Storing the holder as the tag lets a reused convertView skip the findViewById
            // lookups.
            view.setTag(holder);

        }else{
            view = convertView;
            holder = (ViewHolder)view.getTag();
        }
        int flagI = AppConfig.flagI;
        int screenWidth = AppConfig.screenWidth;
        ImageLoaderHelper.displayThumbnail(this.fragment.movies.get(position).videoimgurl, holder.coverView);
        // When the total exceeds the updated count, for example "40" and "12", the cell shows
        // 更新至12集; otherwise, or if either value is empty, it shows the total followed by 集全. Both
        // values must be numeric when non-empty, because Integer.valueOf throws otherwise.
        if(!TextUtils.isEmpty(this.fragment.movies.get(position).episodesnums)
                && !TextUtils.isEmpty(this.fragment.movies.get(position).updateepisodescount)
                && Integer.valueOf(this.fragment.movies.get(position).episodesnums) > Integer.valueOf(this.fragment.movies.get(position).updateepisodescount)){
            holder.episodeView.setText("更新至"+fragment.movies.get(position).updateepisodescount+"集");
        }else{
            holder.episodeView.setText(this.fragment.movies.get(position).episodesnums+"集全");
        }
        holder.titleView.setText(this.fragment.movies.get(position).videogroupname);
        holder.playCountView.setText(this.fragment.movies.get(position).playcount);
        return view;
    }
}
