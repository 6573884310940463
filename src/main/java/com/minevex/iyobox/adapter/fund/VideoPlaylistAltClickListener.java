/*
 * Click handler for covers in VideoAdapter's layouts other than mode 2. When the network is
 * available, it opens a SourcePicker for the current user and the video's group, and the choice
 * goes to VideoPlaylistAltPickCallback; otherwise it shows the network-unavailable message.
 */
package com.minevex.iyobox.adapter.fund;

import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

class VideoPlaylistAltClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final Video video;

    VideoPlaylistAltClickListener(VideoAdapter adapter, Video video) {
        this.adapter = adapter;
        this.video = video;
    }

    public void onClick(View v) {
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.debug("NewMovie", "onBindViewHolder else");
            // Only the constructor call is needed here; no reference to the picker is kept.
            new SourcePicker(adapter.context, adapter.loginInfo.userinfo.userid, this.video.getVideogroupid(), new VideoPlaylistAltPickCallback(this));
        } else {
            DialogUtils.showResMessage(adapter.context, R.string.network_unavailable);
        }
    }
}
