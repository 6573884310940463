/*
 * Closes the ShowThreeButtonDialog on click without sending a request or calling the helper.
 */
package com.minevex.iyobox.view;

import android.view.View;

class ShowThreeButtonCloseClickListener
    implements android.view.View.OnClickListener
{

     ShowThreeButtonCloseClickListener(ShowThreeButtonDialog dialog)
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
