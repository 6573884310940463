/*
 * Holds the views of one rank row. Its constructor has ButterKnife fill the five @Bind fields from
 * the given row view, and CharismaRankAdapter creates one holder for each inflated row and keeps
 * it as the row's tag.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;

/**
 * CharismaRankViewHolder
 * <p/>
 * Purpose: 魅力榜用户的项ViewHolder
 */
class CharismaRankViewHolder {

    @Bind(R.id.tv_number)TextView TvNum;
    @Bind(R.id.iv_header)ImageView IvHeader;
    @Bind(R.id.tv_name)TextView TvName;
    @Bind(R.id.iv_sex)ImageView IvSex;
    @Bind(R.id.tv_charisma_number)TextView TvCharismaNum;

    CharismaRankViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
