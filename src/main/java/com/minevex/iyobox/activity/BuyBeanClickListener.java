/*
 * Positive button of the low-beans dialog built in GiftSendCallback.onError. It starts
 * MyFundActivity from the callback's activity and then dismisses the dialog.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;
import android.content.Intent;

class BuyBeanClickListener implements DialogInterface.OnClickListener {

    final GiftSendCallback parent;
    BuyBeanClickListener(GiftSendCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent=new Intent(parent.activity,MyFundActivity.class);
        parent.activity.startActivity(intent);
        dialog.dismiss();
    }
}
