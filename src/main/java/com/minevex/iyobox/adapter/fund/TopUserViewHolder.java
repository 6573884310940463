/*
 * Holds the eight views of one ranking row, so TopUserAdapter looks them up only when a row is
 * first inflated.
 */
package com.minevex.iyobox.adapter.fund;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TopUserViewHolder {

    FrameLayout container;
    ImageView avatar;
    ImageView roleIcon;
    TextView nickname;
    ImageView sexIcon;
    TextView rankText;
    TextView scoreText;
    ImageView levelIcon;

    final TopUserAdapter adapter;

    public TopUserViewHolder(final TopUserAdapter adapter) {
        this.adapter = adapter;
    }

}
