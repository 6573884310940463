/*
 * Holds the header image, name, charisma, play button, play time and sex views of one
 * watching-people row, bound through ButterKnife annotations.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class WatchingPeopleAdapter$ViewHolder {
    @Bind({R.id.IvHeader})
    ImageView IvHeader;
    @Bind({R.id.TvName})
    TextView TvName;
    @Bind({R.id.TvCharismaNum})
    TextView TvCharismaNum;
    @Bind({R.id.BtnPlay})
    ImageView BtnPlay;
    @Bind({R.id.TvPlayTime})
    TextView TvPlayTime;
    @Bind({R.id.ivSex})
    ImageView ivSex;

    /**
     * Binding in the constructor means every field is filled as soon as the holder exists.
     */
    WatchingPeopleAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
