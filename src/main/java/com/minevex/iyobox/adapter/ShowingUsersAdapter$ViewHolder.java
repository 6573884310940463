/*
 * Holds the eight views of one currently-showing row, assigned from the given view by
 * ButterKnife.bind in the constructor; ShowingUsersAdapter fills them and attaches click listeners
 * for each position.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;

class ShowingUsersAdapter$ViewHolder {
        @Bind(R.id.img_v_pic)
        ImageView mImgVPic;
        @Bind(R.id.img_head_photo)
        ImageView mImgHeadPhoto;
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_showing_movie)
        TextView mTvShowingMovie;
        @Bind(R.id.img_play_type)
        ImageView mImgPlayType;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.rootView)
        RelativeLayout mRootView;
        @Bind(R.id.tv_door)
        TextView mTvDoor;

        /**
         * Binding runs once per inflated row; after that the holder is reused through the view
         * tag.
         */
        ShowingUsersAdapter$ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
