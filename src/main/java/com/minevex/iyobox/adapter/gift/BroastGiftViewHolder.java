package com.minevex.iyobox.adapter.gift;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the four child views of one gift cell, cached in the cell's tag by BroastGiftAdapter.
 */
public class BroastGiftViewHolder {

	ImageView logoView;
	TextView valueText;
	TextView scoreText;
	TextView amountText;
	@SuppressWarnings("unused")
	final BroastGiftAdapter adapter;
	
	public BroastGiftViewHolder(BroastGiftAdapter adapter){
		
		this.adapter = adapter;
	}
}
