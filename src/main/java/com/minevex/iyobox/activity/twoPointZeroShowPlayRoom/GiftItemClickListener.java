/*
 * Sends the gift at a fixed gallery index by posting a ShowRecord on the app EventBus. It chooses
 * BEANS when no stock is left and GIFT when stock remains, and keeps the stock counter in the list
 * and on screen in step.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.TextView;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.NumberFormatter;

class GiftItemClickListener implements View.OnClickListener {

    private final TextView countView;
    private final GiftButtonClickListener parent;
    private final int position;

    GiftItemClickListener(GiftButtonClickListener parent,int position, TextView countView) {
        this.parent = parent;
        this.position = position;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // Stock of zero or below is paid with beans, and the count label stays blank.
        if (parent.room.giftList.get(position).getAmount() == 0 || parent.room.giftList.get(position).getAmount() < 0 ) {
            EventBus.getInstance().post(
                    new ShowRecord(parent.room.giftList.get(position).getGiftSpecName(), 0, parent.room.giftList.get(position).getGiftSpecKey(),
                            position, "BEANS"));
            countView.setText("");
        } else {
            EventBus.getInstance().post(
                    new ShowRecord(parent.room.giftList.get(position).getGiftSpecName(), 0, parent.room.giftList.get(position).getGiftSpecKey(),
                            position, "GIFT"));
            // The label is computed from the old amount before the stored amount drops: stock 3
            // shows 2 and stores 2, while reversing the two lines would show 1.
            countView.setText(String.valueOf(NumberFormatter.formatCount(parent.room.giftList.get(position).getAmount() - 1)));
            parent.room.giftList.get(position).setAmount(parent.room.giftList.get(position).getAmount() - 1);//减少数量
        }
    }
}
