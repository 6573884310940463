/*
 * RecyclerView holder that looks up the title, play count and cover views once, when it is
 * created. Both item layouts inflated by SelectableVideoAdapter must contain these three ids.
 */
package com.minevex.iyobox.adapter.fund;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;

public class SelectableVideoViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    TextView playCount;
    ImageView cover;

    public SelectableVideoViewHolder(View itemView) {
        super(itemView);
        this.title = (TextView) itemView.findViewById(R.id.tv_layout_playlist_card_title);
        this.playCount = (TextView) itemView.findViewById(R.id.layout_movie_activity_small_card_view_count);
        this.cover = (ImageView) itemView.findViewById(R.id.layout_movie_activity_small_card_cover);
    }
}
