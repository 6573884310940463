/*
 * Refreshes BroadCastTimeDialog's countdown text on the handler's thread. CountdownTask decrements
 * countdownSeconds and posts a message, and this callback shows the new value.
 */
package com.minevex.iyobox.view;

import android.os.Handler;
import android.os.Message;

class CountdownHandlerCallback implements Handler.Callback{

    final BroadCastTimeDialog dialog;
    CountdownHandlerCallback(BroadCastTimeDialog dialog){
        this.dialog= dialog;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if(dialog.mTvTime!= null)
            dialog.mTvTime.setText(String.valueOf(dialog.countdownSeconds));
        // At zero or below, the listener is told first and the dialog is dismissed after.
        if(dialog.countdownSeconds<= 0 && dialog.timeListener!= null){
            dialog.timeListener.onFinish();
        }
        if(dialog.countdownSeconds<= 0)dialog.dismiss();
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
