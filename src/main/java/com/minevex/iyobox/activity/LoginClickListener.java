/*
 * Login button handler for LoginActivity: it hides the soft keyboard for both the phone and
 * password fields, then starts the login with the clicked view.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.util.KeyboardUtil;

class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtil.hideKeyboard(activity.phoneEdit, activity);
        KeyboardUtil.hideKeyboard(activity.passwordEdit, activity);
        activity.login(v);
    }
}
