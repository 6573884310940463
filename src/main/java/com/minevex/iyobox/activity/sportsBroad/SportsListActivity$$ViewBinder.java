/*
 * Connects SportsListActivity's annotated fields to the views in its content view. bind finds each
 * view by id in source, casts it to the field's type, stores it on the target and attaches a click
 * handler to the return button. unbind clears the same five fields. ButterKnife.bind in onCreate
 * runs bind, and ButterKnife.unbind in onDestroy runs unbind.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.view.View;

import com.minevex.iyobox.R;

public class SportsListActivity$$ViewBinder<T extends com.minevex.iyobox.activity.sportsBroad.SportsListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when the id is absent, so every id looked
        // up here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.iv_titlebar_return, "field 'mRlayoutReturn' and method 'returnLastActivity'");
        target.mRlayoutReturn = finder.castView(view, R.id.iv_titlebar_return, "field 'mRlayoutReturn'");
        // The listener is set on view before the variable is reused for the next lookup, and the
        // debouncing listener drops a click that arrives while a previous one is still pending.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.returnLastActivity();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_titlebar_text, "field 'mTvTitleBarText'");
        target.mTvTitleBarText = finder.castView(view, R.id.tv_titlebar_text, "field 'mTvTitleBarText'");
        view = finder.findRequiredView(source, R.id.listview_basketball_game, "field 'mListBasketballGame'");
        target.mListBasketballGame = finder.castView(view, R.id.listview_basketball_game, "field 'mListBasketballGame'");
        view = finder.findRequiredView(source, R.id.gridview_basketball_game, "field 'mGridViewBasketBallGame'");
        target.mGridViewBasketBallGame = finder.castView(view, R.id.gridview_basketball_game, "field 'mGridViewBasketBallGame'");
        view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSflayoutRefresh'");
        target.mSflayoutRefresh = finder.castView(view, R.id.swipe_layout, "field 'mSflayoutRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these references lets the activity let go of its views once onDestroy has run.
        target.mRlayoutReturn = null;
        target.mTvTitleBarText = null;
        target.mListBasketballGame = null;
        target.mGridViewBasketBallGame = null;
        target.mSflayoutRefresh = null;
    }
}
