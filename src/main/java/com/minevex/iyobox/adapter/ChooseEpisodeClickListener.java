package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.VideoEpisodeModel;

/**
 * Marks one episode as the adapter's selection when its button is tapped.
 */
class ChooseEpisodeClickListener implements View.OnClickListener {
final ChooseEpisodeAdapter.ViewHolder holder;
final VideoEpisodeModel.videoEpisode episode;

ChooseEpisodeClickListener(ChooseEpisodeAdapter.ViewHolder viewHolder, VideoEpisodeModel.videoEpisode e) {
    holder=viewHolder;
    episode=e;
}

@Override
public void onClick(View paramView) {
    this.holder.mBtnChooseEpisode
            .setBackgroundDrawable(this.holder.adapter.context.getResources().getDrawable(2130838134));
    this.holder.adapter.selected = true;
    this.holder.adapter.selectedVideo = new LightVideo();
    this.holder.adapter.selectedVideo.setVideoID(String.valueOf(this.episode.getVideoid()));
    // selectedVideo is set first, so selectEpisode and the refresh both see the new choice. Only
    // the video ID is filled in.
    this.holder.adapter.selectEpisode(this.holder.adapter.selectedVideo);
    this.holder.adapter.notifyDataSetChanged();

}
}
