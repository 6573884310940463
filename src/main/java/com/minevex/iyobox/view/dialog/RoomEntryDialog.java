/*
 * Shows a centred dialog before room entry, with the room's icon, title and description above rows
 * that ask for a password, a paid ticket, or both. The constructor decides which rows appear,
 * builds the header and footer, and shows the dialog. RoomEntryAdapter draws the rows, and their
 * buttons call onConfirm, which hands the result to the password or charge callback.
 */
package com.minevex.iyobox.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.ToastUtils;

public class RoomEntryDialog {
    com.orhanobut.dialogplus.DialogPlus dialog;
    RoomEntryAdapter adapter;
    int rowCount;
    boolean showPassword = true, showTicket = true;
    String[] labels = new String[]{"密码：", "门票："};
    /**
     * Per-row flag for onConfirm in the two-row layout: true means password and false means
     * ticket.
     */
    boolean[] rowConfirmFlags = new boolean[]{true, false};
    String[] hints = new String[]{"请输入房间密码", "需要100出品豆"};
    int[] icons = new int[]{R.drawable.ic_actionbar_refresh_panhuo, R.drawable.ic_scan_topic};
    Context context;
    TextView chargeLabel;
    PasswordCallback passwordCallback;
    ChargeCallback chargeCallback;
    /**
     * These amounts are kept as text and shown as given; only requiredAmount is parsed, and only
     * here in the constructor.
     */
    String balance, roomPassword, requiredAmount;

    public RoomEntryDialog(Context context, String iconUrl, String title, String description, String roomPassword, String requiredAmount, String balance, int rowCount, PasswordCallback passwordCallback, ChargeCallback cc) {
        this.passwordCallback = passwordCallback;
        this.chargeCallback = cc;
        this.adapter = new RoomEntryAdapter(this);
        this.context = context;
        this.rowCount = rowCount;
        this.roomPassword = roomPassword;
        this.balance = balance;
        this.requiredAmount = requiredAmount;

        // An empty password or "0" means no password, which leaves one row.
        if (TextUtils.isEmpty(roomPassword) || roomPassword.equals("0")) {
            showPassword = false;
            this.rowCount = 1;
        }

        // A non-empty amount of 0 or less means no ticket: "0" drops the ticket row and "100"
        // keeps it. An empty amount keeps the row, and a non-numeric one throws
        // NumberFormatException here.
        if (!TextUtils.isEmpty(requiredAmount) && Integer.valueOf(requiredAmount) <= 0) {
            showTicket = false;
            this.rowCount = 1;
        }

        RoomEntryClickListener clickListener = new RoomEntryClickListener(this);
        View root = LayoutInflater.from(this.context).inflate(R.layout.dialog_room_entry_header, null);
        ImageView iconImage = (ImageView) root.findViewById(R.id.info_dialog_img);
        // An empty icon, title or description leaves the layout's own content in place.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoaderHelper.displayRounded(iconUrl, iconImage);
        }
        TextView titleView = (TextView) root.findViewById(R.id.info_dialog_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        TextView descriptionView = (TextView) root.findViewById(R.id.info_dialog_desc);
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
        }

        View footerRoot = LayoutInflater.from(this.context).inflate(R.layout.dialog_password_input_footer, null);
        chargeLabel = (TextView) footerRoot.findViewById(R.id.tv_charge);
        // Cancelable, unlike the other dialogs here, so back presses or outside taps close it
        // without calling either callback.
        dialog = com.orhanobut.dialogplus.DialogPlus.newDialog(context).setContentHolder(new com.orhanobut.dialogplus.GridHolder(1)).setHeader(root).setFooter(footerRoot).setCancelable(true).setAdapter(adapter).setGravity(Gravity.CENTER).setOnClickListener(clickListener).create();
        dialog.show();
    }

    public void onConfirm(boolean passFlag, EditText editText) {
        // The password path rejects empty text with a toast. The charge path passes requiredAmount
        // without checking the balance.
        if (passFlag) {
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                if (passwordCallback != null) {
                    passwordCallback.onPasswordSubmit(editText.getText().toString());
                }
            } else {
                ToastUtils.showToastText(context, "密码不能为空啊");
            }
        } else {
            if (chargeCallback != null) {
                chargeCallback.onCharge(requiredAmount);
            }
        }
    }
}
