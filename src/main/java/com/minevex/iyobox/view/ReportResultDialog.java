/*
 * Shows a one-button result dialog that closes when the button is tapped. onCreate inflates its
 * layout and binds mBtnOk and the click handler, and dismiss unbinds them.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;

/**
 * 举报结果对话框
 */
public class ReportResultDialog extends Dialog {

    @Bind(R.id.btn_sure_result)
    Button mBtnOk;

    public ReportResultDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.pop_room_report_result,
                null);
        setContentView(view);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_sure_result)
    public void sureReuslt(View view) {
        // Dismissing also unbinds, so mBtnOk is null after this returns.
        dismiss();
    }

}
