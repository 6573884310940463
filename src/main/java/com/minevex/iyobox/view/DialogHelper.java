package com.minevex.iyobox.view;

import android.content.Context;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;

public class DialogHelper {
    public static void showOkCancelDialog(Context context, String message, DialogCallback callback) {
        new AlertDialogWrapper.Builder(context)
                .a(message)
                .b(R.string.dialog_title)
                .a(R.string.cancel, new DismissOnClickListener())
                .b(R.string.ok, new ConfirmClickListener2(callback))
                .b();
    }

    public static void showOkDialog(Context context, String message, boolean b, DialogCallback callback) {
        new AlertDialogWrapper.Builder(context).a(message).b(R.string.dialog_title)
                .b(R.string.ok, new CallbackClickListener(callback)).b();
    }


}
