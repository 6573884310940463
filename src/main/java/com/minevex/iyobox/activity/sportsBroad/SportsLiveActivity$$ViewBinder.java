/*
 * Connects SportsLiveActivity's seven annotated fields to views in its content view and wires two
 * click handlers: the return button calls returnLastActivity and the look-more view calls
 * lookMoreBasketBallGame. bind looks up each id in source, casts the view to the field's type and
 * stores it on the target, and unbind nulls the same fields. ButterKnife.bind and
 * ButterKnife.unbind in the activity's onCreate and onDestroy run these methods.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.view.View;

import com.minevex.iyobox.R;

public class SportsLiveActivity$$ViewBinder<T extends com.minevex.iyobox.activity.sportsBroad.SportsLiveActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the id is absent. The layout the
        // activity inflates must therefore contain every id looked up here, including the two that
        // the list screen's binder does not use.
        view = finder.findRequiredView(source, R.id.iv_titlebar_return, "field 'mRlayoutReturn' and method 'returnLastActivity'");
        target.mRlayoutReturn = finder.castView(view, R.id.iv_titlebar_return, "field 'mRlayoutReturn'");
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
        // castView converts to the field's type, so the view under the look-more id must be a
        // LinearLayout.
        view = finder.findRequiredView(source, R.id.textview_basket_ball_look_more, "field 'mLayoutBasketballLookmore' and method 'lookMoreBasketBallGame'");
        target.mLayoutBasketballLookmore = finder.castView(view, R.id.textview_basket_ball_look_more, "field 'mLayoutBasketballLookmore'");
        // Attached to the look-more view before view is reassigned, and debouncing drops a click
        // while another is pending.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.lookMoreBasketBallGame();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_basket_ball, "field 'mLayoutBasketballLivePage'");
        target.mLayoutBasketballLivePage = finder.castView(view, R.id.layout_basket_ball, "field 'mLayoutBasketballLivePage'");
        view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSflayoutRefresh'");
        target.mSflayoutRefresh = finder.castView(view, R.id.swipe_layout, "field 'mSflayoutRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.mRlayoutReturn = null;
        target.mTvTitleBarText = null;
        target.mListBasketballGame = null;
        target.mGridViewBasketBallGame = null;
        target.mLayoutBasketballLookmore = null;
        target.mLayoutBasketballLivePage = null;
        target.mSflayoutRefresh = null;
    }
}
