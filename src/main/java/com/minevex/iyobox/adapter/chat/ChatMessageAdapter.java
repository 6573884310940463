/*
 * Backs an AdapterView with chat messages, one row per Message, drawing each row on the right or
 * the left depending on whether its sender id equals the current user's id. The constructor reads
 * the display width once and fixes the bounds that voice bubble widths are scaled between. getView
 * reuses a ChatMessageViewHolder kept in the row's tag. It decides whether to show a time header,
 * sets visibilities for text or type-302 content, and attaches avatar listeners that read this
 * adapter's fields back when tapped.
 */
package com.minevex.iyobox.adapter.chat;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.DateTimeUtils;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {

    /**
     * HomepageClickListener reads context, currentUserId, messages and users directly at click
     * time, so these fields must stay visible within the package.
     */
    Context context;
    int currentUserId;
    /**
     * Held by reference, not copied, so getCount and getView always see the caller's current list.
     */
    List<Message> messages;
    List<ShowRoomGetManyUserModel.User> users;
    /**
     * Both bounds are set only in the constructor and are used only when sizing type-302 bubbles.
     */
    private int maxBubbleWidth;
    private int minBubbleWidth;


    public ChatMessageAdapter(Context context, List<Message> messages, int currentUserId, List<ShowRoomGetManyUserModel.User> users) {
        this.context = context;
        this.messages = messages;
        this.currentUserId = currentUserId;
        this.users = users;
        // Uses the default display's pixel width. For example, 1080 px gives maxBubbleWidth 648
        // and minBubbleWidth 270 once the int casts truncate.
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        maxBubbleWidth = (int)(dm.widthPixels * 0.60f);//最大语音泡的长度
        minBubbleWidth = (int)(dm.widthPixels * 0.25f);//最小语音泡的长度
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ChatMessageViewHolder holder = null;
        // Inflates the row and looks up its children only when no recycled view is given. The
        // holder rides in the view's tag, so later binds skip findViewById.
        if (view == null) {
            view = View.inflate(context, R.layout.chat_message_item, null);
            holder = new ChatMessageViewHolder(this);
            holder.leftAvatar = (ImageView) view.findViewById(R.id.iv_chat_message_item_left_icon);
            holder.leftText = (TextView) view.findViewById(R.id.tv_chat_message_item_left_content);
            holder.rightText = (TextView) view.findViewById(R.id.tv_chat_message_item_right_content);
            holder.rightAvatar = (ImageView) view.findViewById(R.id.iv_chat_message_item_right_icon);
            holder.leftContainer = (RelativeLayout) view.findViewById(R.id.rl_chat_message_item_left);
            holder.rightContainer = (RelativeLayout) view.findViewById(R.id.rl_chat_message_item_right);
            holder.rightVoiceIcon = (ImageView) view.findViewById(R.id.icon_chat_message_right_recorder);
            holder.leftVoiceIcon = (ImageView) view.findViewById(R.id.icon_chat_message_left_recorder);
            holder.timeText = (TextView) view.findViewById(R.id.tv_chat_message_time);
            holder.rightVoiceBubble = (RelativeLayout) view.findViewById(R.id.rl_chat_message_item_right_recorder);
            holder.leftVoiceBubble = (RelativeLayout) view.findViewById(R.id.rl_chat_message_item_left_recorder);
            holder.rightVoiceDuration = (TextView) view.findViewById(R.id.tv_chat_message_right_recorder_time);
            holder.leftVoiceDuration = (TextView) view.findViewById(R.id.tv_chat_message_left_recorder_time);

            view.setTag(holder);
        } else {
            holder = (ChatMessageViewHolder) view.getTag();
        }

        // The first row always shows its time. Later rows show it only when
        // DateTimeUtils.secondsBetween against the previous message exceeds 120, so 121 shows the
        // header and 120 hides it. Both outcomes set visibility because a recycled row may still
        // carry the last row's state.
        if (position == 0) {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(DateTimeUtils.formatPostTime(messages.get(position).getTime()));
        } else {
            long time = DateTimeUtils.secondsBetween(messages.get(position).getTime(), messages.get(position-1).getTime());
            if (time > 120) {
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(DateTimeUtils.formatPostTime(messages.get(position).getTime()));
            } else {
                holder.timeText.setVisibility(View.GONE);
            }
        }

        // Plain int comparison with the id given to the constructor; a match shows the right
        // container and hides the left one.
        if (messages.get(position).getUserid() == currentUserId) {
            holder.leftContainer.setVisibility(View.GONE);
            holder.rightContainer.setVisibility(View.VISIBLE);

            if(messages.get(position).getMessagetype() == 302){

                holder.rightVoiceIcon.setVisibility(View.VISIBLE);
                holder.rightVoiceDuration.setVisibility(View.VISIBLE);
                holder.leftText.setVisibility(View.GONE);

                //设置语音消息泡的长度
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Width grows linearly from minBubbleWidth by maxBubbleWidth/60 per unit of
                // getVoicetime(). On a 1080 px screen the coefficient is 10.8, so a voicetime of
                // 10 gives 270 + 108 = 378 px.
                float coefficient = this.maxBubbleWidth/ 60.0f;

                lp.width = (int)(this.minBubbleWidth + coefficient*(float)messages.get(position).getVoicetime());
                lp.addRule(RelativeLayout.ALIGN_LEFT);
                lp.addRule(RelativeLayout.LEFT_OF, R.id.iv_chat_message_item_left_icon);
                holder.rightVoiceBubble.setLayoutParams(lp);
                holder.rightVoiceDuration.setText(messages.get(position).getVoicetime()+"\u201C");
            }
            else{
                // Non-voice rows still reset the bubble to WRAP_CONTENT, so a recycled row does
                // not keep a width computed for an earlier voice message.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_LEFT);
                holder.rightVoiceBubble.setLayoutParams(lp);
                lp.addRule(RelativeLayout.LEFT_OF, R.id.iv_chat_message_item_left_icon);
                holder.rightVoiceIcon.setVisibility(View.GONE);
                holder.rightVoiceDuration.setVisibility(View.GONE);
                holder.leftText.setVisibility(View.VISIBLE);
            }

        } else {
            holder.leftContainer.setVisibility(View.VISIBLE);
            holder.rightContainer.setVisibility(View.GONE);

            if(messages.get(position).getMessagetype() == 302){
                //设置语音消息泡的长度
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Same scaling as the current user's branch, applied to the left voice bubble.
                float coefficient = this.maxBubbleWidth/ 60.0f;

                lp.width = (int)(this.minBubbleWidth + coefficient*(float)messages.get(position).getVoicetime());

                lp.addRule(RelativeLayout.BELOW);
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.iv_chat_message_item_right_icon);
                holder.leftVoiceBubble.setLayoutParams(lp);

                holder.leftVoiceIcon.setVisibility(View.VISIBLE);
                holder.rightText.setVisibility(View.GONE);
                holder.leftVoiceDuration.setVisibility(View.VISIBLE);
                holder.leftVoiceDuration.setText(messages.get(position).getVoicetime()+"\u201C");
            }
            else{
                // Resets the left bubble's params for the same recycling reason as on the right.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.BELOW);
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.iv_chat_message_item_right_icon);
                holder.leftVoiceBubble.setLayoutParams(lp);
                holder.leftVoiceIcon.setVisibility(View.GONE);
                holder.rightText.setVisibility(View.VISIBLE);
                holder.leftVoiceDuration.setVisibility(View.GONE);
            }
        }

        // Runs after both sender branches, so for type 302 it has the last word on these two
        // views, whichever side is showing.
        if(messages.get(position).getMessagetype() == 302){
            holder.rightVoiceIcon.setVisibility(View.VISIBLE);
            holder.leftText.setVisibility(View.GONE);
        }

        // Both avatars load the same message photo; the container choice above decides which one
        // is seen.
        ImageLoaderHelper.displayRounded(messages.get(position).getPhoto(), holder.leftAvatar);
        // New listeners are set on every bind, so a recycled row never keeps a listener tied to
        // the position it showed before.
        holder.leftAvatar.setOnClickListener(new ChatAvatarClickListener(this));

        ImageLoaderHelper.displayRounded(messages.get(position).getPhoto(), holder.rightAvatar);
        // Captures only the position; the message itself is looked up through this adapter when
        // the avatar is tapped.
        holder.rightAvatar.setOnClickListener(new HomepageClickListener(this, position));

        // Both text views get the message text, and the visibility settings above decide which one
        // appears.
        holder.leftText.setText(messages.get(position).getMessage());
        holder.rightText.setText(messages.get(position).getMessage());

        return view;
    }

}
