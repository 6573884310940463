/*
 * Shows a list of fans with avatar, name, gift score, gender icon and rank, one row per list
 * entry. getView inflates a row only when no recycled view is given and caches its views in a
 * FansHolder stored as the tag. It then fills them from the entry at the same position, so the
 * list's order decides the rank shown.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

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

import java.util.List;

public class FansListAdapter extends BaseAdapter {
    Context context;
    List<TelecastRoomFansListModel.Fanslist> fans;
    LayoutInflater inflater;

    public FansListAdapter(Context context, List<TelecastRoomFansListModel.Fanslist> fans) {
        this.context = context;
        this.fans = fans;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return fans.size();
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
        FansHolder holder;
        if (convertView == null) {
            holder = new FansHolder(this);
            // Inflating with a null parent means the layout_ attributes on the row's root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_contribution_list, null);
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_contribution_user_avatar);
            holder.vipIcon = (ImageView) convertView.findViewById(R.id.user_vip_level_view);
            holder.userName = (TextView) convertView.findViewById(R.id.tv_contribution_user_name);
            holder.score = (TextView) convertView.findViewById(R.id.tv_contribution_score);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.user_level_view);
            holder.rankText = (TextView) convertView.findViewById(R.id.tv_contribution_rank);
            holder.genderIcon = (ImageView) convertView.findViewById(R.id.iv_contribution_gender);
            holder.avatarFrame = (FrameLayout) convertView.findViewById(R.id.fl_contribution_user_avatar);
            convertView.setTag(holder);
        } else {
            holder = (FansHolder) convertView.getTag();
        }
        // Rows are filled only when the list has entries, and position indexes the list directly.
        if (fans.size() > 0) {
            // The avatar URL goes through AppConfig.passThrough before the rounded image load into
            // the avatar view.
            ImageLoaderHelper.displayRounded(AppConfig.passThrough(fans.get(position).getUser_avatar()), holder.avatar);
            holder.userName.setText(fans.get(position).getUser_name());
            holder.score.setText(String.valueOf(fans.get(position).getGiftscore()));
            Log.i("ttt", String.valueOf(fans.get(position).getGiftscore()));
            // Only the exact value "F" picks the girl icon; any other value, including null, shows
            // the male icon. Both branches set the image, so a recycled row never keeps an earlier
            // row's icon.
            if ("F".equals(fans.get(position).getSex())) {
                holder.genderIcon.setImageResource(R.drawable.icon_girl);
            } else {
                holder.genderIcon.setImageResource(R.drawable.icon_male);
            }
            // Only positions 0 to 10 (ranks 1 to 11) set the rank text. Later rows show an
            // empty rank.
            if (position <= 10) {
                holder.rankText.setText(String.valueOf(position + 1));
            } else {
                // Clearing the text matters because a recycled row would otherwise keep the rank
                // number of the row it showed before.
                holder.rankText.setText("");
            }
        }


        return convertView;
    }
}
