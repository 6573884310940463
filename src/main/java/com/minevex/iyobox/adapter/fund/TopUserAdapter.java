/*
 * List adapter for a ranking of top users. Each row shows a rounded avatar, an optional role
 * badge, the nickname, a sex icon, a rank number and the formatted total gift score. The
 * constructor copies the given list. getView inflates a row only once, caches its views in a
 * TopUserViewHolder stored as the row's tag, and refills them for the position on every call.
 */
package com.minevex.iyobox.adapter.fund;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class TopUserAdapter extends BaseAdapter {

    Context context;

    LayoutInflater inflater;
    /**
     * This is the adapter's own copy of the constructor's list; its order is the displayed rank
     * order, because the rank text is position + 1.
     */
    List<NewMyFundModel.Topuserlist> users = new ArrayList<>();

    public LayoutInflater layoutInflater;

    public TopUserAdapter(Context context, List<NewMyFundModel.Topuserlist> goodCountStars){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        layoutInflater = LayoutInflater.from(context);
        users.addAll(goodCountStars);
    }

    @Override
    public int getCount() {
        return users.size();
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
        TopUserViewHolder holder = null;
        // Only a new row is inflated and searched for its views; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            holder = new TopUserViewHolder(this);
            convertView = inflater.inflate(R.layout.layout_fund_picker_item, null);

            holder.container = (FrameLayout) convertView.findViewById(R.id.layout_refrigerator_picker_container);

            holder.avatar = (ImageView) convertView.findViewById(R.id.id_own_share_info_item_jiahongguaan);
            holder.roleIcon = (ImageView) convertView.findViewById(R.id.layout_share_info_roi);
            holder.nickname = (TextView) convertView.findViewById(R.id.tv_layout_them_picker_item_nick_name);
            holder.rankText = (TextView) convertView.findViewById(R.id.tv_layout_them_picker_item_rank);
            holder.scoreText = (TextView) convertView.findViewById(R.id.layout_goods_picker_item_goods_num);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.layout_her_app_privilege_lv);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.layout_search_result_item_sex);

            convertView.setTag(holder);
        } else {
            holder = (TopUserViewHolder) convertView.getTag();
        }

        ImageLoaderHelper.displayRounded(users.get(position).getImgurl(), holder.avatar);

        //大v、金v图标显示
        if (!TextUtils.isEmpty(users.get(position).getRole()) && users.get(position).getRole().equals("")) {    //是大v
            // Badge visibility is set on every branch, so a recycled row never keeps the previous
            // user's badge state.
            holder.roleIcon.setVisibility(View.VISIBLE);
            holder.roleIcon.setBackgroundResource(R.drawable.big_v);
        } else if (!TextUtils.isEmpty(users.get(position).getRole()) && users.get(position).getRole().equals("")) {    //是金V
            holder.roleIcon.setVisibility(View.VISIBLE);
            holder.roleIcon.setBackgroundResource(R.drawable.jinv);
        } else {    //都不是
            holder.roleIcon.setVisibility(View.GONE);
        }

        holder.nickname.setText(users.get(position).getNickName());

        // The sex icon is set on both branches, so recycling can't carry over the previous row's
        // icon.
        if("".equals(users.get(position).getSex())) {
            holder.sexIcon.setImageResource(R.drawable.groupinfo_sex_nan);
        } else {
            holder.sexIcon.setImageResource(R.drawable.groupinfo_sex_niu);
        }

        // Only the first 20 positions get a rank number: position 0 shows "1" and position 19
        // shows "20". Later rows leave the text unchanged.
        if (position<20) {
            holder.rankText.setText(String.valueOf(position + 1));
        }

        // The score goes through NumberFormatter.formatCount, as the gift amount does in
        // OwnGiftAdapter.
        holder.scoreText.setText(NumberFormatter.formatCount(users.get(position).getTotalGiftScore()));

        return convertView;
    }

}
