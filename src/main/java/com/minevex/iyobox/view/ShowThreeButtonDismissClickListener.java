/*
 * Closes the ShowThreeButtonDialog on click with no other effect, just as the close listener does.
 */
package com.minevex.iyobox.view;

import android.view.View;

class ShowThreeButtonDismissClickListener
    implements android.view.View.OnClickListener
{

     ShowThreeButtonDismissClickListener(ShowThreeButtonDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick( View view )
    {
        dialog.dismiss();
    }

    final ShowThreeButtonDialog dialog;
}
