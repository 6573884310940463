package com.minevex.iyobox.adapter.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.chatmodel.ChatListModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.DateTimeUtils;

import java.util.List;

public class ChatListAdapter extends BaseAdapter {
    Context context;
    List<ChatListModel> items;
    LayoutInflater inflater;

    public ChatListAdapter(Context context, List<ChatListModel> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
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

        ChatListViewHolder holder;

        if (convertView == null) {

            holder = new ChatListViewHolder(this);
            convertView = inflater.inflate(R.layout.chat_list_item, null);


            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.roleBadge = (ImageView) convertView.findViewById(R.id.roleBadge);
            holder.nameText = (TextView) convertView.findViewById(R.id.nameText);
            holder.messageText = (TextView) convertView.findViewById(R.id.messageText);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.content_user_sex_icon);
            holder.timeText = (TextView) convertView.findViewById(R.id.timeText);
            holder.unreadText = (TextView) convertView.findViewById(R.id.unreadText);
            holder.unreadBadge = (RelativeLayout) convertView.findViewById(R.id.unreadBadge);

            convertView.setTag(holder);
        } else {
            holder = (ChatListViewHolder) convertView.getTag();
        }

        ImageLoaderHelper.displayRounded(items.get(position).imageurl, holder.avatar);
        holder.nameText.setText(items.get(position).username);
        holder.timeText.setText(DateTimeUtils.formatPostTime(items.get(position).date));
        if(TextUtils.isEmpty(items.get(position).message.trim())){
            holder.messageText.setTextColor(Color.rgb(255, 0 ,0));
            holder.messageText.setText("[语音]");
        }else {
            holder.messageText.setTextColor(Color.rgb(195, 195 ,195));
            holder.messageText.setText(items.get(position).message);
        }

        if (TextUtils.isEmpty(items.get(position).role)){
            holder.roleBadge.setVisibility(View.GONE);
        } else if ("R0S".equals(items.get(position).role)){
            holder.roleBadge.setVisibility(View.VISIBLE);
            holder.roleBadge.setBackgroundResource(R.drawable.badge_star);
        } else if ("R0V".equals(items.get(position).role)){
            holder.roleBadge.setVisibility(View.VISIBLE);
            holder.roleBadge.setBackgroundResource(R.drawable.badge_v);
        } else if ("R0P".equals(items.get(position).role)){
            holder.roleBadge.setVisibility(View.VISIBLE);
            holder.roleBadge.setBackgroundResource(R.drawable.badge_double_v);
        } else {
            holder.roleBadge.setVisibility(View.GONE);
        }

        if (items.get(position).sex != null) {
            holder.sexIcon.setImageDrawable(!"M"
                    .equals(items.get(position).sex) ? context.getResources()
                    .getDrawable(R.drawable.chat_girl_sex) : context
                    .getResources().getDrawable(R.drawable.chat_boy_sex));
        }

        if (items.get(position).unreadcount == 0 || items.get(position).unreadcount < 0) {
            holder.unreadBadge.setVisibility(View.GONE);
        } else if (items.get(position).unreadcount < 10) {
            holder.unreadBadge.setVisibility(View.VISIBLE);
            holder.unreadBadge.setBackgroundResource(R.drawable.shape_chat_unread);
            holder.unreadText.setText(String.valueOf(items.get(position).unreadcount));

        } else if (items.get(position).unreadcount > 99) {
            holder.unreadBadge.setVisibility(View.VISIBLE);
            holder.unreadBadge.setBackgroundResource(R.drawable.fans_corner);
            holder.unreadText.setText("99+");
        } else {
            holder.unreadBadge.setVisibility(View.VISIBLE);
            holder.unreadBadge.setBackgroundResource(R.drawable.fans_corner);
            holder.unreadText.setText(String.valueOf(items.get(position).unreadcount));
        }

        return convertView;
    }
}
