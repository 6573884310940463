/*
 * Closes the ShowEpisodeDialog on click without sending anything, so episodes ticked so far are
 * not submitted.
 */
package com.minevex.iyobox.view;

import android.view.View;

class ShowEpisodeCloseClickListener
    implements android.view.View.OnClickListener
{

     ShowEpisodeCloseClickListener(ShowEpisodeDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick( View view )
    {
        dialog.dismiss();
    }

    final ShowEpisodeDialog dialog;
}
