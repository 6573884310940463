/*
 * Holds the views of one row in the user message list and fills them from a UserMessageInfo in
 * bind. Rows whose source is "GG" appear as a notice with a fixed title and icon, no role badge
 * and no avatar click. Other rows show the sender's role badge, the loaded avatar and a click
 * listener that opens the sender's profile. The constructor only stores the adapter, so the view
 * fields must be assigned before bind is called.
 */
package com.minevex.iyobox.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.FriendInfoModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

class MessageViewHolder {

    final UserMessageAdapter owner;

    ImageView roleBadge;
    TextView nameView;
    TextView contentView;

    ImageView topIcon, genderIcon, unreadDot;
    TextView dateView, extraView;
    ImageView avatarView;

    MessageViewHolder(UserMessageAdapter owner) {
        this.owner = owner;
    }

    public void bind(FriendInfoModel.UserMessageInfo info) {
        String displayName;
        // Falls back to the nickname when the user name is null or empty.
        if (TextUtils.isEmpty(info.getUserName())) {
            displayName = info.getNickName();
        } else {
            displayName = info.getUserName();
        }
        nameView.setText(displayName);
        contentView.setText(info.getMsgInfo());

        // The unread dot is hidden on every bind, whatever the message holds.
        unreadDot.setVisibility(View.INVISIBLE);
        unreadDot.postInvalidate();

        dateView.setText(info.getDate());

        if ("GG".equals(info.getSource())) {
            // This overrides the name set above, so notice rows always show the fixed title.
            nameView.setText(owner.messageActivity.getResources().getString(R.string.fun_information));
            avatarView.setImageDrawable(owner.messageActivity.getResources().getDrawable(R.drawable.tzxiaoxi));
            genderIcon.setVisibility(View.INVISIBLE);
            roleBadge.setVisibility(View.GONE);
            // If the holder is bound to a notice row after a user row, clearing the listener stops
            // the earlier user's profile link from firing.
            avatarView.setOnClickListener(null);
        } else {
            if (!TextUtils.isEmpty(info.getRole())) {
                if (info.getRole().equals("R0S")) {
                    roleBadge.setVisibility(View.VISIBLE);
                    roleBadge.setBackgroundResource(R.drawable.msg_star_icon);
                } else if (info.getRole().equals("R0V")) {
                    roleBadge.setVisibility(View.VISIBLE);
                    roleBadge.setBackgroundResource(R.drawable.msg_vip_icon);
                } else {
                    // Roles other than R0S and R0V are logged and get no badge.
                    Log.i("entity.getRole()", info.getRole());
                    roleBadge.setVisibility(View.GONE);
                }
            } else {
                roleBadge.setVisibility(View.GONE);
            }

            ImageLoaderHelper.displayLargeImage(info.getImgurl(), avatarView);
            avatarView.setOnClickListener(new MessageAvatarClickListener(this, info));

            genderIcon.setVisibility(View.VISIBLE);
        }

        // The gender icon is set on notice rows too, where it stays invisible. Any sex other than
        // "M", including null, gets the female icon.
        if ("M".equals(info.getSex())) {
            genderIcon.setImageDrawable(owner.messageActivity.getResources().getDrawable(R.drawable.male));
        } else {
            genderIcon.setImageDrawable(owner.messageActivity.getResources().getDrawable(R.drawable.female));
        }
        // INVISIBLE keeps the pin icon's space in the row layout, so unpinned rows line up with
        // pinned ones.
        topIcon.setVisibility("T".equals(info.getIsTop()) ? View.VISIBLE : View.INVISIBLE);
    }
}
