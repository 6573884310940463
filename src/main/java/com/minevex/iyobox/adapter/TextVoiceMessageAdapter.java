/*
 * Shows messages as rows: text messages show their content and voice messages show their duration.
 * Each getView call inflates a new row chosen by the message type. getItem and getItemId return
 * null and 0, so callers must read the list directly.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;

import java.util.ArrayList;

public class TextVoiceMessageAdapter extends BaseAdapter {

    ArrayList<Message> messages;
    Context context;

    public TextVoiceMessageAdapter(Context context, ArrayList<Message> messages) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public int getCount() {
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

        // For a type other than 0 or 302, the recycled view passed in is returned unchanged.
        View v = convertView;

        if (messages.get(i).getMessagetype() == 0) {
            TextMessageHolder holder = new TextMessageHolder(this);
            v = View.inflate(context, 2130903316, null);
            holder.textView = (TextView) v.findViewById(R.id.textView);
            v.setTag(holder);
            holder.textView.setText(messages.get(i).getMessage());
        } else if (messages.get(i).getMessagetype() == 302) {
            VoiceMessageHolder holder = new VoiceMessageHolder(this);
            v = View.inflate(context, 2130903361, null);
            holder.textView = (TextView) v.findViewById(R.id.voiceSeconds);
            holder.textView.setText(String.valueOf(messages.get(i).getVoicetime()));
        }
        return v;
    }
}
