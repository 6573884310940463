/*
 * Turns a tap on a gift cell into a ShowRecord event on the shared EventBus. It reads the tapped
 * entry from the fragment's gifts list by position. The last argument is "BEANS" when that entry's
 * amount is zero or below and "GIFT" when it is positive.
 */
package com.minevex.iyobox.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.EventBus;

/**
 * 礼物 ITEM 点击
 */
class GiftItemClickListener implements AdapterView.OnItemClickListener {


    /**
     * Owning fragment; its gifts list must line up with the adapter positions passed to
     * onItemClick.
     */
    final GiftFragment fragment;


    GiftItemClickListener(GiftFragment giftFragment) {
        this.fragment = giftFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Example: amount 0 or -3 posts "BEANS" and amount 2 posts "GIFT"; the other arguments are
        // the same in every branch.
        if (fragment.gifts.get(position).getAmount() == 0) {
            EventBus.getInstance().post(new ShowRecord(fragment.gifts.get(position).getGiftSpecName(), 0, fragment.gifts.get(position).getGiftSpecKey(), position, "BEANS"));

        } else if (fragment.gifts.get(position).getAmount() < 0) {
            EventBus.getInstance().post(new ShowRecord(fragment.gifts.get(position).getGiftSpecName(), 0, fragment.gifts.get(position).getGiftSpecKey(), position, "BEANS"));
        } else {
            EventBus.getInstance().post(new ShowRecord(fragment.gifts.get(position).getGiftSpecName(), 0, fragment.gifts.get(position).getGiftSpecKey(), position, "GIFT"));
        }

    }
}
