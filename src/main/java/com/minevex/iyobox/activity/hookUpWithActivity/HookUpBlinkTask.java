package com.minevex.iyobox.activity.hookUpWithActivity;

import android.os.Message;

import java.util.TimerTask;

class HookUpBlinkTask extends TimerTask {
    final HookUpBlinkHandler handler;

    HookUpBlinkTask(HookUpBlinkHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {

        if (handler.activity.mFirstLoadDone) {
            handler.activity.mFirstLoadDone = false;
            Message message = Message.obtain();
            message.obj = handler.activity.mFirstLoadDone;
            message.what = 123;
            handler.activity.mHandler.sendMessage(message);
        } else {
            handler.activity.mFirstLoadDone = true;
            Message message = Message.obtain();
            message.obj = handler.activity.mFirstLoadDone;
            message.what = 123;
            handler.activity.mHandler.sendMessage(message);
        }
    }
}
