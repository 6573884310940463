/*
 * Handles the buy button of BuyGiftDialog: it checks the quantity field, then calls
 * PurchaseApi.buyGiftByLiveBeans while a wait dialog is shown.
 */
package com.minevex.iyobox.view;

import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.httpserver.PurchaseApi;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ToastUtils;

class BuyClickListener implements View.OnClickListener{

    final BuyGiftDialog dialog;
    BuyClickListener(BuyGiftDialog dialog){ this.dialog = dialog;}


    @Override
    public void onClick(View v) {
        // An empty or whitespace-only quantity is rejected before the stricter isNumberInputValid
        // check runs, so each failure gets its own toast.
        if(TextUtils.isEmpty(this.dialog.etInputNum.getText().toString().trim()))
            ToastUtils.showToastText(this.dialog.context, "请输入要购买的个数");
        else if(!this.dialog.isNumberInputValid()){
            ToastUtils.showToastText(this.dialog.context, "请输入正确的数字");
        } else {
            // The wait dialog goes to GiftPurchaseCallback together with this listener. The
            // trimmed text is sent as the quantity string without being parsed.
            WaitProgressDialog waitDialog = DialogUtils.showWaitDialog(this.dialog.context);
            new PurchaseApi().buyGiftByLiveBeans(this.dialog.giftId, this.dialog.giftName,
                    this.dialog.etInputNum.getText().toString().trim(), new GiftPurchaseCallback
                            (this, this.dialog.context, waitDialog));
        }
    }
}
