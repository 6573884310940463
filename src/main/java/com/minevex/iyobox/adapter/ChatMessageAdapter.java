/*
 * Binds a list of chat messages to list rows, using one of two row layouts depending on whether
 * the message was sent or received. getViewTypeCount and getItemViewType tell the list that rows
 * come in two kinds, so getView can inflate the matching layout once and then reuse the holder
 * kept in the row's tag. Each bind switches on the message type to show one of three things: text
 * with the sender's avatar, a drawable in the status view, or a drawable in the preview view. For
 * sent messages it also places a retry icon and a progress bar to the left of whichever content
 * view is showing.
 */
package com.minevex.iyobox.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.ChatMessage;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {

    private Context context;

    private List<ChatMessage> messages = null;

    public ChatMessageAdapter(Context context, List<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never asks for a position in that case.
        return this.messages == null ? 0 : this.messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when messages are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Sent messages map to type 1 and received messages to type 0. Both values must stay below
        // getViewTypeCount, which is why that returns 2.
        return this.messages.get(position).getIsSend() ? 1 : 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage message = this.messages.get(position);
        boolean isSend = message.getIsSend();
        ItemHolder holder;

        // The view type keeps sent and received rows apart, so a recycled convertView was built
        // from the same layout this message needs and its holder's views can be reused as they
        // are.
        if (convertView == null) {
            holder = new ItemHolder();

            View itemView;
            if (isSend) {
                // Sent and received rows use different layout resources. Both must contain every
                // id looked up below.
                itemView = LayoutInflater.from(context).inflate(2130903407, null);
            } else {
                itemView = LayoutInflater.from(context).inflate(2130903406, null);
            }
            holder.cover = (ImageView) itemView.findViewById(R.id.chat_message_cover);
            holder.title = (TextView) itemView.findViewById(R.id.chat_message_title);
            holder.subtitle = (TextView) itemView.findViewById(R.id.chat_message_subtitle);
            holder.statusIcon = (ImageView) itemView.findViewById(R.id.chat_status);
            holder.rightIcon = (ImageView) itemView.findViewById(R.id.chat_image_preview);
            holder.playIcon = (ImageView) itemView.findViewById(R.id.chat_play);
            holder.progress = (ProgressBar) itemView.findViewById(R.id.chat_progress);
            // Records which of the two layouts this holder was built for.
            holder.enabled = isSend;
            itemView.setTag(holder);

            convertView = itemView;
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // Every message type shows the sender name in the title.
        holder.title.setText(message.getFromUserName());
        // Type 0 is text with an avatar. Types 1 and 2 show a drawable named by the content, in
        // the status view and the preview view respectively. Any other type only sets the subtitle
        // text.
        switch (message.getType()) {
            case 0:
                holder.subtitle.setText(message.getContent());
                ImageLoaderHelper.displayRounded(message.getFromUserAvatar(), holder.cover);
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.rightIcon.setVisibility(View.GONE);

                // Only sent messages get the retry icon and the progress bar. Both share the play
                // icon's layout params, anchored left of the subtitle.
                if (message.getIsSend() == true) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.playIcon.getLayoutParams();
                    params.addRule(RelativeLayout.LEFT_OF, R.id.chat_message_subtitle);
                    // The retry icon shows only when send success is explicitly false. A null
                    // result counts as not failed, so a pending message shows no retry icon.
                    if ((message.getSendSucces() != null) && (message.getSendSucces() == false)) {
                        holder.playIcon.setVisibility(View.VISIBLE);
                        holder.playIcon.setLayoutParams(params);
                    } else {
                        holder.playIcon.setVisibility(View.GONE);
                    }

                    // A state of exactly 0 shows the progress bar; a null state or any other value
                    // hides it.
                    if ((message.getState() != null) && (message.getState() == 0)) {
                        holder.progress.setVisibility(View.VISIBLE);
                        holder.progress.setLayoutParams(params);
                    } else {
                        holder.progress.setVisibility(View.GONE);
                    }
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                    holder.progress.setVisibility(View.GONE);
                }
                break;
            case 1:
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.subtitle.setVisibility(View.GONE);
                holder.rightIcon.setVisibility(View.GONE);

                // The content is used as a drawable resource name in this app's package.
                // getIdentifier returns 0 when no such drawable exists.
                int imageResource = context.getResources().getIdentifier(message.getContent(), "drawable", context.getPackageName());
                holder.statusIcon.setImageResource(imageResource);
                if (message.getIsSend() == true) {
                    // Same handling as the text case, but the icons are anchored left of the
                    // status image.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.playIcon.getLayoutParams();
                    params.addRule(RelativeLayout.LEFT_OF, R.id.chat_status);
                    if ((message.getSendSucces() != null) && (message.getSendSucces() == false)) {
                        holder.playIcon.setVisibility(View.VISIBLE);
                        holder.playIcon.setLayoutParams(params);
                    } else {
                        holder.playIcon.setVisibility(View.GONE);
                    }

                    if ((message.getState() != null) && (message.getState() == 0)) {
                        holder.progress.setVisibility(View.VISIBLE);
                        holder.progress.setLayoutParams(params);
                    } else {
                        holder.progress.setVisibility(View.GONE);
                    }
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                }
                break;

            case 2:
                holder.statusIcon.setVisibility(View.GONE);
                holder.subtitle.setVisibility(View.GONE);
                holder.rightIcon.setVisibility(View.VISIBLE);
                // Reuses the variable declared in case 1, because all switch cases share one
                // scope.
                imageResource = context.getResources().getIdentifier(message.getContent(), "drawable", context.getPackageName());
                holder.rightIcon.setImageResource(imageResource);

                if (message.getIsSend() == true) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.playIcon.getLayoutParams();
                    // Here the icons are anchored left of the image preview.
                    params.addRule(RelativeLayout.LEFT_OF, R.id.chat_image_preview);
                    if ((message.getSendSucces() != null) && (message.getSendSucces() == false)) {
                        holder.playIcon.setVisibility(View.VISIBLE);
                        holder.playIcon.setLayoutParams(params);
                    } else {
                        holder.playIcon.setVisibility(View.GONE);
                    }

                    if ((message.getState() != null) && (message.getState() == 0)) {
                        holder.progress.setVisibility(View.VISIBLE);
                        holder.progress.setLayoutParams(params);
                    } else {
                        holder.progress.setVisibility(View.GONE);
                    }
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                }
                break;
            // Unknown types only set the subtitle text and hide both image views. Subtitle
            // visibility and the sent-row icons are left as the previous binding set them.
            default:
                holder.subtitle.setText(message.getContent());
                holder.statusIcon.setVisibility(View.GONE);
                holder.rightIcon.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }
}
