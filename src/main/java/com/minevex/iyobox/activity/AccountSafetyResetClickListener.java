/*
 * Click handler for the account-safety screen: each click starts ResetPwdActivity, using the
 * AccountSafety activity it was built with as the Intent's context.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

class AccountSafetyResetClickListener implements View.OnClickListener {

    final AccountSafety activity;

    AccountSafetyResetClickListener(AccountSafety activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent resetIntent = new Intent(activity,
                ResetPwdActivity.class);
        activity.startActivity(resetIntent);
    }
}
