/*
 * Forwards a tap on a pager page to the adapter's clickListener, passing the Accessory at this
 * listener's position. Nothing happens when no listener is set or the accessory list is empty.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.model.Accessory;

class ShuffleItemClickListener implements View.OnClickListener {
final ShufflingViewFagerAdapter adapter;
final int position;

ShuffleItemClickListener(ShufflingViewFagerAdapter parent, int position) {
this.adapter=parent;
this.position=position;
}

@Override
public void onClick(final View v) {
    if (this.adapter.clickListener != null && this.adapter.accessories.size() != 0) {
        final Accessory accessory = this.adapter.accessories.get(this.position);
        this.adapter.clickListener.onAccessorySelected(accessory, this.position);
    }
}
}
