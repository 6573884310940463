/*
 * Forgot-password handler: opens ResetPassword_CheckPhone, then finishes LoginActivity, so going
 * back from the reset flow does not return to login.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.util.ActivityNavigator;

class LoginForgotClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginForgotClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.open(activity, ResetPassword_CheckPhone.class);
        activity.finish();
    }
}
