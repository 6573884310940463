/*
 * On cancel, calls the dialog's helper if one is set, then closes the dialog; the helper always
 * runs before dismiss.
 */
package com.minevex.iyobox.view;

import android.view.View;

class ShowThreeButtonCancelClickListener
		implements android.view.View.OnClickListener {

	ShowThreeButtonCancelClickListener(ShowThreeButtonDialog showthreebuttondialog) {
		super();
		this.dialog = showthreebuttondialog;
	}


	
	@Override
	public void onClick(View view) {

        if(dialog.dialogHelper != null)
            dialog.dialogHelper.onCancel();
        dialog.dismiss();
    }

	final ShowThreeButtonDialog dialog;
}
