/*
 * Caches the six views of one user row so UserAdapter can rebind recycled rows without looking
 * them up again.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class UserViewHolder {
    ImageView sexIcon;
    ImageView avatar;
    TextView nicknameText;
    ImageView badgeIcon;
    TextView recommendCountText;
    ImageView errorIcon;
    final UserAdapter owner;
    UserViewHolder(UserAdapter adapter) {
        owner=adapter;
        
    }

}
