/*
 * Binds the watching screen's views to its fields and wires their handlers. bind looks up each
 * required view by resource id, casts it to the field's type and stores it on the target. unbind
 * sets every one of those fields back to null. Four views also get listeners, each built with this
 * binder and the target: the return, detail and play buttons get click listeners, and the people
 * list gets an item click listener. The string passed with each lookup names the field and, where
 * present, the method, for the error raised when a view is missing.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.util.SwipdRefreshLayout;

public class VideoWacthingActivity$$ViewBinder<T extends VideoWacthingActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // One variable is reused for each view that needs a listener, because the listener is set
        // on the view after its field is assigned.
        View view;
        view = (View) finder.findRequiredView(source, 2131624293, "field 'mBtnReturn' and method 'onClickReturn'");
        // This castView overload takes no class, so the field's declared type decides the cast.
        target.mBtnReturn = finder.castView(view, 2131624293, "field 'mBtnReturn'");
        view.setOnClickListener(new VideoWatchBackClickListener(this, target));
        target.mTvtitlebarText = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624297, "field 'mTvtitlebarText'"), 2131624297, "field 'mTvtitlebarText'");
        target.mIvVideoPic = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624604, "field 'mIvVideoPic'"), 2131624604, "field 'mIvVideoPic'");
        target.mTvVidName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624606, "field 'mTvVidName'"), 2131624606, "field 'mTvVidName'");
        view = (View) finder.findRequiredView(source, 2131624607, "field 'mBtnDetail' and method 'onClickDetail'");
        target.mBtnDetail = finder.castView(view, 2131624607, "field 'mBtnDetail'");
        view.setOnClickListener(new VideoWatchDetailClickListener(this, target));
        target.mTvCount = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624610, "field 'mTvCount'"), 2131624610, "field 'mTvCount'");
        view = (View) finder.findRequiredView(source, 2131624612, "field 'mBtnPlay' and method 'onClickPlay'");
        target.mBtnPlay = finder.castView(view, 2131624612, "field 'mBtnPlay'");
        view.setOnClickListener(new VideoWatchPlayClickListener(this, target));
        // The list is cast to AdapterView so it can take an item click listener instead of a plain
        // click listener.
        view = (View) finder.findRequiredView(source, 2131624620, "field 'mLvPeoples' and method 'onItemClick'");
        target.mLvPeoples = finder.castView(view, 2131624620, "field 'mLvPeoples'");
        ((AdapterView<?>) view).setOnItemClickListener(new VideoWatchItemClickListener(this, target));
        // The remaining views only need fields, so each one is found and cast in a single
        // expression.
        target.mSwipdRefreshLayout = (SwipdRefreshLayout) finder.castView((View) finder.findRequiredView(source, 2131624619, "field 'mSwipdRefreshLayout'"), 2131624619, "field 'mSwipdRefreshLayout'");
        target.mTvContentIntro = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624618, "field 'mTvContentIntro'"), 2131624618, "field 'mTvContentIntro'");
        target.mTvVideoType = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624614, "field 'mTvVideoType'"), 2131624614, "field 'mTvVideoType'");
        target.mTvAuthor = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624615, "field 'mTvAuthor'"), 2131624615, "field 'mTvAuthor'");
        target.mRlVideoInfo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131624613, "field 'mRlVideoInfo'"), 2131624613, "field 'mRlVideoInfo'");
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared so the target keeps no view references after unbind; the
        // listeners set in bind stay on the views.
        target.mBtnReturn = null;
        target.mTvtitlebarText = null;
        target.mIvVideoPic = null;
        target.mTvVidName = null;
        target.mBtnDetail = null;
        target.mTvCount = null;
        target.mBtnPlay = null;
        target.mLvPeoples = null;
        target.mSwipdRefreshLayout = null;
        target.mTvContentIntro = null;
        target.mTvVideoType = null;
        target.mTvAuthor = null;
        target.mRlVideoInfo = null;
    }
}
