/*
 * Holds one row's text view together with its owning InfoDialog.
 */
package com.minevex.iyobox.view.dialog;

import android.widget.TextView;

public final class TextHolder {
    public TextView textView;
    InfoDialog owner;

    public TextHolder(InfoDialog o) {
        owner = o;
    }
}
