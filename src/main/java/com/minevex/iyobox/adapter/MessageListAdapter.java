/*
 * Shows messages as rows of two kinds. Text rows show the content, sender and avatar; voice rows
 * show the duration, sender, avatar and an unread marker. getView inflates a fresh row on every
 * call and fills it from the message at that position, without reusing the recycled view passed
 * in. getItem and getItemId return null and 0, so callers must read the list itself to find a
 * row's message.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;

public class MessageListAdapter extends BaseAdapter {

    ArrayList<Message> messages;
    Context context;


    public MessageListAdapter(Context context, ArrayList<Message> messages) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null. It is read live, so changes appear once the adapter is
        // notified.
        return messages.size();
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
    public View getView(final int i, View convertView, ViewGroup viewGroup) {

        View v = convertView;

        // Message type 0 is text. Any other type gets the voice layout, not only actual voice
        // messages.
        if (messages.get(i).getMessagetype() == 0) {
            UserMessageHolder holder = new UserMessageHolder(this);
            v = View.inflate(context, 2130903314, null);
            holder.textView = (TextView) v.findViewById(R.id.textView);
            holder.avatar = (ImageView) v.findViewById(R.id.message_avatar);
            holder.username = (TextView) v.findViewById(R.id.message_sender);
            // Only text rows store their holder in the view's tag.
            v.setTag(holder);
            holder.textView.setText(messages.get(i).getMessage());
            holder.username.setText(messages.get(i).getUsername());
            ImageLoaderHelper.displayRounded(messages.get(i).getPhoto(), holder.avatar);
        } else {
            UserVoiceHolder holder = new UserVoiceHolder(this);
            v = View.inflate(context, 2130903363, null);
            holder.durationText = (TextView) v.findViewById(R.id.voiceSeconds);
            holder.avatar = (ImageView) v.findViewById(R.id.message_avatar);
            holder.username = (TextView) v.findViewById(R.id.message_sender);
            holder.unreadIndicator = (ImageView) v.findViewById(R.id.unread_indicator);
            ImageLoaderHelper.displayRounded(messages.get(i).getPhoto(), holder.avatar);
            // The voice time is shown as a bare number; for example, 12 becomes "12".
            holder.durationText.setText(String.valueOf(messages.get(i).getVoicetime()));
            holder.username.setText(messages.get(i).getUsername());
            // Only an isread value of exactly 1 hides the marker. INVISIBLE keeps the marker's
            // space, so the row layout does not shift.
            if (messages.get(i).getIsread() == 1) {// 消息已读
                holder.unreadIndicator.setVisibility(View.INVISIBLE);
            } else // 消息未读
                holder.unreadIndicator.setVisibility(View.VISIBLE);

        }
        return v;
    }
}
