/*
 * Click listener that closes the AccountSafety screen it was built with by calling finish on it,
 * for use as a back control.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class AccountSafetyBackListener implements View.OnClickListener {
    final AccountSafety safety;

    AccountSafetyBackListener(AccountSafety safety) {
        this.safety = safety;
    }

    @Override
    public void onClick(View view) {
        safety.finish();
    }
}
