/*
 * Draws one numbered cell per episode and colours it by the owner's selected flags, which
 * EpisodeItemClickListener toggles before asking for a redraw.
 */
package com.minevex.iyobox.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;

class EpisodeGridAdapter extends BaseAdapter {
    EpisodeSelectDialog owner;

    EpisodeGridAdapter(EpisodeSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // The selected array is sized from getVideolistcount, so this list size must not exceed
        // that count, or getView reads past the array.
        return owner.episode.getVideolistinfo().size();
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
        // A fresh view is inflated on every call and convertView is ignored, so each redraw
        // rebuilds every cell from the current flags.
        View view = View.inflate(owner.context, R.layout.layout_gridview_episode_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_episode_item);
        TextView episodeId = (TextView) view.findViewById(R.id.tv_episodeId);
        // Cells show 1-based numbers, so position 0 reads "1".
        episodeId.setText((position + 1) + "");
        if (owner.selected[position]) {
            imageView.setBackgroundResource(R.drawable.bg_episode_selected);
            episodeId.setTextColor(owner.context.getResources().getColor(R.color.button_color_three));
        } else {
            imageView.setBackgroundResource(R.drawable.bg_episode_normal);
            episodeId.setTextColor(owner.context.getResources().getColor(R.color.text_color4));
        }

        return view;
    }
}
