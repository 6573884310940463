/*
 * Opens a profile screen when an avatar carrying this listener is tapped. It uses the position
 * captured at bind time to look up that row's message in ChatMessageAdapter. Nothing happens for
 * the current user's own messages; otherwise the target activity and its id extra come from the
 * first entry of the adapter's users list.
 */
package com.minevex.iyobox.adapter.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.util.RoleTypeEnum;

class HomepageClickListener implements View.OnClickListener {
    final ChatMessageAdapter owner;
    final int position;

    HomepageClickListener(ChatMessageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // Compares the two ids as decimal strings, which gives the same result as plain int
        // equality.
        if (!TextUtils.isEmpty(String.valueOf(owner.currentUserId))
                && !String.valueOf(owner.currentUserId).equals(String.valueOf(owner.messages.get(position).getUserid()))) {


            Intent intent;

            //特殊角色打开明星主页，其他打开个人主页
            // users holds only the chat partner, whose rows these are.
            if (RoleTypeEnum.SpecialRole(owner.users.get(0).getRole())) {

                intent = new Intent(owner.context, StarHomepagerActivity.class);
                intent.putExtra("PUserID", String.valueOf(owner.users.get(0).getPuserID()));
            } else {
                    intent = new Intent(owner.context, HisHomepage.class);
                    intent.putExtra("mTargetPUserID", String.valueOf(owner.users.get(0).getPuserID()));
            }

            // The sender id comes from the message rather than from users, and it is added for
            // both targets before the activity starts from the adapter's context.
            intent.putExtra("SelectedUserID", String.valueOf(owner.messages.get(position).getUserid()));
            owner.context.startActivity(intent);
        }
    }
}
