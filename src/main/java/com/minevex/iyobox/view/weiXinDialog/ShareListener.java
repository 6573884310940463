/*
 * Receives the orientation string held by the dialog when the share dialog is confirmed.
 */
package com.minevex.iyobox.view.weiXinDialog;

public interface ShareListener{
    void onShareConfirmed(String mode);
}
