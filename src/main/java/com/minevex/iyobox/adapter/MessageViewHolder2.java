/*
 * Caches the five views of one chat row so MessageAdapter3 can rebind a recycled row without
 * looking them up again.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageViewHolder2 {
	ImageView avatarView;
	TextView nameText;
	TextView timeText;
	TextView contentText;
	TextView durationText;
	final MessageAdapter3 adapter;
	MessageViewHolder2(MessageAdapter3 parent)
	{
		adapter=parent;
	}

}
