/*
 * Shows one of two gift lists in the item_star_gift_cell layout. The constructor chosen fixes
 * broastFlag: "T" makes getCount and getView read broastGifts, and anything else reads gifts. Both
 * paths hide the value text and show the logo, a labelled score and an amount, each run through
 * NumberFormatter.formatCount.
 */
package com.minevex.iyobox.adapter.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.CurBroastGiftModel;
import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;

import java.util.List;

public class BroastGiftAdapter extends BaseAdapter {

	List<BroastGetGiftModel.Resgift> broastGifts;
	List<CurBroastGiftModel.Resgift> gifts;
	/**
	 * With the three-argument constructor and any flag other than "T", gifts stays null, so
	 * getCount returns 0. For example, new BroastGiftAdapter(ctx, list, "F") shows no rows.
	 */
	String broastFlag = "F";
	private Context context;
	
	public BroastGiftAdapter(Context context,  List<CurBroastGiftModel.Resgift> gifts){
		
		this.context = context;
		this.gifts = gifts; 
	}
	
	public BroastGiftAdapter(Context context,  List<BroastGetGiftModel.Resgift> gifts, String broastFlag){
		
		this.context = context;
		this.broastGifts = gifts; 
		this.broastFlag = broastFlag;
	}
	
	@Override
	public int getCount() {
		
		// This path has no null check, so broastGifts must be non-null when the flag is "T".
		if("T".equals(broastFlag)){
			
			return broastGifts.size();
		}else{
			
			if(gifts != null){
				
				return gifts.size();
			}else{
				
				return 0;
			}
		}
	}

	@Override
	public Object getItem(int position) {
		
		// Returns null and id 0 for every position, so callers cannot read entries back through
		// the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		BroastGiftViewHolder holder = null;
		// Views are looked up once per inflated cell and kept in the tag for reuse.
		if(convertView == null){
			
			holder = new BroastGiftViewHolder(this);
			convertView = View.inflate(context, R.layout.item_star_gift_cell, null);
			holder.logoView = (ImageView)convertView.findViewById(R.id.giftImage);
			holder.valueText = (TextView)convertView.findViewById(R.id.giftValue);
			holder.scoreText = (TextView)convertView.findViewById(R.id.scoreText);
			holder.amountText = (TextView)convertView.findViewById(R.id.giftAmount);
			
			convertView.setTag(holder);
		}else{
			
			holder = (BroastGiftViewHolder)convertView.getTag();
		}
		
		if("T".equals(broastFlag)){
			
			ImageLoaderHelper.displayImage(holder.logoView, broastGifts.get(position).getGiftSpecLogo());
			// Hidden on both paths, so this adapter never shows the value text.
			holder.valueText.setVisibility(View.GONE);
			holder.scoreText.setText("魅力值"+NumberFormatter.formatCount(broastGifts.get(position).getGiftSpecScore())+"点");
			holder.amountText.setText(NumberFormatter.formatCount(broastGifts.get(position).getAmount()));
		}else{
			
			ImageLoaderHelper.displayImage(holder.logoView, gifts.get(position).getGiftSpecLogo());
			holder.valueText.setVisibility(View.GONE);
			holder.scoreText.setText("魅力值"+NumberFormatter.formatCount(gifts.get(position).getGiftSpecScore())+"点");
			holder.amountText.setText(NumberFormatter.formatCount(gifts.get(position).getAmount()));
		}
		
		return convertView;
	}

}
