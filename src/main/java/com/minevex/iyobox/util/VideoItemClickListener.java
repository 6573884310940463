/*
 * Reacts to a tap on a video in a banner gallery built by VideoSectionBuilder. The tapped position
 * is mapped back onto the video list. When the device is online, a SourcePicker is created for
 * that video's group with a PlaylistSelectListener that remembers the index. When offline, a
 * no-network message is shown instead.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

import java.util.List;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final LoginGetInfoModel model;

    VideoItemClickListener(VideoSectionBuilder videoSectionBuilder, List videos, Context context, LoginGetInfoModel model) {
        this.owner = videoSectionBuilder;
        this.videos = videos;
        this.context = context;
        this.model = model;
    }

    final VideoSectionBuilder owner;

    final List videos;

    final Context context;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The gallery starts at selection 200, so positions can exceed the list size, and the
        // modulo maps them back: position 203 with 5 videos picks index 3. An empty list makes the
        // modulo throw ArithmeticException.
        int playPostion = (position % videos.size());
        // A null entry at that index ignores the tap.
        if (videos.get(playPostion) != null) {
            if (NetworkUtil.isConnected()) {
                final SourcePicker sourceDialog = new SourcePicker(context, model.userinfo.userid, ((Video) videos.get(playPostion)).videogroupid, new PlaylistSelectListener(this, playPostion));
            } else {
                DialogUtils.showResMessage(context, R.string.no_net_error);
            }
        }
    }
}
