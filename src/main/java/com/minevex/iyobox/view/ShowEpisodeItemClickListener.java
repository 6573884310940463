/*
 * Toggles an episode cell in ShowEpisodeDialog. The selected flag and the stored video id at the
 * same position change together, and then the grid is redrawn.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.AdapterView;


class ShowEpisodeItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

     ShowEpisodeItemClickListener(ShowEpisodeDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onItemClick( AdapterView adapterView, View view, int i, long l )
    {
        // Unticking clears the id so the confirm listener skips it; ticking stores the video id as
        // a string, so episodeNames[i] is non-null exactly when selected[i] is true.
        if(dialog.selected[i])
        {
            dialog.selected[i] = false;
            if(dialog.episodeNames[i] != null)
                dialog.episodeNames[i] = null;
        } else
        
        {
            dialog.selected[i] = true;
            dialog.episodeNames[i] =(new StringBuilder()).append(dialog.episodeInfo.getVideolistinfo().get(i)
            			.getVideoid()).toString();
        }
        // A redraw is needed because the adapter reads selected only when it builds cells.
        dialog.adapter.notifyDataSetChanged();
    }

    final ShowEpisodeDialog dialog;
}
