/*
 * Feeds a List of FansRank entries to an AdapterView, one row per entry. getView inflates
 * item_fansrank only for new rows and caches the child views in a ViewHolder kept as the view's
 * tag. It then fills the avatar, role badge, name, count, sex icon and rank text from the entry at
 * that position. The list is held by reference, so the row count follows whatever the list
 * contains when the widget asks for it.
 */
package com.minevex.iyobox.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.List;

public class StarPagerFansRankAdapter extends BaseAdapter {
    List<FansRank> fansRanks;
    Context context;

    public StarPagerFansRankAdapter(Context context, List<FansRank> fansRanks) {
        this.fansRanks = fansRanks;
        this.context = context;
    }

    @Override
    public int getCount() {
        // An empty list yields no rows; a null list passed to the constructor throws here.
        return fansRanks.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled view already carries its ViewHolder in the tag, so the findViewById lookups
        // run only when a row is first inflated.
        if (view==null){
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_fansrank, null);
            viewHolder.headphoto = (ImageView) view.findViewById(R.id.rank_headphoto);

            viewHolder.headTip = (ImageView) view.findViewById(R.id.iv_room_tip);
            viewHolder.username = (TextView) view.findViewById(R.id.username);
            viewHolder.flowernumber = (TextView) view.findViewById(R.id.flowernumber);
            viewHolder.ranking_number = (ImageView) view.findViewById(R.id.ranking_number);
            viewHolder.num = (TextView) view.findViewById(R.id.iv_number);
            viewHolder.sex = (ImageView) view.findViewById(R.id.ig_male_female);
            viewHolder.fl = (FrameLayout) view.findViewById(R.id.fl_id);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        ImageLoaderHelper.displayRounded(fansRanks.get(i).FansImgUrl,viewHolder.headphoto);
        // "R0S" shows the head_top_vaccinate badge and "R0V" shows vip_icon. Null, empty or any
        // other role hides the badge with GONE, so a recycled row never keeps the previous entry's
        // badge.
        if (!TextUtils.isEmpty(fansRanks.get(i). Role)&&fansRanks.get(i). Role.equals("R0S")){
            viewHolder.headTip.setVisibility(View.VISIBLE);
            viewHolder.headTip.setBackgroundResource(R.drawable.head_top_vaccinate);
        }else if (!TextUtils.isEmpty(fansRanks.get(i). Role)&& fansRanks.get(i). Role.equals("R0V")){
            viewHolder.headTip.setVisibility(View.VISIBLE);
            viewHolder.headTip.setBackgroundResource(R.drawable.vip_icon);
        }else{
            viewHolder.headTip.setVisibility(View.GONE);
        }
        viewHolder.username.setText(fansRanks.get(i).FansName);
        viewHolder.flowernumber.setText(String.valueOf(fansRanks.get(i).FansSendYodoCount));
        // Putting the literal first means a null FansSex does not throw. Only the exact text "F"
        // selects the female icon; anything else, including "f" or null, shows male.
        if("F".equals(fansRanks.get(i).FansSex)){
            viewHolder.sex.setImageResource(R.drawable.female);
        }else{
            viewHolder.sex.setImageResource(R.drawable.male);
        }
        // Rank 3 shows "3", and zero or negative ranks also print because the only test is <=10.
        // Rank 11 clears the text, so a recycled row never keeps an old number.
        if(fansRanks.get(i).Rank<=10){
            viewHolder.num.setText(fansRanks.get(i).Rank+"");
        }else{
            viewHolder.num.setText("");
        }
        return view;
    }
    /**
     * Caches one row's child views; it is attached to the row through setTag.
     */
    class ViewHolder{
        ImageView headphoto,ranking_number;
        TextView username,flowernumber,num;
        FrameLayout fl;
        ImageView headTip,sex;
    }
}
