/*
 * Shows a title-less dialog for a phone number. On creation it requests the gift rule list for
 * that number and wires a close button and a confirm button. Views are bound in onCreate and
 * unbound on dismiss. The response and handler objects receive this dialog to act on.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.GiftApi;
import com.minevex.iyobox.model.gift.GiftRuleListModel;

public class BindPhoneDialog extends Dialog {

    @Bind(R.id.mClose)
    ImageView mClose;

    @Bind(R.id.ivBind)
    ImageView ivBind;



    @Bind(R.id.llHowGetGift)
    LinearLayout llHowGetGift;

    GiftRuleListModel giftRules;

    OnConfirmListener callback;

    Context context;

    String phone;


    public Handler handler = new GiftListHandler(this);

    public BindPhoneDialog(Context context, String phone, OnConfirmListener callback) {
        super(context, R.style.DialogStyleTop);
        this.callback = callback;
        this.context = context;
        this.phone = phone;
    }

    public void sendBindCode() {
        new GiftApi().getGiftRuleList(phone, new GiftRuleResponseHandler(this, context));
    }

    public void initClickListeners() {
        mClose.setOnClickListener(new CloseClickListener(this));
        ivBind.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public void dismiss() {
        // Views are unbound right after the window closes, so a dismissed instance is left without
        // its view fields.
        super.dismiss();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws; bind then finds
        // the views inside the content just set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = getLayoutInflater().inflate(R.layout.layout_bind_phone, null);
        setContentView(content);
        setCancelable(true);
        ButterKnife.bind(this);
        sendBindCode();
        initClickListeners();
    }
}
