/*
 * Shows a bottom sheet with one row of room-type icons for the logged-in user. Tapping an icon
 * enters that room and makes the given button visible again. The cancel footer goes through
 * RoomTypeClickListener to the callback.
 */
package com.minevex.iyobox.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;

public class RoomTypeDialog {
    com.orhanobut.dialogplus.DialogPlus dialog;
    RoomTypeAdapter adapter;
    int roomTypeCount;
    RoomTypeCallback callback;
    int[] liveIcons = new int[]{R.drawable.bg_live, R.drawable.bg_play, R.drawable.bg_video};
    String[] roomTypeNames = new String[]{"直播室", "演播室", "放映室"};
    String[] shortRoomTypeNames = new String[]{"演播室", "放映室"};
    int[] shortRoomTypeIcons = new int[]{R.drawable.bg_play, R.drawable.bg_video};
    Context context;
    LoginGetInfoModel userInfo;
    /**
     * Both icon listeners make this button visible after a choice; the cancel path does not touch
     * it.
     */
    Button button;

    public RoomTypeDialog(Context context, int roomTypeCount, LoginGetInfoModel userInfo, Button button, RoomTypeCallback roomTypeCallback) {
        this.userInfo = userInfo;
        this.button = button;
        this.adapter = new RoomTypeAdapter(this);
        this.context = context;
        this.roomTypeCount = roomTypeCount;
        this.callback = roomTypeCallback;
        RoomTypeClickListener clickListener = new RoomTypeClickListener(this);
        // The column count equals roomTypeCount, so all icons sit in one row. The dialog is not
        // cancelable, so it closes through an icon or the cancel footer.
        dialog = com.orhanobut.dialogplus.DialogPlus.newDialog(context).setContentHolder(new com.orhanobut.dialogplus.GridHolder(roomTypeCount)).setFooter(R.layout.dialog_roomtype_header).setCancelable(false).setAdapter(adapter).setBackgroundColorResId(2131558418).setGravity(Gravity.BOTTOM).setOnClickListener(clickListener).create();
        dialog.show();
    }
}
