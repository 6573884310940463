/*
 * Caches one episode row's number TextView, kept as the row's view tag.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.widget.TextView;

class EpisodeNumberHolder {
    TextView numberView;
    final EpisodeNumberAdapter adapter;

    EpisodeNumberHolder(EpisodeNumberAdapter adapter) {
        this.adapter = adapter;
    }
}
