/*
 * Holds the views of one message row and fills them from a Message. bind picks one of two layouts.
 * Type 302 shows the voice bubble, sized by the voice length. Every other type shows text, and a
 * message from user id 0 that contains the gift phrase is split into text plus a gift picture,
 * looked up in the adapter's parallel name and image arrays. Each branch sets the visibility of
 * the content, emoji and voice views, because rows are recycled and would otherwise keep the
 * previous message's state.
 */
package com.minevex.iyobox.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.ExpressionUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;

class MessageViewHolder {
    TextView titleView;
    TextView subtitleView;
    ImageView avatarView;
    TextView usernameView;
    TextView contentView;
    ImageView emojiView;
    TextView timeView;
    RelativeLayout voiceBubble;
    TextView voiceDurationView;
    ImageView iconView;
    ImageView thumbView;
    View container;

    public MessageViewHolder(MessageAdapter2 adapter, View convertView) {
        this.adapter = adapter;
        // container and voiceBubble are looked up by the same id, so they are the same view, and
        // the layout params set on container resize the bubble.
        this.container = convertView.findViewById(R.id.voice_bubble);
        this.titleView = (TextView) convertView.findViewById(R.id.live_title);
        this.subtitleView = (TextView) convertView.findViewById(R.id.live_subtitle);
        this.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
        this.usernameView = (TextView) convertView.findViewById(R.id.utv_username);
        this.contentView = (TextView) convertView.findViewById(R.id.utv_content);
        this.timeView = (TextView) convertView.findViewById(R.id.timestamp);
        this.voiceBubble = (RelativeLayout) convertView.findViewById(R.id.voice_bubble);
        this.voiceDurationView = (TextView) convertView.findViewById(R.id.voice_duration);
        this.iconView = (ImageView) convertView.findViewById(R.id.iconView);
        this.thumbView = (ImageView) convertView.findViewById(R.id.thumb);
        this.emojiView = (ImageView) convertView.findViewById(R.id.emojiView);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void bind(Message message) {

        // A null message leaves the recycled row showing what it showed before.
        if (message != null) {
            String photoUrl = message.getPhoto();
            String url = (String) avatarView.getTag();
            

            // An empty or null photo URL falls back to the default avatar drawable. Otherwise the
            // image is loaded through ImageLoaderHelper.displayRounded.
            if (TextUtils.isEmpty(photoUrl)) {
                avatarView.setImageResource(R.drawable.default_avatar);
            } else {
                ImageLoaderHelper.displayRounded(photoUrl, avatarView);
            }

            usernameView.setText(message.getUsername());

            if (message.getMessagetype() == 302) {
                voiceBubble.setVisibility(View.VISIBLE);
                this.contentView.setVisibility(View.GONE);
                emojiView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // bubble grows with the voice length, from the minimum width up by max/60 per second
                lParams.width = (int) (adapter.bubbleMinWidth
                        + adapter.bubbleMaxWidth / 60.0f * message.getVoicetime());
                lParams.addRule(RelativeLayout.BELOW);
                container.setLayoutParams(lParams);
                voiceDurationView.setText(String.valueOf(message.getVoicetime()));
            } else {
                String text_content = message.getMessage();// 文本消息
                if (!TextUtils.isEmpty(text_content)) {
                    // The pattern matches the tokens f000 to f099 and f100 to f107.
                    SpannableString expressionText = ExpressionUtils.buildExpressionText(adapter.context, text_content, "f0[0-9]{2}|f10[0-7]");
                    // The gift split runs only when both arrays have been supplied and the message
                    // has user id 0. Otherwise the whole text is shown.
                    if (adapter.emojiImages != null && adapter.emojiNames != null && message.getUserid() == 0) {
                        if (expressionText.toString().contains("送出一个")) {
                            // Everything after the last occurrence of this character is taken as
                            // the gift name to look up.
                            int index = expressionText.toString().lastIndexOf("个");
                            if (index != -1) {
                                String emoji = expressionText.toString().substring(index + 1, expressionText.toString().length());
                                int i = 0;
                                for (; i < adapter.emojiNames.length; i++) {
                                    // The first name that contains the suffix wins. The row then
                                    // shows the text up to and including the character, as a plain
                                    // string without expression spans, plus the image at the same
                                    // index.
                                    if (adapter.emojiNames[i].contains(emoji)) {
                                        emojiView.setVisibility(View.VISIBLE);
                                        contentView.setText(expressionText.toString().substring(0, index + 1));
                                        ImageLoaderHelper.displayImage(emojiView, adapter.emojiImages[i]);
                                        break;
                                    }
                                }
                                // The loop reaches the array length only when no name matched, so
                                // this case falls back to the full text.
                                if (i == adapter.emojiNames.length) {
                                    emojiView.setVisibility(View.GONE);
                                    contentView.setText(expressionText);
                                }
                            } else {
                                emojiView.setVisibility(View.GONE);
                                contentView.setText(expressionText);
                            }
                        } else {
                            emojiView.setVisibility(View.GONE);
                            contentView.setText(expressionText);
                        }

                    } else {
                        emojiView.setVisibility(View.GONE);
                        contentView.setText(expressionText);
                    }

                } else {
                    emojiView.setVisibility(View.GONE);
                    contentView.setText(text_content);
                }

                voiceBubble.setVisibility(View.GONE);
                this.contentView.setVisibility(View.VISIBLE);
            }

            // The time value is shown as it is, without formatting.
            timeView.setText(String.valueOf(message.getTime()));
        }
    }

    final MessageAdapter2 adapter;
}
