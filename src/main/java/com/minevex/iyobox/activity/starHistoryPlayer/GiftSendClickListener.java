/*
 * Click handler for one gift row: it posts a ShowRecord event on the app EventBus with the gift's
 * spec name, 0, its spec key and the row position, then rewrites the row's count from the gift's
 * current amount.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;
import android.widget.TextView;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.NumberFormatter;

class GiftSendClickListener implements View.OnClickListener {

    /**
     * This index was captured when the row was built, so it must still point to the same entry in
     * player.gifts when the row is clicked.
     */
    final  int position;
     final  TextView countView;
   final GiftListClickListener host;

    GiftSendClickListener(GiftListClickListener host, int position, TextView countView) {
        this.host = host;
        this.position = position;
        this.countView = countView;
    }

    @Override
    public void onClick(View view) {
        EventBus.getInstance().post(new ShowRecord(this.host.player.gifts.get(this.position).getGiftSpecName(), 0, this.host.player.gifts.get(this.position).getGiftSpecKey(), this.position));
        this.countView.setText("" + NumberFormatter.formatCount(this.host.player.gifts.get(this.position).getAmount()));
    }
}
