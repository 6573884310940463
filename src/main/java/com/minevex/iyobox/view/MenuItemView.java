/*
 * A compound menu entry that inflates its own layout and lets callers show the dot alone, the dot
 * with unread text, or neither, and set that text.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class MenuItemView extends RelativeLayout{

	public MenuItemView(Context context) {
		super(context);

		// Inflating with attach set to true adds the layout's views to this view, which bind then
		// searches.
		LayoutInflater.from(context).inflate(R.layout.menu_item_view, this, true);
		ButterKnife.bind(this);
	}
	@Bind(R.id.menu_point)
	ImageView mPoint;
	@Bind(R.id.tv_unrend)
	TextView mTvUnread;

	public void showPointOnly(){
		mPoint.setVisibility(VISIBLE);
		mTvUnread.setVisibility(GONE);
	}
	public void hideAll(){
		mPoint.setVisibility(GONE);
		mTvUnread.setVisibility(GONE);
	}

	public void showAll(){
		mPoint.setVisibility(VISIBLE);
		mTvUnread.setVisibility(VISIBLE);
	}
	public void setTextString(String tex){
		mTvUnread.setText(tex);
	}
}
