/*
 * Called by ConfirmClickListener when BindPhoneDialog's confirm button is pressed, before the
 * dialog is dismissed.
 */
package com.minevex.iyobox.view;

public interface OnConfirmListener {
    void onConfirm();
}
