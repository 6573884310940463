/*
 * Feeds a ListView with chat messages. A row is inflated from the right-hand layout when the
 * message's user id equals currentUserId, and from the left-hand layout otherwise. Its views are
 * cached in a MessageViewHolder2 kept as the row's tag. Every bind fills the avatar, name and
 * time. Type 1 messages are shown as a voice entry, and all others as text run through
 * ExpressionUtils.
 */
package com.minevex.iyobox.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.ExpressionUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter3 extends BaseAdapter
{
    /**
     * The constructor replaces this initial list with the caller's list, so getCount and getItem
     * read the caller's list directly.
     */
    List<Message> messages = new ArrayList<Message>();
    Context context;

    private String emojiPattern;
    LayoutInflater inflater;
    int currentUserId;

    public MessageAdapter3(Context context, List<Message> messages, int currentUserId){
        this.messages = messages;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.currentUserId = currentUserId;
        
    }

    @Override
    public int getCount() {

        return messages.size();
    }

    @Override
    public Object getItem(int position) {

        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
	@Override
    public View getView(int position,  View convertView,  ViewGroup parent) {
        MessageViewHolder2 holder;
    	if(convertView==null){
    		// The side is chosen only when a new row is inflated; a recycled convertView keeps the
    		// layout it was first inflated with.
    		if ( currentUserId == messages.get ( position ).getUserid() ) {
                convertView = inflater.inflate ( R.layout.item_chat_right, null );
            } else {
                convertView = inflater.inflate ( R.layout.item_chat_left, null );
            }
            holder = new MessageViewHolder2(this);
            holder.durationText = (TextView) convertView.findViewById(R.id.duration_text);
            holder.avatarView = (ImageView)convertView.findViewById(R.id.imageView3);
            holder.nameText = (TextView)convertView.findViewById(R.id.name_text);
            holder.contentText = (TextView)convertView.findViewById(R.id.textView2);
            holder.timeText = (TextView)convertView.findViewById(R.id.time_text);
            // Keeping the holder in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
    	}
    	else{
            holder = (MessageViewHolder2) convertView.getTag();        		
    	}



        ImageLoaderHelper.displayRounded(messages.get(position).getPhoto(), holder.avatarView);

        holder.nameText.setText(messages.get(position).getUsername());

        // Type 1 is shown as voice: getVoicetime goes into the duration text, the content text is
        // shrunk to size 1 with the duration_bar background, and its text is the voice URL.
        if(messages.get(position).getMessagetype() == 1){
            holder.durationText.setText( String.valueOf( messages.get(position).getVoicetime() ) );
            holder.durationText.setVisibility(View.VISIBLE);
            holder.contentText.setTextSize(1);
            
            Drawable voideDrawable = context.getResources().getDrawable(R.drawable.duration_bar);
            // View.setBackground needs API 16, which is why getView carries the NewApi
            // suppression.
            holder.contentText.setBackground(voideDrawable);

            holder.contentText.setText( messages.get(position).getVoiceurl() );

        }else {
            // The pattern matches the tokens f000 to f099 and f100 to f107. ExpressionUtils builds
            // a SpannableString from the message using these matches.
            emojiPattern = "f0[0-9]{2}|f10[0-7]";
            SpannableString spannableString = ExpressionUtils
                    .buildExpressionText(context, messages.get(position).getMessage(), emojiPattern);

            holder.contentText.setText(spannableString);
        }

        // The time value is shown exactly as String.valueOf renders it, with no date formatting.
        String time = String.valueOf(messages.get(position).getTime());
        holder.timeText.setText(time);
        

        return convertView;
    }
}
