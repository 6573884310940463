/*
 * Turns a tap in the keyword result list into a LightVideo holding that row's video id and group
 * id. It hands the video to the dialog's selection callback and closes the dialog. With no
 * callback the video is stored in selectedVideo but the dialog stays open.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.LightVideo;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    private final NewSearchMovieDialog dialog;

    SearchItemClickListener(NewSearchMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.selectedVideo = new LightVideo();
        // position indexes videoModel's list, so that list must be the one the list adapter shows.
        dialog.selectedVideo.setVideoID(String.valueOf(dialog.videoModel.getTypevideolist().get(position).getVideoid()));
        dialog.selectedVideo.setVideogroupid(dialog.videoModel.getTypevideolist().get(position).getVideogroupid());
        if (dialog.selectionListener != null) {
            dialog.selectionListener.onVideoSelected(dialog.selectedVideo);
            dialog.dismiss();
        }
    }
}
