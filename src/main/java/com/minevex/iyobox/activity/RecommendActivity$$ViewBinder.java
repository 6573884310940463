/*
 * Binding code for RecommendActivity. bind looks up each of the four views by id through the
 * Finder, casts it, and stores it in the matching @Bind field. findRequiredView fails when a view
 * is missing from the layout. unbind sets the same four fields back to null.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131624443, "field 'mBtnFinish'");
        target.mBtnFinish = finder.castView(view, 2131624443, "field 'mBtnFinish'");
        view = (View) finder.findRequiredView(source, 2131624448, "field 'mLvRecommend'");
        target.mLvRecommend = finder.castView(view, 2131624448, "field 'mLvRecommend'");
        view = (View) finder.findRequiredView(source, 2131624445, "field 'mBtnAttAll'");
        target.mBtnAttAll = finder.castView(view, 2131624445, "field 'mBtnAttAll'");
        view = (View) finder.findRequiredView(source, 2131624446, "field 'mTvAllAttState'");
        target.mTvAllAttState = finder.castView(view, 2131624446, "field 'mTvAllAttState'");
    }

    /**
     * Reached through ButterKnife.unbind in RecommendActivity.onDestroy, so the activity no longer
     * holds its views.
     */
    @Override
    public void unbind(T target) {
        target.mBtnFinish = null;
        target.mLvRecommend = null;
        target.mBtnAttAll = null;
        target.mTvAllAttState = null;
    }
}
