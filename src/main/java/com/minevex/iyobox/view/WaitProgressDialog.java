/*
 * Progress dialog whose custom layout holds a SpinnerLoader. It serves as the busy indicator
 * during requests such as the gift purchase in BuyClickListener.
 */
package com.minevex.iyobox.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class WaitProgressDialog extends ProgressDialog{
    @Bind(R.id.vw_sp)
    SpinnerLoader mVwSp;

    Context context;

    public WaitProgressDialog(Context context) {
        super(context,R.style.Dialog_MyDialog);
        // setCancelable(false) is applied after the outside-touch setting, so the back key does
        // not cancel the dialog and callers must dismiss it.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(false);
        this.context = context;

    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinding after dismiss clears the spinner reference.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        ButterKnife.bind(this);
    }
}
