/*
 * Caches one telecast record row's cover, badge and five text views, filled by
 * TelecastRoomRecordAdapter.getView, plus the owning adapter.
 */
package com.minevex.iyobox.adapter.starHistory;

import android.widget.ImageView;
import android.widget.TextView;

public class TelecastRoomViewHolder {

    ImageView cover, badge;
    TextView title, beginTime, intro, peopleCount, giftScore;

    final TelecastRoomRecordAdapter adapter;

    public TelecastRoomViewHolder(TelecastRoomRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
