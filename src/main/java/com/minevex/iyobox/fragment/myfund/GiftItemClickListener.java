/*
 * Grid click handler for MyFundFragment's owned gifts. Position 0 only shows a text toast. Any
 * other position opens a BuyGiftDialog with the user's id, that gift's spec key and logo, and a
 * BuyGiftAmountListener.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.BuyGiftDialog;

class GiftItemClickListener implements AdapterView.OnItemClickListener {
    final MyFundFragment fragment;

    GiftItemClickListener(MyFundFragment myfundfragment) {
        fragment = myfundfragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // the first gift cannot be bought
        if (i == 0) {
            ToastUtils.showToastText(fragment.getActivity(), "\u7231\u5FC3\u4E0D\u53EF\u4EE5\u8D2D\u4E70\u54E6\uFF01\u6BCF\u5929\u966A\u770B\u8D60\u9001\u591A\u591A");
            return;
        } else {
            (new BuyGiftDialog(fragment.context, (new StringBuilder()).append(fragment.appGlobal.userinfo.userid).toString(), fragment.ownGifts.get(i).getGiftSpecKey(), fragment.ownGifts.get(i).getGiftSpecLogo(), new BuyGiftAmountListener(this, i))).show();
            return;
        }
    }
}
