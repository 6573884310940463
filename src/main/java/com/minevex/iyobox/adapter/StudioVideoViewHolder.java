/*
 * Holds the title, thumbnail and container views of one row so StudioVideoAdapter can rebind
 * recycled rows without new lookups.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 直播间视频ViewHolder
 */
public final class StudioVideoViewHolder {
    public TextView titleText;
    public ImageView thumb;
    public RelativeLayout container;
    final StudioVideoAdapter owner;
    public StudioVideoViewHolder(StudioVideoAdapter adapter)
    {
    	owner=adapter;
    }
}
