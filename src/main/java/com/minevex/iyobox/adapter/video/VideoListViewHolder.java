/*
 * Caches the four child views of one video row so VideoListAdapter.getView takes them from the tag
 * on recycled views.
 */
package com.minevex.iyobox.adapter.video;

import android.widget.ImageView;
import android.widget.TextView;

class VideoListViewHolder {
    final VideoListAdapter adapter ;
    public ImageView cover;
    public TextView title;
    public ImageView stateIcon;
    public ImageView playIcon;
    VideoListViewHolder(VideoListAdapter adapter) {
        this.adapter = adapter ;
    }
}
