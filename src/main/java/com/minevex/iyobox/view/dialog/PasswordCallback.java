/*
 * Receives the non-empty text the user typed as the room password.
 */
package com.minevex.iyobox.view.dialog;

public interface PasswordCallback {
    public void onPasswordSubmit(String password);
}
