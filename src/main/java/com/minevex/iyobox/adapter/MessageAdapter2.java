/*
 * Backs a chat-style message list. Each row is a message_listitem2 view whose MessageViewHolder is
 * created once and kept in the view tag. getView then attaches an avatar click listener for the
 * current position and lets the holder bind the Message. During binding the holder reads the
 * bubble widths derived from the screen and the parallel gift name and image arrays.
 */
package com.minevex.iyobox.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter2 extends BaseAdapter {

	List<Message> messages = new ArrayList<>();
	private LayoutInflater inflater;
	Context context;
	int bubbleMaxWidth;
	int bubbleMinWidth;
	private final int limit = 100;
	String roomId;
	String[] emojiNames;
	String[] emojiImages;

	public MessageAdapter2(List<Message> messageList, Context context) {
		this.messages = messageList;
		this.context = context;
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		// The widths are fractions of the screen width: on a 1080 px wide screen the maximum is
		// 648 px and the minimum 270 px.
		bubbleMaxWidth = (int)(metrics.widthPixels * 0.6f);
		bubbleMinWidth = (int)(metrics.widthPixels * 0.25f);
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Works like the two-argument form but also keeps the room id that the avatar dialog receives.
	 * With the other constructor the room id stays null.
	 */
	public MessageAdapter2(List<Message> messageList, Context context, String roomId) {
		this.messages = messageList;
		this.roomId = roomId;
		this.context = context;
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		bubbleMaxWidth = (int)(metrics.widthPixels * 0.6f);
		bubbleMinWidth = (int)(metrics.widthPixels * 0.25f);
		inflater = LayoutInflater.from(context);
	}

	/**
	 * The arrays are parallel: images[i] is the picture for names[i], and the holder relies on
	 * this when it matches a gift name.
	 */
	public void setEmojis(String[] images, String[] names) {
		emojiImages = images;
		emojiNames = names;
	}

	public void setGiftInfo(String[] images, String[] names) {
		setEmojis(images, names);
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.message_listitem2, null);
			holder = new MessageViewHolder(this, convertView);
			holder.avatarView.setTag(messages.get(position).getPhoto());
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}

		// A new listener is set on every call, so a recycled row's avatar opens the dialog for its
		// current position and not for the position it was created with.
		holder.avatarView.setOnClickListener(new MessageAvatarClickListener(this, position));
		holder.bind(messages.get(position));
		return convertView;
	}

}
