/*
 * Click listener that closes the fund screen by finishing MyFundActivity, which returns to the
 * screen beneath it.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class MyFundCloseClickListener implements View.OnClickListener {
    final MyFundActivity activity;

    MyFundCloseClickListener(MyFundActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
