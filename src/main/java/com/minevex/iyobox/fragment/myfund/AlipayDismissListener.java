/*
 * Negative button of the phone-binding prompt shown after an Alipay recharge order; pressing it
 * only closes the dialog and starts nothing else.
 */
package com.minevex.iyobox.fragment.myfund;

import android.content.DialogInterface;

class AlipayDismissListener implements android.content.DialogInterface.OnClickListener {
    final AlipayOrderResponseHandler listener;

    AlipayDismissListener(AlipayOrderResponseHandler alipayorderresponsehandler) {
        listener = alipayorderresponsehandler;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
