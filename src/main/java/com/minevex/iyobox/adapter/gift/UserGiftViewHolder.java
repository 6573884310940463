package com.minevex.iyobox.adapter.gift;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the four child views of one gift cell, cached in the cell's tag by UserGiftAdapter.
 */
public class UserGiftViewHolder {

	ImageView logoView;
	TextView valueText;
	TextView scoreText;
	TextView amountText;
	@SuppressWarnings("unused")
	final UserGiftAdapter adapter;
	
	public UserGiftViewHolder(UserGiftAdapter adapter){
		
		this.adapter = adapter;
	}
}
