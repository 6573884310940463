/*
 * Grid adapter that shows owned gifts, each cell with an icon, an exchange value, a score and a
 * formatted amount. The constructor copies the given list into its own list, so later changes to
 * the caller's list don't reach the grid. getView inflates a cell only once, caches its views in
 * an OwnGiftViewHolder stored as the view's tag, and refills them on every call.
 */
package com.minevex.iyobox.adapter.fund;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class OwnGiftAdapter extends BaseAdapter {

    Context context;

    LayoutInflater inflater;
    /**
     * Filled once in the constructor; getCount and getView both read it.
     */
    List<NewMyFundModel.Owngift> gifts = new ArrayList<>();

    public LayoutInflater layoutInflater;

    public OwnGiftAdapter(Context context, List<NewMyFundModel.Owngift> topStars){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        layoutInflater = LayoutInflater.from(context);
        // Copying with addAll means a null list throws here, at construction.
        gifts.addAll(topStars);
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        OwnGiftViewHolder holder = null;
        // Only a new cell is inflated and searched for its views; a recycled cell reuses the
        // holder kept in its tag.
        if (convertView == null) {
            holder = new OwnGiftViewHolder(this);
            convertView = inflater.inflate(R.layout.layout_myfund_owngiftgrid_item, null);

            holder.icon = (ImageView) convertView.findViewById(R.id.sdv_goodspicker_gv_icon);
            holder.exchangeText = (TextView) convertView.findViewById(R.id.tv_goodspicker_gv_goodexchange);
            holder.scoreText = (TextView) convertView.findViewById(R.id.tv_goodspicker_gv_goodscore);
            holder.amountText = (TextView) convertView.findViewById(R.id.tv_goodspicker_gv_goodnumcount);

            convertView.setTag(holder);
        } else {
            holder = (OwnGiftViewHolder) convertView.getTag();
        }

        ImageLoaderHelper.displayImage(holder.icon, gifts.get(position).getGiftSpecLogo());
        // Appending an empty string makes the value a String, so setText never treats a number as
        // a resource id.
        holder.exchangeText.setText(gifts.get(position).getGiftExchangeValue()+"");
        holder.scoreText.setText(gifts.get(position).getGiftSpecScore()+"");
        holder.amountText.setText(NumberFormatter.formatCount(gifts.get(position).getAmount())+"");
        return convertView;
    }

}
