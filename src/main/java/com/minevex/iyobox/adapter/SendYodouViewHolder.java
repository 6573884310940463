/*
 * Holds one text view for a SendYodouAdapter row, plus its adapter.
 */
package com.minevex.iyobox.adapter;

import android.widget.TextView;

public class SendYodouViewHolder {
	TextView textView;
	public SendYodouViewHolder(SendYodouAdapter adapter){
		this.adapter = adapter;
	}
	final SendYodouAdapter adapter;
}
