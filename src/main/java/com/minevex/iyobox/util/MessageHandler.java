/*
 * Shows each handled message as a toast, casting msg.obj to the Context and reading the text from
 * the "mes" key of its data Bundle.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        Toaster.showToastText((Context) msg.obj,
                bundle.getString("mes"));
        super.handleMessage(msg);
    }

}
