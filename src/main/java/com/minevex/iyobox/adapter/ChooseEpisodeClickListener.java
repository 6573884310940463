/*
 * Handles a tap on an episode button. It restyles the tapped button and stores a new LightVideo on
 * the owning adapter that carries only the episode's video id. It then sets the adapter's
 * selection flag, reports the video through notifySelected and refreshes the list.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.VideoEpisodeModel;

class ChooseEpisodeClickListener implements View.OnClickListener {
final ChooseEpisodeViewHolder holder;
final VideoEpisodeModel.videoEpisode episode;

ChooseEpisodeClickListener(ChooseEpisodeViewHolder viewHolder, VideoEpisodeModel.videoEpisode e) {
    holder=viewHolder;
    episode=e;
}

@Override
public void onClick(View view) {
    this.holder.mBtnChooseEpisode
            .setBackgroundDrawable(this.holder.adapter.context.getResources().getDrawable(2130838134));
    this.holder.adapter.selectionFlag = true;
    this.holder.adapter.video = new LightVideo();
    this.holder.adapter.video.setVideoID(String.valueOf(this.episode.getVideoid()));
    this.holder.adapter.notifySelected(this.holder.adapter.video);
    this.holder.adapter.notifyDataSetChanged();

}
}
