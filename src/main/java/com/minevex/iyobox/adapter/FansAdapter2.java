/*
 * Shows a list of fans, one row per entry of a GetfansbyUserId object whose lists are read in
 * parallel by position: nickname, sent count and rank. getView inflates a row once, keeps its
 * three text views in a FansViewHolder stored as the view tag, and refills them from the data on
 * every call, including for recycled rows.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.GetfansbyUserId;
import com.minevex.iyobox.util.NumberFormatter;

public class FansAdapter2 extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	GetfansbyUserId fansData = new GetfansbyUserId();

	public FansAdapter2(Context context, GetfansbyUserId fansData) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.fansData = fansData;
	}

	@Override
	public int getCount() {
		// The row count comes from UserID alone, so NickName, SendYoDoCount and RankID must each
		// hold at least as many entries, or getView throws IndexOutOfBoundsException.
		return fansData.UserID.size();
	}

	@Override
	public Object getItem(int position) {
		return fansData.UserID.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FansViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new FansViewHolder(this);
			
			convertView = inflater.inflate(R.layout.item_fans,
					null);
			viewHolder.rankView = (TextView) convertView.findViewById(R.id.rankView);
			viewHolder.countView = (TextView) convertView.findViewById(R.id.countView);
			viewHolder.nameView = (TextView)convertView.findViewById(R.id.nameView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FansViewHolder) convertView.getTag();
		}
		viewHolder.nameView.setText(String.valueOf(fansData.NickName.get(position)));
		// The count is stored as a string and parsed before formatting, so a non-numeric value
		// throws NumberFormatException.
		viewHolder.countView.setText(NumberFormatter.formatCount(Integer.parseInt(fansData.SendYoDoCount.get(position))));
		int rank = fansData.RankID.get(position);
		viewHolder.rankView.setText(String.valueOf(rank));
		return convertView;
	}

}
