/*
 * A two-button dialog that can show a message as its title. Cancel closes it; confirm is reported
 * to a listener.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.minevex.iyobox.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    TextView titleView;

    TextView confirmButton;

    TextView cancelButton;

    ConfirmListener listener;

    String message;

    public ConfirmDialog(Context context, String message, ConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.message = message;
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.iv_title);
        confirmButton = (TextView) findViewById(R.id.iv_confirm);
        cancelButton = (TextView) findViewById(R.id.iv_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // A null or empty message leaves whatever title text the layout already gives the view.
        if (!TextUtils.isEmpty(message)) {
            titleView.setText(message);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            // Confirm does not dismiss the dialog, so the listener has to close it if it should go
            // away.
            case R.id.iv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews runs, because findViewById finds nothing until
        // content exists.
        setContentView(R.layout.dialog_confirm);
        initViews();
    }
}
