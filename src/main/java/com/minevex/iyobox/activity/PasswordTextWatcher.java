/*
 * Mirrors the password field into ResetPassword_SetPwd.tempPwdString after every edit, so the
 * activity reads the latest typed text from that field; the before and on-change hooks do nothing.
 */
package com.minevex.iyobox.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps ResetPassword_SetPwd's password text in step with what the user types.
 */
class PasswordTextWatcher implements TextWatcher {
    final ResetPassword_SetPwd activity;

    PasswordTextWatcher(ResetPassword_SetPwd activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stores a String made from the current text, so later edits reach the activity only when
        // this runs again; an emptied field stores an empty string.
        activity.tempPwdString = s.toString();
    }
}
