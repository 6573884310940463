/*
 * Shows chat messages and picks a layout for each row from its message type. Type 0 gets a text
 * row with username, text and rounded avatar; type 302 gets a voice row with duration and a read
 * marker. Every call for these two types inflates a fresh view instead of reusing convertView. Any
 * other type returns the passed convertView unchanged.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;

public class MessageAdapter extends BaseAdapter
{
  Context context;
  ArrayList<Message> messages;

  public MessageAdapter(Context context, ArrayList<Message> messages)
  {
    this.messages = messages;
    this.context = context;
  }

  @Override
  public int getCount()
  {
    return this.messages.size();
  }

  @Override
  public Object getItem(int position)
  {
    // getItem and getItemId give no per-row data: they return null and 0 for every position.
    return null;
  }

  @Override
  public long getItemId(int position)
  {
    return 0L;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // The type is read for each row, so one list can mix text rows and voice rows.
    if (this.messages.get(position).getMessagetype() == 0)
    {
      MessageHolder holder = new MessageHolder();
      convertView = View.inflate(this.context, 2130903315, null);
      holder.messageText = ((TextView)convertView.findViewById(2131624782));
      holder.avatar = ((ImageView)convertView.findViewById(2131625170));
      holder.username = ((TextView)convertView.findViewById(2131624744));
      convertView.setTag(holder);
      holder.messageText.setText(this.messages.get(position).getMessage());
      holder.username.setText(this.messages.get(position).getUsername());
      ImageLoaderHelper.displayRounded(this.messages.get(position).getPhoto(), holder.avatar);
    }
    else if (this.messages.get(position).getMessagetype() == 302)
    {
      // Voice message row
      VoiceMessageHolder2 voiceHolder = new VoiceMessageHolder2();
      convertView = View.inflate(this.context, 2130903361, null);
      voiceHolder.timeText = ((TextView)convertView.findViewById(2131625168));
      voiceHolder.avatar = ((ImageView)convertView.findViewById(2131625170));
      voiceHolder.username = ((TextView)convertView.findViewById(2131624744));
      voiceHolder.readMark = ((ImageView)convertView.findViewById(2131625165));
      ImageLoaderHelper.displayRounded(this.messages.get(position).getPhoto(), voiceHolder.avatar);
      // The voice length is shown as the plain number from getVoicetime, with no unit added.
      voiceHolder.timeText.setText(String.valueOf(this.messages.get(position).getVoicetime()));
      voiceHolder.username.setText(this.messages.get(position).getUsername());
      // Read state 1 hides the marker but keeps its space (INVISIBLE); any other value, such as 0,
      // shows it.
      voiceHolder.readMark.setVisibility(this.messages.get(position).getIsread() == 1 ? View.INVISIBLE : View.VISIBLE);
    }
    return convertView;
  }
}
