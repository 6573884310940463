/*
 * Receives the verification result and calls the activity's addToStack only when verified is true.
 * A false result does nothing.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.server.RegistCallback;

class RegistServerCallback implements RegistCallback {
  final RegistActivity registActivity;

  RegistServerCallback(RegistActivity registActivity) {

    this.registActivity = registActivity;
  }

  @Override
  public void onVerified(boolean verified) {
    if (verified) {
      this.registActivity.addToStack();

    }
  }
}
