/*
 * Binds one episode button. The background marks the selected row, the label shows the episode
 * number padded to two digits, and each bind sets a click listener that carries the episode.
 * Selection comes from the adapter: currentEpisode counts from 1 when positive, otherwise the
 * adapter's defaultPosition is compared with the row position.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.VideoEpisodeModel.videoEpisode;

class ChooseEpisodeViewHolder {

    final ChooseEpisodeAdapter adapter;

    @Bind(R.id.btn_mark)RelativeLayout mBtnChooseEpisode;
    @Bind(R.id.tv_video_info)TextView mTvEpisodeCount;

    ChooseEpisodeViewHolder(ChooseEpisodeAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    public void bindEpisode(final videoEpisode episode, final int position) {

        final int episodeCount = episode.getCurepisodesnum();

        if (adapter.currentEpisode > 0) {
            // currentEpisode counts from 1 and positions from 0, so currentEpisode 3 highlights
            // position 2 with big1 and every other row gets big.
            if (position + 1 == adapter.currentEpisode) {
                mBtnChooseEpisode.setBackgroundDrawable(adapter.context.getResources().getDrawable(R.drawable.big1));
            } else {
                mBtnChooseEpisode.setBackgroundDrawable(adapter.context.getResources().getDrawable(R.drawable.big));
            }
        } else {
            if (position == adapter.defaultPosition) {
                mBtnChooseEpisode.setBackgroundDrawable(adapter.context.getResources().getDrawable(R.drawable.big1));
            } else {
                mBtnChooseEpisode.setBackgroundDrawable(adapter.context.getResources().getDrawable(R.drawable.big));
            }
        }
        // Numbers up to 9 get a leading zero, so 7 shows as "07", while 12 shows as "12".
        if (episode.getCurepisodesnum() <= 9) {
            mTvEpisodeCount.setText("0"+episodeCount);
        } else {
            mTvEpisodeCount.setText(String.valueOf(episodeCount));
        }

        // A new listener is set on each bind, so a recycled button always refers to the episode it
        // now shows.
        mBtnChooseEpisode.setOnClickListener(new ChooseEpisodeClickListener(this, episode));
    }

}
