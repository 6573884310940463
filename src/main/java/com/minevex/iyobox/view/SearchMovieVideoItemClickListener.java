/*
 * Handles a tap on a list whose adapter yields Video items. It builds a LightVideo with that
 * video's id, stores it as the dialog's hotVideo, passes it to the screening listener and closes
 * the dialog.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.Video;

class SearchMovieVideoItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

     SearchMovieVideoItemClickListener(SearchMovieDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onItemClick( AdapterView adapterview, View view, int i, long l )
    {
        dialog.hotVideo = new LightVideo();
        // The adapter's item at the tapped position must be a Video, or the cast throws
        // ClassCastException.
        dialog.hotVideo.setVideoID((new StringBuilder())
                .append(((Video)adapterview.getAdapter().getItem(i)).getVideoid())
        			.toString());
        // Without a screening listener nothing is reported and the dialog stays open.
        if(dialog.hotVideo != null && dialog.screeningListener != null)
        {
            dialog.screeningListener.onVideoSelected(dialog.hotVideo);
            dialog.dismiss();
        }
    }

    final SearchMovieDialog dialog;
}
