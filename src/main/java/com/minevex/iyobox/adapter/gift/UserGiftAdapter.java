/*
 * Shows UserGiftModel.Allgift entries in the same gift cell layout as BroastGiftAdapter. Unlike
 * that adapter, it shows the exchange value, leaves the score unformatted and blanks non-positive
 * amounts.
 */
package com.minevex.iyobox.adapter.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;

import java.util.List;

public class UserGiftAdapter extends BaseAdapter{

	List<UserGiftModel.Allgift> gifts;
	private Context context;
	
	public UserGiftAdapter(Context context,  List<UserGiftModel.Allgift> gifts){
		
		this.context = context;
		this.gifts = gifts; 
	}
	
	@Override
	public int getCount() {
		
		// gifts has no null check, so the list passed in must not be null.
		return gifts.size();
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
		
		UserGiftViewHolder holder = null;
		if(convertView == null){
			
			holder = new UserGiftViewHolder(this);
			convertView = View.inflate(context, R.layout.item_star_gift_cell, null);
			holder.logoView = (ImageView)convertView.findViewById(R.id.giftImage);
			holder.valueText = (TextView)convertView.findViewById(R.id.giftValue);
			holder.scoreText = (TextView)convertView.findViewById(R.id.scoreText);
			holder.amountText = (TextView)convertView.findViewById(R.id.giftAmount);
			
			convertView.setTag(holder);
		}else{
			
			holder = (UserGiftViewHolder)convertView.getTag();
		}
		
		ImageLoaderHelper.displayImage(holder.logoView, gifts.get(position).getGiftSpecLogo());
		// The exchange value is followed by a unit character; the score below is shown raw, while
		// only the amount goes through formatCount.
		holder.valueText.setText(gifts.get(position).getGiftExchangeValue() + "豆");
		holder.scoreText.setText("魅力值:"+gifts.get(position).getGiftSpecScore()+"点");
		
		// An amount of 0 or -1 shows empty text, while 5 shows formatCount(5); setting "" also
		// clears a recycled cell's earlier amount.
		if(gifts.get(position).getAmount()==0 || gifts.get(position).getAmount()<0){
			
			holder.amountText.setText("");
		}else{
			
			holder.amountText.setText(NumberFormatter.formatCount(gifts.get(position).getAmount()));
		}
		return convertView;
	}

}
