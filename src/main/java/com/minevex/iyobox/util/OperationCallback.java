/*
 * Two-outcome callback, with one method for a confirmed action and one for a cancelled one.
 */
package com.minevex.iyobox.util;

public interface OperationCallback {

    public void onConfirm();

    public void onCancel();
}
