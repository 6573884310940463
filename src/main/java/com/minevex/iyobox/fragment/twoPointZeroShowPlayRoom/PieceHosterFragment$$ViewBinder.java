/*
 * Connects PieceHosterFragment's view fields and click handlers to the views in its inflated
 * layout, and clears those fields again on unbind. bind looks up each required view through the
 * Finder, casts it to the field's declared type and stores it on the target. For clickable views
 * it also installs a DebouncingOnClickListener that forwards the tap to one of the fragment's
 * handler methods. Some views are only click targets and never become fields.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is limited to the fragment type, and this class shares its package, so the package-private
 * fields and handler methods can be reached directly.
 */
public class PieceHosterFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom.PieceHosterFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and findRequiredView throws when a view is absent, so
    // a layout missing any of these views stops binding at that lookup.
    View view;
    view = finder.findRequiredView(source, 2131625356, "field 'mGvVideo'");
    // castView converts to the field's declared type, and the description string only feeds the
    // error message raised when the lookup or cast fails.
    target.mGvVideo = finder.castView(view, 2131625356, "field 'mGvVideo'");
    view = finder.findRequiredView(source, 2131625345, "");
    target.mRlZhengZaiYanBo = finder.castView(view, 2131625345, "");
    view = finder.findRequiredView(source, 2131624953, "field 'mTvPlaying'");
    target.mTvPlaying = finder.castView(view, 2131624953, "field 'mTvPlaying'");
    view = finder.findRequiredView(source, 2131625329, "field 'mTvGetMoney'");
    target.mTvGetMoney = finder.castView(view, 2131625329, "field 'mTvGetMoney'");
    view = finder.findRequiredView(source, 2131625327, "field 'mTvShowPlayRoom'");
    target.mTvShowPlayRoom = finder.castView(view, 2131625327, "field 'mTvShowPlayRoom'");
    view = finder.findRequiredView(source, 2131625353, "field 'mContain'");
    target.mContain = finder.castView(view, 2131625353, "field 'mContain'");
    view = finder.findRequiredView(source, 2131625355, "");
    target.mLyXuanJi = finder.castView(view, 2131625355, "");
    view = finder.findRequiredView(source, 2131624782, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, 2131624782, "field 'mTvMessage'");
    // This view is both a field and a click target, so it is stored on the target before its
    // listener is attached to the same view.
    view = finder.findRequiredView(source, 2131625336, "field 'mRlDown' and method 'DownAndHidden'");
    target.mRlDown = finder.castView(view, 2131625336, "field 'mRlDown'");
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a burst of taps calls DownAndHidden once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DownAndHidden();
      }
    });
    view = finder.findRequiredView(source, 2131625035, "field 'mImClose'");
    target.mImClose = finder.castView(view, 2131625035, "field 'mImClose'");
    view = finder.findRequiredView(source, 2131625335, "field 'mRlMessage'");
    target.mRlMessage = finder.castView(view, 2131625335, "field 'mRlMessage'");
    view = finder.findRequiredView(source, 2131625241, "");
    target.mRlJianjie = finder.castView(view, 2131625241, "");
    view = finder.findRequiredView(source, 2131625328, "field 'mImTitle'");
    target.mImTitle = finder.castView(view, 2131625328, "field 'mImTitle'");
    view = finder.findRequiredView(source, 2131625024, "");
    target.mTvTiShi = finder.castView(view, 2131625024, "");
    // Same pattern as mRlDown: the view is kept as a field and its clicks go to series.
    view = finder.findRequiredView(source, 2131625350, "field 'mRlClickSeries' and method 'series'");
    target.mRlClickSeries = finder.castView(view, 2131625350, "field 'mRlClickSeries'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.series();
      }
    });
    view = finder.findRequiredView(source, 2131625352, "field 'mTvEpisodeCount'");
    target.mTvEpisodeCount = finder.castView(view, 2131625352, "field 'mTvEpisodeCount'");
    view = finder.findRequiredView(source, 2131625347, "field 'mPieceNum'");
    target.mPieceNum = finder.castView(view, 2131625347, "field 'mPieceNum'");
    view = finder.findRequiredView(source, 2131624222, "field 'mSwipeRefreshMsgs'");
    target.mSwipeRefreshMsgs = finder.castView(view, 2131624222, "field 'mSwipeRefreshMsgs'");
    // From here on the views are only click targets and are not kept on the fragment, so unbind
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, 2131625357, "method 'GongXianBang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GongXianBang();
      }
    });
    view = finder.findRequiredView(source, 2131625358, "method 'Share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Share();
      }
    });
    view = finder.findRequiredView(source, 2131625359, "method 'setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = finder.findRequiredView(source, 2131625360, "method 'closeStudio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeStudio();
      }
    });
    view = finder.findRequiredView(source, 2131625342, "method 'ShouCangCellect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShouCangCellect();
      }
    });
    view = finder.findRequiredView(source, 2131625349, "method 'im_plot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.im_plot();
      }
    });
  }

  /**
   * Resets exactly the fields assigned in bind; the click listeners set in bind stay on their
   * views and still refer to the target.
   */
  @Override
  public void unbind(T target) {
    target.mGvVideo = null;
    target.mRlZhengZaiYanBo = null;
    target.mTvPlaying = null;
    target.mTvGetMoney = null;
    target.mTvShowPlayRoom = null;
    target.mContain = null;
    target.mLyXuanJi = null;
    target.mTvMessage = null;
    target.mRlDown = null;
    target.mImClose = null;
    target.mRlMessage = null;
    target.mRlJianjie = null;
    target.mImTitle = null;
    target.mTvTiShi = null;
    target.mRlClickSeries = null;
    target.mTvEpisodeCount = null;
    target.mPieceNum = null;
    target.mSwipeRefreshMsgs = null;
  }
}
