/*
 * Adapts the fragment's searchInfoList to the play-room grid. Each cell is inflated once, and its
 * child views are kept in a PlayRoomViewHolder stored as the view's tag. The cell is then filled
 * from the entry at its position. Avatar taps open the user's homepage through
 * HomepageClickListener. getItem and getItemId return null and 0 for every position, so no row
 * data comes through them.
 */
package com.minevex.iyobox.fragment.search;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ImageLoaderHelper;

class SearchPlayRoomAdapter extends BaseAdapter {

    /**
     * This fragment owns the list; PlayRoomResponseHandler changes the list and calls
     * notifyDataSetChanged on this adapter.
     */
    final SearchPlayRoomFragment fragment;

    SearchPlayRoomAdapter(SearchPlayRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {

        // The size is read live from the list, so each change to searchInfoList needs a
        // notifyDataSetChanged before the grid lays out again.
        return fragment.searchInfoList.size();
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
        PlayRoomViewHolder holder;
        // A layout is inflated and its children found only when the grid gives no recycled view; a
        // recycled view brings its holder back through getTag.
        if (convertView == null) {
            holder = new PlayRoomViewHolder(fragment);
            convertView = View.inflate(fragment.context, 2130903337, null);
            holder.numberText = (TextView) convertView.findViewById(R.id.textView44);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.imageView65);
            holder.videoImage = (ImageView) convertView.findViewById(R.id.imgVideoCover);
            holder.userAvatar = (ImageView) convertView.findViewById(R.id.userimg);
            holder.nickname = (TextView) convertView.findViewById(R.id.textView);
            holder.roomName = (TextView) convertView.findViewById(R.id.textView46);
            holder.onlineStatus = (TextView) convertView.findViewById(R.id.textView47);
            holder.videoName = (TextView) convertView.findViewById(R.id.textView48);
            convertView.setTag(holder);
        } else {
            holder = (PlayRoomViewHolder) convertView.getTag();
        }
        // A recycled cell still shows the previous row, so every field is set again on each call,
        // including the status icon in every branch.
        holder.numberText.setText("门牌号：" + fragment.searchInfoList.get(position).getTelecastnumber());
        // "OP" gets its own icon, while "ENC" and any other value, null included, get the second
        // icon; calling equals on the literal tolerates null.
        if ("OP".equals((fragment.searchInfoList.get(position).getTelecastway()))) {
            holder.statusIcon.setBackgroundResource(2130838217);
        } else if ("ENC".equals((fragment.searchInfoList.get(position).getTelecastway()))) {
            holder.statusIcon.setBackgroundResource(2130838218);
        } else {
            holder.statusIcon.setBackgroundResource(2130838218);
        }
        ImageLoaderHelper.displayImage(holder.videoImage, fragment.searchInfoList.get(position).getVideoimg());
        ImageLoaderHelper.displayRounded(fragment.searchInfoList.get(position).getUserimg(), holder.userAvatar);
        holder.nickname.setText(fragment.searchInfoList.get(position).getNickname());
        // Room names longer than 8 characters are cut to their first 8 plus "…". For example, a
        // 10-character name shows 8 characters and the ellipsis, and an 8-character name shows
        // whole. getTelecastroomname must be non-null here.
        if (fragment.searchInfoList.get(position).getTelecastroomname().length() > 8) {
            holder.roomName.setText(fragment.searchInfoList.get(position).getTelecastroomname().substring(0, 8) + "…");
        } else {
            holder.roomName.setText(fragment.searchInfoList.get(position).getTelecastroomname());
        }
        // Only "T" counts as online and is shown in dark grey; any other value shows the away text
        // in light grey. getOnline must be non-null.
        if (fragment.searchInfoList.get(position).getOnline().equals("T")) {
            holder.onlineStatus.setText("在线");
            holder.onlineStatus.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.onlineStatus.setText("离开");
            holder.onlineStatus.setTextColor(Color.parseColor("#c3c3c3"));
        }
        holder.videoName.setText("正在演播：" + fragment.searchInfoList.get(position).getVideoname());

        // A new listener is set on each bind, so a recycled cell opens the user of the row it now
        // shows, not the user of its earlier row.
        holder.userAvatar.setOnClickListener(new HomepageClickListener(this, position));
        return convertView;
    }

}
