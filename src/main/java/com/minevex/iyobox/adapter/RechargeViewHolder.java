/*
 * Holds a recharge row's amount and bean text views and its background layout, reused through the
 * view tag.
 */
package com.minevex.iyobox.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class RechargeViewHolder {
	TextView beanView;
	TextView amountView;
	RelativeLayout background;

	public RechargeViewHolder(RechargeAdapter adapter) {
		this.adapter = adapter;
	}

	final RechargeAdapter adapter;
}
