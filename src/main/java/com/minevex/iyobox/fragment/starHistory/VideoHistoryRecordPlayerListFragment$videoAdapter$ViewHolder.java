/*
 * Caches the three text views of one grid cell, so getView can reuse a recycled cell without
 * looking them up again. The constructor fills them through ButterKnife.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;

class VideoHistoryRecordPlayerListFragment$videoAdapter$ViewHolder {
  @Bind(R.id.tvDate) TextView tvDate;
  @Bind(R.id.tvTime) TextView tvTime;
  @Bind(R.id.tvNum) TextView tvNum;

  VideoHistoryRecordPlayerListFragment$videoAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}
