/*
 * Handles a tap on one gift in the gift bar. It posts a ShowRecord event for that gift, then
 * lowers the gift's stored amount by one and shows the new amount in the item's count view.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;
import android.widget.TextView;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.NumberFormatter;

/**
 * Handles tap on an individual gift item in the guest gift list.
 * Posts a ShowRecord event and updates the gift count text.
 */
class GuestGiftClickListener implements View.OnClickListener {
    /**
     * Gives access to the activity and its giftList.
     */
    final GuestGiftListClickListener owner;
    /**
     * Position of this gift in giftList, also sent as the last ShowRecord argument.
     */
    final int index;
    final TextView countView;

    GuestGiftClickListener(GuestGiftListClickListener owner, int index, TextView countView) {
        this.owner = owner;
        this.index = index;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // The event is posted on every tap, whether or not any amount is left.
        EventBus.getInstance().post(
                new ShowRecord(owner.activity.giftList.get(index).getGiftSpecName(), 0, owner.activity.giftList.get(index).getGiftSpecKey(), index));
        // Both checks together mean the amount is above zero. Example: amount 2 shows 1, the next
        // tap shows 0, and the tap after that clears the text.
        if (owner.activity.giftList.get(index).getAmount() != 0 && owner.activity.giftList.get(index).getAmount() >= 0) {
            countView.setText(NumberFormatter.formatCount(owner.activity.giftList.get(index).getAmount() - 1) + "");
            owner.activity.giftList.get(index).setAmount(owner.activity.giftList.get(index).getAmount() - 1);
        } else {
            countView.setText("");
        }
    }
}
