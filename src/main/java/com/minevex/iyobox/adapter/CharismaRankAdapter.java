/*
 * Fills rank rows from UserlistEntity items held by CustomBaseAdapter. Each row's views are looked
 * up once through a CharismaRankViewHolder, which is kept as the row's tag and reused when the row
 * is recycled. Entries whose Role is the string "null" are shown as empty rows. All other entries
 * show a rank number, an avatar, a nickname, a sex icon and a score formatted by
 * CharismaRankActivity.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.CharismaRankActivity;
import com.minevex.iyobox.model.CharismaModel.UserlistEntity;
import com.minevex.iyobox.util.ImageLoaderHelper;

public class CharismaRankAdapter extends CustomBaseAdapter<UserlistEntity> {

    public CharismaRankAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CharismaRankViewHolder holder;
        // A new row is inflated and given a holder only when there is no view to recycle; a
        // recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = inflateItem(R.layout.item_rank, parent);
            holder = new CharismaRankViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CharismaRankViewHolder) convertView.getTag();
        }
        UserlistEntity info = getItemAt(position);
        // Every view is made visible here because a recycled row may have been hidden by the
        // "null" branch below.
        if (!info.Role.equals("null")) {
            holder.TvNum.setVisibility(View.VISIBLE);
            holder.TvName.setVisibility(View.VISIBLE);
            holder.IvSex.setVisibility(View.VISIBLE);
            holder.TvCharismaNum.setVisibility(View.VISIBLE);
            holder.IvHeader.setVisibility(View.VISIBLE);

            // The displayed rank is offset by two, so the item at position 0 shows 2 and position
            // 5 shows 7.
            holder.TvNum.setText(String.valueOf(position + 2));
            ImageLoaderHelper.showImage(holder.IvHeader, info.Imgurl);
            holder.TvName.setText(info.NickName);

            int sexRes;
            // Only "F", in any letter case, picks icon_g; every other value, including an empty
            // string, picks icon_b.
            if (info.Sex.equalsIgnoreCase("F")) {
                sexRes = R.drawable.icon_g;
            } else {
                sexRes = R.drawable.icon_b;
            }
            holder.IvSex.setImageDrawable(getContext().getResources().getDrawable(sexRes));

            holder.TvCharismaNum.setText(CharismaRankActivity.formatCharisma(info.TotalGiftScore));
        } else {
            holder.TvNum.setVisibility(View.GONE);
            holder.TvName.setVisibility(View.GONE);
            holder.IvSex.setVisibility(View.GONE);
            holder.TvCharismaNum.setVisibility(View.GONE);
            holder.IvHeader.setVisibility(View.GONE);
        }
        return convertView;
    }
}
