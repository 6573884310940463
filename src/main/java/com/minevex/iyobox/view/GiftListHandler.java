/*
 * Fills BindPhoneDialog's llHowGetGift container with one tile per gift rule. It acts once
 * GiftRuleResponseHandler has stored the parsed rules on the dialog and sent message 11. Each tile
 * is inflated from the settlement gift-item layout, shows the rule's logo and content text, and
 * hides the amount. The dialog's giftRules must be set before the message arrives, because this
 * handler reads it directly from the dialog.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.lang.ref.WeakReference;

class GiftListHandler extends Handler{

    final BindPhoneDialog dialog;
    WeakReference<Dialog> dialogRef;

    GiftListHandler(BindPhoneDialog dialog){
        this.dialog= dialog;
        this.dialogRef= new WeakReference<Dialog>(this.dialog);
    }

    @Override
    public void handleMessage(Message msg) {
        // Only message 11 is handled; any other code is ignored.
        if(dialogRef!= null && msg.what == 11){
            // The loop bound comes from getGiftrulelistcount while items come from
            // getGiftrulelist, so the count must not exceed the list size.
            for (int i = 0; i < this.dialog.giftRules.getGiftrulelistcount(); i++) {
                View v = View.inflate(this.dialog.context, R.layout.layout_gift_item_settlement, null);
                ImageView iv_logo = (ImageView) v.findViewById(R.id.iv_logo);
                TextView tv_amount = (TextView) v.findViewById(R.id.tv_amount);
                TextView tvGiftName = (TextView) v.findViewById(R.id.tv_gift_name);
                ImageLoaderHelper.displayImage(iv_logo, this.dialog.giftRules.getGiftrulelist().get(i).getGiftSpecLogo());
                tv_amount.setVisibility(View.GONE);
                tvGiftName.setText(this.dialog.giftRules.getGiftrulelist().get(i).getContent());
                // The first tile keeps the default params given by addView. Each later tile gets
                // an 80dp square with a 32dp left margin, which spaces the tiles apart.
                if (i == 0) {
                    this.dialog.llHowGetGift.addView(v);
                } else {
                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this.dialog.context, 80f), DensityUtil.dp2px(this.dialog.context, 80f));
                    rlp.leftMargin = DensityUtil.dp2px(this.dialog.context, 32f);
                    v.setLayoutParams(rlp);
                    this.dialog.llHowGetGift.addView(v);
                }
            }
        }
    }
}
