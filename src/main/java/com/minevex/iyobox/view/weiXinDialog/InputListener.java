/*
 * Receives the text typed into the dialog when the user confirms it.
 */
package com.minevex.iyobox.view.weiXinDialog;

public interface InputListener {
    void onInputConfirmed(String inputString);
}
