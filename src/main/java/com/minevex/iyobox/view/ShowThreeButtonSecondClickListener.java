/*
 * Handles the second action button and sets currentIndex to 2. With one episode, it adds that
 * episode right away. With more, it shows the episode grid with a new EpisodeNumberAdapter and
 * gives the confirm button a different label from the first button's.
 */
package com.minevex.iyobox.view;

import android.view.View;

import com.minevex.iyobox.model.EpisodeinfoModel.Videolistinfo;

class ShowThreeButtonSecondClickListener
    implements android.view.View.OnClickListener
{

     ShowThreeButtonSecondClickListener(ShowThreeButtonDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick( View view )
    {

        if(dialog.episodeInfo.getVideolistcount() == 1)
        {
            // currentIndex 2 means a successful add only closes the dialog, without sending a
            // handler message.
            dialog.currentIndex = 2;
            String s = new String();
            s = (new StringBuilder()).append(((Videolistinfo)dialog.episodeInfo.getVideolistinfo().get(0))
            			.getVideoid()).toString();
            dialog.addToFavorite(s);
        } else
        {
            dialog.addFavorite.setText("添加片单");
            dialog.currentIndex = 2;
            dialog.mDialogBg.setVisibility(8);
            dialog.mEpisodeBg.setVisibility(0);
            // The adapter is stored on the dialog because the item click listener calls
            // notifyDataSetChanged on dialog.adapter.
            dialog.adapter = new EpisodeNumberAdapter(dialog);
            dialog.mEpisodeGv.setAdapter(dialog.adapter);
        }
    }

    final ShowThreeButtonDialog dialog;
}
