/*
 * Receives the chosen source key when confirm is clicked, along with the picker dialog.
 */
package com.minevex.iyobox.view.createPianDanDialog;

public interface SourceCallback {
    void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String sourceInfoKey);
}
