/*
 * Static helpers that show alert dialogs through the material-dialogs AlertDialogWrapper builder,
 * plus a wait dialog that they show and dismiss. The message comes either from a string resource
 * or from plain text. The OK button either just closes the dialog through a dismiss listener or
 * passes the click to a listener the caller supplies. showConfirmDialog also adds a Cancel button.
 */
package com.minevex.iyobox.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.view.WaitProgressDialog;

public class DialogUtils {
    /**
     * Returns the dialog it has already shown, so the caller can later hand it to dismissDialog.
     */
    public static WaitProgressDialog showWaitDialog(Context context) {
        WaitProgressDialog pd = new WaitProgressDialog(context);
        pd.show();
        return pd;
    }

    /**
     * Accepts null, so a caller can dismiss a dialog that was never created.
     */
    public static void dismissDialog(Dialog pd) {
        if (pd != null) {
            pd.dismiss();
        }
    }

    public static void showResMessage(Context context, int resId) {
        new AlertDialogWrapper.Builder(context).setMessage(context.getResources().getString(resId)).setNegativeButton(
                R.string.ok, new DismissOnClickListenerAlt()).show();
    }

    public static void showResDialog(Context context, int resId, DialogInterface.OnClickListener listener) {
        new AlertDialogWrapper.Builder(context).setMessage(resId).setNegativeButton(
                R.string.ok,
                listener).show();
    }

    public static void showTextMessage(Context context, String message) {
        new AlertDialogWrapper.Builder(context).setMessage(message).setNegativeButton(
                R.string.ok, new DismissOnClickListener()).show();
    }

    public static void showTextDialog(Context context, String message,
                                      DialogInterface.OnClickListener listener) {
        new AlertDialogWrapper.Builder(context).setMessage(message).setNegativeButton(
                R.string.ok,
                listener).show();
    }

    public static void showConfirmDialog(Context context, int resId,
                                         DialogInterface.OnClickListener listener) {
        // OK is placed on the negative button and carries the caller's listener; Cancel is placed
        // on the positive button and gets a null listener.
        new AlertDialogWrapper.Builder(context).setMessage(
                context.getResources().getString(resId)).setNegativeButton(
                R.string.ok,
                listener).setPositiveButton(R.string.cancel, null).show();
    }
}
