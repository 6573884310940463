/*
 * Shows a cancelable dialog without a title, built from the congratulation layout, whose text
 * depends on a type code given at construction. onCreate inflates the layout, binds the views and
 * then calls updateViews, which picks the visible texts and makes the OK row close the dialog;
 * dismiss unbinds the views again.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class IphoneDialog extends Dialog {
    @Bind(R.id.tv_unfinish)
    TextView mTvUnfinish;
    @Bind(R.id.tv_thanks)
    TextView mTvThanks;
    @Bind(R.id.content)
    TextView mContent;
    @Bind(R.id.tv_ok)
    TextView mTvOk;
    @Bind(R.id.rl_ok)
    RelativeLayout mRlOk;

    /**
     * Value 1 shows only the unfinished text; any other value shows the thanks text and the
     * content instead.
     */
    int type;
    Context context;

    public IphoneDialog(Context context,int type) {
        super(context, R.style.dialog);
        this.type=type;
        this.context=context;
    }

    private void updateViews() {

        if (type == 1) {
            mTvUnfinish.setVisibility(View.VISIBLE);
            mTvThanks.setVisibility(View.GONE);
            mContent.setVisibility(View.GONE);

        } else {
            mTvUnfinish.setVisibility(View.GONE);
            mTvThanks.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.VISIBLE);

        }

        mTvThanks.getPaint().setFakeBoldText(true);
        mTvOk.getPaint().setFakeBoldText(true);
        mTvUnfinish.getPaint().setFakeBoldText(true);

        mRlOk.setOnClickListener(new IphoneDialogCloseListener(this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After this the bound fields are null, so updateViews must not run again without a fresh
        // bind.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(getLayoutInflater().inflate(R.layout.dialog_congratulation,
                null));
        setCancelable(true);
        ButterKnife.bind(this);
        updateViews();
    }
}
