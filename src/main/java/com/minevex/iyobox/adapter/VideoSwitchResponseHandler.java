/*
 * Handles the reply to a filter request from ScreeningTagClickListener. On errorid 1 it refills
 * the builder's shared episodeList with one MovieSecond per typevideolist entry, copying nine
 * fields each. It then passes the list and the container's class name to the builder's callback.
 * Any other errorid shows a toast with that id, and a failed request shows a load-failure toast.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.VideoSwitch;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoSwitchResponseHandler extends ActivityResponseHandler {
    final ScreeningTagClickListener holder;

    VideoSwitchResponseHandler(ScreeningTagClickListener listener, Object owner) {
        super(owner);
        holder = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        VideoSwitch videoSwitch = JsonUtil.fromJson(new String(responseBody),  VideoSwitch.class);
        // When fromJson yields null, nothing is shown or changed.
        if (videoSwitch != null) {
            if (videoSwitch.errorid == 1) {
                // The list is cleared in place rather than replaced, so the caller that passed it
                // to buildTagRow sees the new entries.
                this.holder.builder.episodeList.clear();
                for (int i = 0; i < videoSwitch.typevideolist.size(); i++) {
                    MovieSecond movieSecond = new MovieSecond();
                    movieSecond.updateepisodescount = videoSwitch.typevideolist.get(i).updateepisodescount;
                    movieSecond.videogroupid = videoSwitch.typevideolist.get(i).videogroupid;
                    movieSecond.videoid = videoSwitch.typevideolist.get(i).videoid;
                    movieSecond.videogroupimgurl = videoSwitch.typevideolist.get(i).videogroupimgurl;
                    movieSecond.videoname = videoSwitch.typevideolist.get(i).videoname;
                    movieSecond.playcount = videoSwitch.typevideolist.get(i).playcount;
                    movieSecond.videogroupname = videoSwitch.typevideolist.get(i).videogroupname;
                    movieSecond.episodesnums = videoSwitch.typevideolist.get(i).episodesnums;
                    movieSecond.curepisodesnums = videoSwitch.typevideolist.get(i).curepisodesnums;
                    this.holder.builder.episodeList.add(movieSecond);
                }
                // The callback is optional; without one the list is still refilled.
                if (this.holder.builder.callback != null) {
                    this.holder.builder.callback.onMovieSecondsUpdated(this.holder.builder.episodeList, this.holder.builder.screening.getclassname());
                }
            } else {
                // The toast text is the formate_error_id string with the numeric id appended, e.g.
                // "5" for id 5.
                ToastUtils.showToast(this.holder.builder.context, this.holder.builder.context.getResources().getString(R.string.formate_error_id) + videoSwitch.errorid);
            }
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToastRes(this.holder.builder.context, R.string.get_data_failed);

    }
}
