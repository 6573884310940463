/*
 * Click handler for one gift cell in the gift gallery. It reads the gift at position from
 * room.giftList, posts a ShowRecord on the EventBus and updates that cell's count text.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;
import android.widget.TextView;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.NumberFormatter;

class GiftItemClickListener implements View.OnClickListener {
    final ShowGiftGalleryClickListener galleryListener;
    final int position;
    final TextView amountView;

    GiftItemClickListener(ShowGiftGalleryClickListener galleryListener, int position, TextView amountView) {
        this.galleryListener = galleryListener;
        this.position = position;
        this.amountView = amountView;
    }

    @Override
    public void onClick(View view) {
        // Both tests together mean a positive amount. With an amount of 3, a click posts a "GIFT"
        // record, shows formatCount(2) and stores 2. Once the amount reaches 0, the next click
        // posts "BEANS" and blanks the count.
        if (galleryListener.room.giftList.get(position).getAmount() != 0 && galleryListener.room.giftList.get(position).getAmount() >= 0) {
            EventBus.getInstance().post(new ShowRecord(galleryListener.room.giftList.get(position).getGiftSpecName(), 0, galleryListener.room.giftList.get(position).getGiftSpecKey(), position, "GIFT"));
            // The text is set from amount - 1 before the stored amount is lowered, so both end up
            // showing the same value.
            amountView.setText(String.valueOf(NumberFormatter.formatCount(galleryListener.room.giftList.get(position).getAmount() - 1)));
            galleryListener.room.giftList.get(position).setAmount(galleryListener.room.giftList.get(position).getAmount() - 1);
        } else {
            EventBus.getInstance().post(new ShowRecord(galleryListener.room.giftList.get(position).getGiftSpecName(), 0, galleryListener.room.giftList.get(position).getGiftSpecKey(), position, "BEANS"));
            amountView.setText("");
        }
    }
}
