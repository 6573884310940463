/*
 * Shows the users who are watching as rows with an avatar, nickname, charisma score, minutes
 * played and a sex icon. Rows are inflated through the base adapter and reuse the holder kept in
 * their tag, and each row's data comes from getItemAt.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.minevex.iyobox.model.WatchingPeoplesModel.UserlistEntity;
import com.minevex.iyobox.util.ImageLoaderHelper;

public class WatchingPeopleAdapter extends CustomBaseAdapter<UserlistEntity> {
    public WatchingPeopleAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WatchingPeopleAdapter$ViewHolder holder = null;

        if (convertView == null) {
            convertView = inflateItem(2130903365, parent);
            holder = new WatchingPeopleAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (WatchingPeopleAdapter$ViewHolder) convertView.getTag();
        }

        UserlistEntity sharedEntity = this.getItemAt(position);
        // An empty or null image URL skips loading the avatar.
        if (!TextUtils.isEmpty(sharedEntity.userimgurl))
            ImageLoaderHelper.showImage(holder.IvHeader, sharedEntity.userimgurl);

        holder.TvName.setText(sharedEntity.nickname);
        // The score is appended to a fixed label.
        holder.TvCharismaNum.setText("魅力值：" + sharedEntity.totalgiftscore);

        // The minutes are placed between a fixed prefix and suffix.
        holder.TvPlayTime.setText("已播放" + sharedEntity.playtimes + "分钟");

        int sexRes;

        // sex must be non-null. "F" in either case picks the first drawable; any other value,
        // including an empty string, picks the second.
        if (sharedEntity.sex.equalsIgnoreCase("F")) {
            sexRes = 2130838458;
        } else {
            sexRes = 2130838459;
        }

        holder.ivSex.setImageDrawable(
                getContext().getResources().getDrawable(sexRes)
        );

        return convertView;
    }
}
