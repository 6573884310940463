package com.minevex.iyobox.activity;

import android.view.KeyEvent;
import android.view.View;

class BuyTicketKeyListener implements View.OnKeyListener {

    final BuyTickerActivity activity;

    BuyTicketKeyListener(BuyTickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events act; everything else returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back steps through page history first. With no history, Back finishes the
            // activity; other keys are left alone.
            if (keyCode == KeyEvent.KEYCODE_BACK && activity.buyTicket.canGoBack()) {
                activity.buyTicket.goBack();  //返回上一个页面
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity.finish();
            }
        }
        return false;
    }

}
