/*
 * Turns a tap on a search result row into a LightVideo holding that row's video id and group id.
 * It stores the LightVideo on the dialog and passes it to the screening listener.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.serach.NewSerachVideoModel.Typevideolist;

class SearchMovieResultClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

     SearchMovieResultClickListener(SearchMovieDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        dialog.lightVideo = new LightVideo();
        // The row position indexes searchResult's list directly, so the list on screen must be
        // that same list in the same order; the id becomes a string by appending it to a
        // StringBuilder.
        dialog.lightVideo.setVideoID((new StringBuilder())
                .append(((Typevideolist)dialog.searchResult.getTypevideolist().get(i)).getVideoid())
        			.toString());
        dialog.lightVideo.setVideogroupid(((Typevideolist)dialog.searchResult.getTypevideolist().get(i))
        			.getVideogroupid());
        // Without a screening listener, the LightVideo is still stored but the dialog stays open.
        if(dialog.screeningListener != null)
        {
            dialog.screeningListener.onVideoSelected(dialog.lightVideo);
            dialog.dismiss();
        }
    }

    final SearchMovieDialog dialog;
}
