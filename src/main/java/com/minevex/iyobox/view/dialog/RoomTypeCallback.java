/*
 * Notified with the room type dialog after the user cancels it.
 */
package com.minevex.iyobox.view.dialog;

public interface RoomTypeCallback {
    public void onSelected(com.orhanobut.dialogplus.DialogPlus dialog);
}
