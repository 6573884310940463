/*
 * Keeps LoginActivity's rememberPhone flag and the isRemember preference in step with the remember
 * checkbox.
 */
package com.minevex.iyobox.activity;

import android.widget.CompoundButton;

class LoginRememberCheckListener implements CompoundButton.OnCheckedChangeListener {

    final LoginActivity activity;

    LoginRememberCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.rememberPhone = isChecked;
        if (activity.rememberPhone) {
            activity.preferences.edit().putBoolean("isRemember", true).apply();
        } else {
            activity.preferences.edit().putBoolean("isRemember", false).apply();
            activity.preferences.edit().remove("isRememberPhone").apply();
            activity.preferences.edit().remove("PhoneNumber").apply();
        }
    }
}
