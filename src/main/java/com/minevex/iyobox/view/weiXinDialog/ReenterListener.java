/*
 * Notified once the user chooses to re-enter from the dialog.
 */
package com.minevex.iyobox.view.weiXinDialog;

public interface ReenterListener {
    public void onReenter();
}
