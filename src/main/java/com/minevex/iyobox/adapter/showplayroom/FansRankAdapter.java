/*
 * Feeds a ranked list of a room's fans from one TelecastRoomFansListModel. The row count comes
 * from the model's fan count, while each row's data comes from its fan list, read by position.
 * Rows reuse their views through a FansRankViewHolder stored as the view tag. Each bind sets the
 * avatar, name, gift score, gender icon and rank number.
 */
package com.minevex.iyobox.adapter.showplayroom;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.TelecastRoomFansListModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

public class FansRankAdapter extends BaseAdapter {
    Context context;
    /**
     * The fan list must hold at least getFanscount() entries, because getView reads
     * getFanslist().get(position) for every position below that count and would otherwise throw
     * IndexOutOfBoundsException.
     */
    TelecastRoomFansListModel fansList;
    String roomId;

    LayoutInflater inflater;

    public FansRankAdapter(Context context, String roomId,
                         TelecastRoomFansListModel fansList) {
        this.context = context;
        this.fansList = fansList;
        this.roomId = roomId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return fansList.getFanscount();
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
        FansRankViewHolder holder;
        // On the first use of a row view, the layout is inflated, its child views are looked up
        // once, and they are kept in a holder set as the tag. Recycled views skip the lookups by
        // reading that tag back.
        if (convertView == null) {
            holder = new FansRankViewHolder(this);
            convertView = inflater.inflate(R.layout.item_fans_rank, null);
            holder.avatar = (ImageView) convertView
                    .findViewById(R.id.iv_fas_rank_item_avatar);
            holder.badge = (ImageView) convertView
                    .findViewById(2131624177);
            holder.name = (TextView) convertView.findViewById(R.id.tv_fans_rank_item_name);
            holder.score = (TextView) convertView
                    .findViewById(R.id.tv_fans_rank_item_score);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_fans_rank_item_icon);
            holder.rank = (TextView) convertView.findViewById(R.id.tv_fans_rank);
            holder.gender = (ImageView) convertView
                    .findViewById(R.id.iv_fss_rank_gender);
            holder.container = (FrameLayout) convertView.findViewById(R.id.fl_top3_container);
            convertView.setTag(holder);
        } else {
            holder = (FansRankViewHolder) convertView.getTag();
        }

        // The avatar URL goes through AppConfig.passThrough before ImageLoaderHelper draws it
        // rounded into the row.
        String avatarUrl = AppConfig.passThrough(
                fansList.getFanslist().get(position).getUser_avatar());
        ImageLoaderHelper.displayRounded(avatarUrl, holder.avatar);

        holder.name.setText(fansList.getFanslist().get(position).getUser_name());
        holder.score.setText(String.valueOf(fansList.getFanslist().get(position).getGiftscore()));
        final String str = String.valueOf(fansList.getFanslist().get(position).getGiftscore());
        Log.i("ttt", str);
        // Only the exact value "F" picks the female icon; null or any other value falls to the
        // male icon.
        if ("F".equals(fansList.getFanslist().get(position).getSex())) {
            holder.gender.setImageResource(R.drawable.icon_female);
        } else {
            holder.gender.setImageResource(R.drawable.icon_male);
        }

        // Rank text is written only for positions 0 to 10, shown as "1" to "11". From position 11
        // on, the rank text is cleared.
        if (position <= 10) {
            holder.rank.setText(String.valueOf(position + 1));
        } else {
            holder.rank.setText("");
        }

        return convertView;
    }

}
