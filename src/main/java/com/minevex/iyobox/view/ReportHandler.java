/*
 * Shows the report result on the handler's thread: message 1 opens a ReportResultDialog, message 2
 * shows a failure toast, and any other value is ignored.
 */
package com.minevex.iyobox.view;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.util.Toaster;

final class ReportHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 1: report sent, 2: report failed
        switch (msg.what) {
            case 1:
                // The result dialog is built with ReportDialog's static context.
                new ReportResultDialog(ReportDialog.context).show();
                break;
            case 2:
                Toaster.showToastText(ReportDialog.context, "举报失败，请检查您的网络连接");
                break;
            default:
                break;
        }
    }
}
