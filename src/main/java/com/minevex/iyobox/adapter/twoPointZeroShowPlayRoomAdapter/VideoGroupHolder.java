/*
 * Holds the cover image and name views of one video group row for VideoGroupAdapter.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.widget.ImageView;
import android.widget.TextView;

public class VideoGroupHolder {
    ImageView cover;
    TextView title;
    final VideoGroupAdapter adapter;

    public VideoGroupHolder(VideoGroupAdapter adapter) {
        this.adapter = adapter;
    }
}
