/*
 * Joins the ids of the ticked episodes into one comma-separated string and asks the dialog to add
 * them; if none is ticked, it shows a prompt instead.
 */
package com.minevex.iyobox.view;

import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.util.ToastUtils;

 class ShowEpisodeConfirmClickListener
    implements android.view.View.OnClickListener
{

     ShowEpisodeConfirmClickListener(ShowEpisodeDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick( View view )
    {
        String s = new String();
        // episodeNames is walked up to the list count; with ticked ids 11 and 13 the loop builds
        // "11,13,".
        for(int i = 0; i < dialog.episodeInfo.getVideolistcount(); i++)
            if(dialog.episodeNames[i] != null && i < dialog.episodeInfo.getVideolistcount())
                s = (new StringBuilder()).append(s).append(dialog.episodeNames[i]).append(',').toString();

        String ids;
        // The trailing comma is cut, giving "11,13"; an empty string stays empty.
        if(s != null && s.length() > 0)
            ids = s.substring(0, s.length() - 1);
        else
            ids = s.substring(0, 0);
        // With nothing ticked, a fixed text prompt is shown and no request is sent.
        if(!TextUtils.isEmpty(ids))
            dialog.addToFavorite(ids);
        else
            ToastUtils.showToastText(dialog.context, "请选择剧集");
    }

    final ShowEpisodeDialog dialog;
}
