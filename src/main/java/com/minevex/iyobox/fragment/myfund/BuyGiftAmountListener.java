/*
 * Receives the result of the gift-buying dialog for one grid position and refreshes
 * MyFundFragment: the gift's amount becomes i, the grid redraws, and the bean label shows j.
 */
package com.minevex.iyobox.fragment.myfund;

import com.minevex.iyobox.view.OnPairSelectListener;

class BuyGiftAmountListener implements OnPairSelectListener {
    final GiftItemClickListener listener;
    /**
     * Index into ownGifts, captured when the gift item was tapped.
     */
    final int position;

    BuyGiftAmountListener(GiftItemClickListener giftitemclicklistener, int i) {
        listener = giftitemclicklistener;
        position = i;
    }

    @Override
    public void onSelect(int i, int j) {
        listener.fragment.ownGifts.get(position).setAmount(i);
        listener.fragment.adapter.notifyDataSetChanged();
        listener.fragment.mChupinBeanNum.setText((new StringBuilder()).append(j).toString());
    }
}
