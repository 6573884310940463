/*
 * View holder for one RoomEntryAdapter row. It is stored as the row view's tag, so recycled rows
 * keep their label, input, button and balance views.
 */
package com.minevex.iyobox.view.dialog;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

public final class RoomEntryHolder {
    RoomEntryDialog owner;

    public RoomEntryHolder(RoomEntryDialog o) {
        owner = o;
    }

    public TextView label;
    public TextView balanceView;
    public TextView hiddenLabel;
    public EditText input;
    public ImageButton button;
}
