/*
 * Dialog for buying a gift that shows the gift image, takes a quantity and passes clicks on the
 * buy button to a BuyClickListener built around the dialog. The constructor only stores the gift
 * data and the callback. Views exist only after onCreate inflates the layout and binds them, and
 * dismiss unbinds them again.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.newmyfund.BugGiftModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

public class BuyGiftDialog extends Dialog {
    Context context;

    public OnPairSelectListener purchaseListener;

    @Bind(R.id.iv_giftbg) ImageView ivGiftBg;

    @Bind(R.id.et_inputnum) EditText etInputNum;

    @Bind(R.id.bt_buybean) Button btBuyBean;

    String giftId;
    String giftName;
    String giftImageUrl;
    BugGiftModel gift;

    public BuyGiftDialog(Context context, String giftId, String giftName, String giftImageUrl, OnPairSelectListener callback) {
        super(context, R.style.Theme_Dialog_Light);
        this.purchaseListener = callback;
        this.context = context;
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftImageUrl = giftImageUrl;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_buygift, null);
        setContentView(layout);
        setCancelable(true);
        // initViews uses the fields bound here, so it must come after bind.
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        ImageLoaderHelper.displayImage(ivGiftBg, giftImageUrl);
        btBuyBean.setOnClickListener(new BuyClickListener(this));
    }

    /**
     * Accepts only the digits 0-9 after trimming. The * quantifier also lets blank input match, so
     * "" and "  " return true while "12a" returns false.
     */
    public boolean isNumberInputValid() {
        return etInputNum.getText().toString().trim().matches("^[0-9]*$");
    }

    @Override public void dismiss() {
        // After this the bound fields are null, so isNumberInputValid on a dismissed dialog throws
        // a NullPointerException.
        super.dismiss();
        ButterKnife.unbind(this);
    }
}
