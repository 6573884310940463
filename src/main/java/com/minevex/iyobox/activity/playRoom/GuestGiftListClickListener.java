/*
 * Fills the gift bar from the activity's giftList. It switches the screen to the bottom bar by
 * hiding the other bars, inflates one item per gift with its icon, price, score and amount, and
 * gives each item its own click listener that knows its list position. Without a loaded list it
 * only shows a toast.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.Toaster;

/**
 * Opens the gift bar and adds a view for each available gift;
 * shows an error toast when no gift list is loaded.
 */
class GuestGiftListClickListener implements View.OnClickListener {
	final PlayerByGuestActivity activity;

	GuestGiftListClickListener(PlayerByGuestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A null giftList means no list has loaded yet. An empty list opens the bar with no items.
		if (activity.giftList != null) {
			activity.bottomBar.setVisibility(View.VISIBLE);
			activity.bottomOverlay.setVisibility(View.GONE);
			activity.titleBar.setVisibility(View.GONE);
			activity.landscapeToolbar.setVisibility(View.GONE);
			activity.videoBar.setVisibility(View.GONE);
			activity.sideFrame.setVisibility(View.GONE);
			// Clears earlier items so that reopening the bar does not add the gifts twice.
			activity.giftBar.removeAllViews();

			for (int i = 0; i < activity.giftList.size(); i++) {
				View view = View.inflate(activity, R.layout.item_show_gift, null);
				ImageView giftIcon = (ImageView) view.findViewById(R.id.giftIcon);
				TextView giftPrice = (TextView) view.findViewById(R.id.giftPrice);
				TextView giftAttractiveValue = (TextView) view.findViewById(R.id.giftAttractiveValue);
				TextView giftCount = (TextView) view.findViewById(R.id.giftCount);

				ImageLoaderHelper.displayImage(giftIcon, activity.giftList.get(i).getGiftSpecLogo());
				giftPrice.setText(activity.giftList.get(i).getGiftExchangeValue() + "豆");
				giftAttractiveValue.setText("魅力值：" + NumberFormatter.formatCount(activity.giftList.get(i).getGiftSpecScore()) + "点");

				// The count is shown only when the amount is positive. Zero or negative amounts
				// leave it blank.
				if (activity.giftList.get(i).getAmount() != 0 && activity.giftList.get(i).getAmount() >= 0) {
					giftCount.setText(NumberFormatter.formatCount(activity.giftList.get(i).getAmount()) + "");
				} else {
					giftCount.setText("");
				}
				// The listener gets this item's count view and index, so a tap updates this item
				// in place.
				view.setOnClickListener(new GuestGiftClickListener(this, i, giftCount));
				activity.giftBar.addView(view);

				// Dividers go only between items. Example: three gifts give five child views.
				if (i < activity.giftList.size() - 1) {
					ImageView divider = new ImageView(activity);
					divider.setBackgroundResource(R.drawable.gift_bar_kong);
					activity.giftBar.addView(divider);
				}
			}
		} else {
			Toaster.showToast(activity, R.string.show_room_gift_error);
		}
	}
}
