package com.minevex.iyobox.fragment.room;

import android.view.View;

import com.minevex.iyobox.view.ChangeEpisodeDialog;

/**
 * The change-episode button: lists the current video's episodes; the chosen one becomes the
 * show's video, through the private or the public room's listener.
 */
class ChangeEpisodeClickListener implements View.OnClickListener {
    final IntoBordcastFragment fragment;

    ChangeEpisodeClickListener(IntoBordcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.changeEpisodeDialog = new ChangeEpisodeDialog(fragment.myId, fragment.newVideoId, fragment.getActivity(),
                fragment.episodeModel, fragment.videoSourceName, "0".equals(fragment.mImgBtnPublic.getTag())
                        ? new PublicVideoClickListener(this) : new PrivateVideoClickListener(this));
        fragment.changeEpisodeDialog.show();
    }
}
