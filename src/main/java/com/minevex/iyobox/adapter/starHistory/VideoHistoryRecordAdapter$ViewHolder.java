/*
 * Holds the six child views of one video history row. Its constructor asks ButterKnife to fill
 * each @Bind field from the given row view, so VideoHistoryRecordAdapter looks them up only when
 * it inflates a new row.
 */
package com.minevex.iyobox.adapter.starHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class VideoHistoryRecordAdapter$ViewHolder{
        @Bind(R.id.iv_history_photo)
        ImageView ivHistoryPhoto;
        @Bind(R.id.tv_history_video_name)
        TextView tvHistoryVideoName;
        @Bind(R.id.tv_history_video_type)
        TextView tvHistoryVideoType;
        @Bind(R.id.tv_history_videop_playcount)
        TextView tvHistoryVideopPlaycount;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.tv_heart)
        TextView tvHeart;

        VideoHistoryRecordAdapter$ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
