/*
 * Lists recharge options, and each row shows the amount and the beans it exchanges for. At most
 * one row is highlighted. getView compares each position with selectedPosition and sets both the
 * background and the text colours for selected and unselected rows alike, so a recycled view never
 * keeps the wrong style.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.newmyfund.RechargeListModel;

import java.util.List;

public class RechargeAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	public LayoutInflater secondaryInflater;
	List<RechargeListModel.RechargeList> rechargeList;
	/**
	 * -1 matches no position, so nothing is highlighted until setSelectedPosition is called.
	 */
	private int selectedPosition = -1;

	public RechargeAdapter(Context context, List<RechargeListModel.RechargeList> rList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		secondaryInflater = LayoutInflater.from(context);
		rechargeList = rList;
	}

	/**
	 * Only stores the index. The list must be refreshed, for example with notifyDataSetChanged,
	 * before the new highlight appears.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return rechargeList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RechargeViewHolder rHolder = null;
		if (convertView == null) {
			rHolder = new RechargeViewHolder(this);
			convertView = inflater.inflate(R.layout.item_recharge_list, null);
			rHolder.amountView = (TextView) convertView.findViewById(R.id.recharge_value);
			rHolder.beanView = (TextView) convertView.findViewById(R.id.recharge_beans);
			rHolder.background = (RelativeLayout) convertView.findViewById(R.id.item_recharge);
			convertView.setTag(rHolder);
		} else {
			rHolder = (RechargeViewHolder) convertView.getTag();
		}

		// The stored amount is divided by 100 before the currency suffix is appended, and the bean
		// value is wrapped in parentheses.
		rHolder.amountView.setText(rechargeList.get(position).rechargeAmount / 100 + "元");
		rHolder.beanView.setText("(" + rechargeList.get(position).exchangeValue + "豆)");
		if (selectedPosition == position) {
			rHolder.background.setBackgroundResource(R.drawable.bg_recharge_item_selected);
			rHolder.amountView.setTextColor(context.getResources().getColor(R.color.orange));
			rHolder.beanView.setTextColor(context.getResources().getColor(R.color.orange));
		} else {
			rHolder.background.setBackgroundResource(R.drawable.bg_recharge_item_normal);
			rHolder.amountView.setTextColor(context.getResources().getColor(R.color.black3));
			rHolder.beanView.setTextColor(context.getResources().getColor(R.color.black3));
		}

		return convertView;
	}
}
