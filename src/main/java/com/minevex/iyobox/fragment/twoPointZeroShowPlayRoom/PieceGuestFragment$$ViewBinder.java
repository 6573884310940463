/*
 * Attaches a PieceGuestFragment to its inflated layout. bind looks up each required view by
 * resource id in the source, casts it into the matching target field, and on five of those views
 * sets a debouncing click listener that calls a fragment method. unbind sets every field that bind
 * assigned back to null. bind has to run before the fragment reads any of these fields, and the
 * fields must not be used after unbind.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded by PieceGuestFragment so that the listeners can call the fragment's package-visible
 * click methods and fields directly on target.
 */
public class PieceGuestFragment$$ViewBinder<T extends PieceGuestFragment> implements ViewBinder<T> {
    /**
     * findRequiredView throws if the id is not found under source, and uses the quoted description
     * to name the missing field or method in its error, so a layout without one of these ids fails
     * here instead of leaving a null field.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The single local view is reused for every lookup, and each lookup is followed at once by
        // its cast or listener.
        view = finder.findRequiredView(source, 2131625356, "field 'mGvVideo'");
        target.mGvVideo = finder.castView(view, 2131625356, "field 'mGvVideo'");
        view = finder.findRequiredView(source, 2131625345, "field 'mRlZhengZaiYanBo'");
        target.mRlZhengZaiYanBo = finder.castView(view, 2131625345, "field 'mRlZhengZaiYanBo'");
        view = finder.findRequiredView(source, 2131624953, "field 'mTvPlaying'");
        target.mTvPlaying = finder.castView(view, 2131624953, "field 'mTvPlaying'");
        view = finder.findRequiredView(source, 2131625328, "field 'mImTitle'");
        target.mImTitle = finder.castView(view, 2131625328, "field 'mImTitle'");
        view = finder.findRequiredView(source, 2131625024, "field 'mTvTiShi'");
        target.mTvTiShi = finder.castView(view, 2131625024, "field 'mTvTiShi'");
        view = finder.findRequiredView(source, 2131625350, "field 'mRlClickSeries'");
        target.mRlClickSeries = finder.castView(view, 2131625350, "field 'mRlClickSeries'");
        view = finder.findRequiredView(source, 2131625352, "field 'mTvEpisodeCount'");
        target.mTvEpisodeCount = finder.castView(view, 2131625352, "field 'mTvEpisodeCount'");
        view = finder.findRequiredView(source, 2131625347, "field 'mPieceNum'");
        target.mPieceNum = finder.castView(view, 2131625347, "field 'mPieceNum'");
        view = finder.findRequiredView(source, 2131624222, "field 'mSwipeRefreshMsgs'");
        target.mSwipeRefreshMsgs = finder.castView(view, 2131624222, "field 'mSwipeRefreshMsgs'");
        // The description names both the field and the click method, because this one lookup
        // serves both the field assignment and the listener below it.
        view = finder.findRequiredView(source, 2131625331, "field 'mImAddFoucus' and method 'ADD_friends'");
        target.mImAddFoucus = finder.castView(view, 2131625331, "field 'mImAddFoucus'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still being handled, so a rapid double tap calls ADD_friends only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.ADD_friends();
            }
        });
        view = finder.findRequiredView(source, 2131625329, "field 'mTvGetMoney'");
        target.mTvGetMoney = finder.castView(view, 2131625329, "field 'mTvGetMoney'");
        view = finder.findRequiredView(source, 2131625327, "field 'mTvShowPlayRoom'");
        target.mTvShowPlayRoom = finder.castView(view, 2131625327, "field 'mTvShowPlayRoom'");
        view = finder.findRequiredView(source, 2131625353, "field 'mContain'");
        target.mContain = finder.castView(view, 2131625353, "field 'mContain'");
        view = finder.findRequiredView(source, 2131625355, "field 'mLyXuanJi'");
        target.mLyXuanJi = finder.castView(view, 2131625355, "field 'mLyXuanJi'");
        view = finder.findRequiredView(source, 2131624782, "field 'mTvMessage'");
        target.mTvMessage = finder.castView(view, 2131624782, "field 'mTvMessage'");
        // This view is both stored in mRlDown and given the listener that toggles the message
        // panel.
        view = finder.findRequiredView(source, 2131625336, "field 'mRlDown' and method 'DownAndHidden'");
        target.mRlDown = finder.castView(view, 2131625336, "field 'mRlDown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.DownAndHidden();
            }
        });
        view = finder.findRequiredView(source, 2131625035, "field 'mImClose'");
        target.mImClose = finder.castView(view, 2131625035, "field 'mImClose'");
        view = finder.findRequiredView(source, 2131625335, "field 'mRlMessage'");
        target.mRlMessage = finder.castView(view, 2131625335, "field 'mRlMessage'");
        view = finder.findRequiredView(source, 2131625241, "field 'mRlJianJie'");
        target.mRlJianJie = finder.castView(view, 2131625241, "field 'mRlJianJie'");
        // This id has no field on the fragment, so the view found here is used only to attach the
        // listener that calls YAO_QING.
        view = finder.findRequiredView(source, 2131625330, "method 'YAO_QING'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.YAO_QING();
            }
        });
        view = finder.findRequiredView(source, 2131625332, "method 'closeGuestStudio'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.closeGuestStudio();
            }
        });
        view = finder.findRequiredView(source, 2131625349, "method 'plot'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.plot();
            }
        });
    }

    /**
     * unbind only clears the fragment's field references. The click listeners stay attached to the
     * views, and it does nothing for the three method-only ids.
     */
    @Override public void unbind(T target) {
        target.mGvVideo = null;
        target.mRlZhengZaiYanBo = null;
        target.mTvPlaying = null;
        target.mImTitle = null;
        target.mTvTiShi = null;
        target.mRlClickSeries = null;
        target.mTvEpisodeCount = null;
        target.mPieceNum = null;
        target.mSwipeRefreshMsgs = null;
        target.mImAddFoucus = null;
        target.mTvGetMoney = null;
        target.mTvShowPlayRoom = null;
        target.mContain = null;
        target.mLyXuanJi = null;
        target.mTvMessage = null;
        target.mRlDown = null;
        target.mImClose = null;
        target.mRlMessage = null;
        target.mRlJianJie = null;
    }
}
