/*
 * Handles the gift purchase reply. The body is parsed into the dialog that the buy click listener
 * holds. On success the amount and bean count go to the purchase listener and the dialog closes.
 * Each known error code shows its own fixed toast text. The wait dialog is closed after the
 * reply's branch runs and on request failure.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.newmyfund.BugGiftModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GiftPurchaseCallback extends ActivityResponseHandler {
    /**
     * The buy click listener is used only to reach its dialog; this class reads and writes that
     * dialog's gift, purchaseListener and context.
     */
    final BuyClickListener purchaseDialog;

    final WaitProgressDialog progressDialog;

    GiftPurchaseCallback(BuyClickListener purchaseDialog, Object rf, WaitProgressDialog progressDialog) {
        super(rf);
        this.purchaseDialog = purchaseDialog;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String str = new String(responseBody);
        // The parse result replaces the dialog's earlier gift even when the reply carries an error
        // code.
        purchaseDialog.dialog.gift = JsonUtil.fromJson(str, BugGiftModel.class);

        if (purchaseDialog.dialog.gift != null && purchaseDialog.dialog.gift.errorid == 1) {
            // The listener receives Amount and LiveBeans from the reply before the dialog is
            // dismissed.
            purchaseDialog.dialog.purchaseListener.onSelect(purchaseDialog.dialog.gift.Amount, purchaseDialog.dialog.gift.LiveBeans);
            purchaseDialog.dialog.dismiss();
        } else if (purchaseDialog.dialog.gift != null && purchaseDialog.dialog.gift.errorid == 2) {
            Toaster.showToastText(purchaseDialog.dialog.context, "\u8d2d\u4e70\u5931\u8d25");
        } else if (purchaseDialog.dialog.gift != null && purchaseDialog.dialog.gift.errorid == 3) {
            Toaster.showToastText(purchaseDialog.dialog.context, "\u64cd\u4f5c\u7528\u6237\u4e0d\u5b58\u5728");
        } else if (purchaseDialog.dialog.gift != null && purchaseDialog.dialog.gift.errorid == 4) {
            Toaster.showToastText(purchaseDialog.dialog.context, "\u793c\u7269key\u4e0d\u5b58\u5728");
        } else if (purchaseDialog.dialog.gift != null && purchaseDialog.dialog.gift.errorid == 5) {
            Toaster.showToastText(purchaseDialog.dialog.context, "\u51fa\u54c1\u8c46\u4e0d\u8db3,\u53bb\u5145\u503c\u5427\uff01");
        } else if (purchaseDialog.dialog.gift != null && purchaseDialog.dialog.gift.errorid == 6) {
            Toaster.showToastText(purchaseDialog.dialog.context, "\u51fa\u54c1\u8c46\u5151\u6362\u5931\u8d25");
        } else if (purchaseDialog.dialog.gift != null && purchaseDialog.dialog.gift.errorid == 512) {
            Toaster.showToastText(purchaseDialog.dialog.context, "\u9a8c\u8bc1\u5bc6\u94a5\u5931\u8d25");
        } else if (purchaseDialog.dialog.gift != null && purchaseDialog.dialog.gift.errorid == 513) {
            Toaster.showToastText(purchaseDialog.dialog.context, "\u8d85\u65f6");
        } else if (purchaseDialog.dialog.gift != null && purchaseDialog.dialog.gift.errorid == 514) {
            Toaster.showToastText(purchaseDialog.dialog.context, "\u6570\u636e\u5f02\u5e38");
        }
        // This runs after every branch, including a null parse or an unlisted errorid, neither of
        // which shows a toast, so every reply ends the wait dialog.
        DialogUtils.dismissDialog(progressDialog);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The wait dialog is closed before the failure toast appears.
        DialogUtils.dismissDialog(progressDialog);
        Toaster.showToast(purchaseDialog.dialog.context, R.string.request_failed);
    }
}
