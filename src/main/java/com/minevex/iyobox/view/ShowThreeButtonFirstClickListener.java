/*
 * Handles the first action button and sets currentIndex to 1. With a single episode, it adds that
 * episode's video id right away. Otherwise it switches the dialog from its button panel to the
 * episode grid with a fresh EpisodeNumberAdapter and relabels the confirm button.
 */
package com.minevex.iyobox.view;

import android.view.View;

import com.minevex.iyobox.model.EpisodeinfoModel.Videolistinfo;

class ShowThreeButtonFirstClickListener
    implements android.view.View.OnClickListener
{

     ShowThreeButtonFirstClickListener(ShowThreeButtonDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick( View view )
    {

        // currentIndex 1 later makes the add handler send message 1 to the dialog's handler after
        // a successful add.
        if(dialog.episodeInfo.getVideolistcount() == 1)
        {
            dialog.currentIndex = 1;
            String s = new String();
            s = (new StringBuilder()).append(((Videolistinfo)dialog.episodeInfo.getVideolistinfo().get(0))
            			.getVideoid()).toString();
            dialog.addToFavorite(s);
        } else
        {
            dialog.addFavorite.setText("进入演播室");
            dialog.currentIndex = 1;
            // 8 is GONE and 0 is VISIBLE, so the button panel hides and the episode panel shows.
            dialog.mDialogBg.setVisibility(8);
            dialog.mEpisodeBg.setVisibility(0);
            dialog.adapter = new EpisodeNumberAdapter(dialog);
            dialog.mEpisodeGv.setAdapter(dialog.adapter);
        }
    }

    final ShowThreeButtonDialog dialog;
}
