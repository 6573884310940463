/*
 * Binds the two ChooseEpisodeViewHolder fields, the episode button and its label, to their views
 * by id, and clears them on unbind.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

public class ChooseEpisodeViewHolder$$ViewBinder<T extends ChooseEpisodeViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is missing from the row; castView then casts the view
        // to the field's type.
        target.mBtnChooseEpisode = finder.castView((View) finder.findRequiredView(
                source, R.id.btn_mark, "field 'mBtnChooseEpisode'"), R.id.btn_mark, "field 'mBtnChooseEpisode'");
        target.mTvEpisodeCount = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_video_info, "field 'mTvEpisodeCount'"), R.id.tv_video_info, "field 'mTvEpisodeCount'");
    }

    @Override
    public void unbind(T target) {
        target.mBtnChooseEpisode = null;
        target.mTvEpisodeCount = null;
    }
}
