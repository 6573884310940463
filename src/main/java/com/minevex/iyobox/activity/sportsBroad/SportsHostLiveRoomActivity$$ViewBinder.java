/*
 * Wires a SportsHostLiveRoomActivity to its layout. bind fetches each required view from source by
 * numeric id, stores thirteen of them in the target's fields, and attaches debounced click
 * listeners that forward to five target methods. The share and danmaku toggle views are both
 * stored in fields and given listeners. The three other clickable views are looked up only to
 * carry a listener. unbind nulls the thirteen fields but leaves the listeners on the views.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class SportsHostLiveRoomActivity$$ViewBinder<T extends com.minevex.iyobox.activity.sportsBroad.SportsHostLiveRoomActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id throws with the quoted text naming the field or
    // method, and castView fails the same way when the view's class does not fit the field type.
    view = finder.findRequiredView(source, 2131624354, "field 'mDanmakuView'");
    target.mDanmakuView = finder.castView(view, 2131624354, "field 'mDanmakuView'");
    view = finder.findRequiredView(source, 2131624542, "field 'mIvDefaultLoad'");
    target.mIvDefaultLoad = finder.castView(view, 2131624542, "field 'mIvDefaultLoad'");
    view = finder.findRequiredView(source, 2131624102, "field 'mAspectFrameLayout'");
    target.mAspectFrameLayout = finder.castView(view, 2131624102, "field 'mAspectFrameLayout'");
    view = finder.findRequiredView(source, 2131624353, "field 'mBroadcastViewRtmp'");
    target.mBroadcastViewRtmp = finder.castView(view, 2131624353, "field 'mBroadcastViewRtmp'");
    // One view serves as both field and click target, so the same reference is reused for the cast
    // and for the listener.
    view = finder.findRequiredView(source, 2131624536, "field 'mIvFullShare' and method 'basketballLiveFullShare'");
    target.mIvFullShare = finder.castView(view, 2131624536, "field 'mIvFullShare'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced listener is still pending, so a quick double tap calls the share method once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.basketballLiveFullShare();
        }
      });
    view = finder.findRequiredView(source, 2131624533, "field 'mRlFullTitleBar'");
    target.mRlFullTitleBar = finder.castView(view, 2131624533, "field 'mRlFullTitleBar'");
    view = finder.findRequiredView(source, 2131624535, "field 'mTvFullGamesTitle'");
    target.mTvFullGamesTitle = finder.castView(view, 2131624535, "field 'mTvFullGamesTitle'");
    view = finder.findRequiredView(source, 2131624537, "field 'mIvFullDanMu' and method 'basketballLiveFullDanmu'");
    target.mIvFullDanMu = finder.castView(view, 2131624537, "field 'mIvFullDanMu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.basketballLiveFullDanmu();
        }
      });
    view = finder.findRequiredView(source, 2131624543, "field 'mRlFullVideoControl'");
    target.mRlFullVideoControl = finder.castView(view, 2131624543, "field 'mRlFullVideoControl'");
    view = finder.findRequiredView(source, 2131624545, "field 'mTvLiveTime'");
    target.mTvLiveTime = finder.castView(view, 2131624545, "field 'mTvLiveTime'");
    view = finder.findRequiredView(source, 2131624538, "field 'mLlFullChatRecord'");
    target.mLlFullChatRecord = finder.castView(view, 2131624538, "field 'mLlFullChatRecord'");
    view = finder.findRequiredView(source, 2131624540, "field 'mLvFullChatRecord'");
    target.mLvFullChatRecord = finder.castView(view, 2131624540, "field 'mLvFullChatRecord'");
    view = finder.findRequiredView(source, 2131624539, "field 'mSrlFullRefresh'");
    target.mSrlFullRefresh = finder.castView(view, 2131624539, "field 'mSrlFullRefresh'");
    // Method-only binding: the view is not kept in a field, so nothing for it appears in unbind.
    view = finder.findRequiredView(source, 2131624534, "method 'changeVerticalScreen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.changeVerticalScreen();
        }
      });
    view = finder.findRequiredView(source, 2131624528, "method 'ShowFullChatRecord'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ShowFullChatRecord();
        }
      });
    view = finder.findRequiredView(source, 2131624529, "method 'ShowEditInput'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ShowEditInput();
        }
      });
  }

  /**
   * Clears the field references so the views are no longer reachable through the target; the click
   * listeners set in bind stay attached.
   */
  @Override public void unbind(T target) {
    target.mDanmakuView = null;
    target.mIvDefaultLoad = null;
    target.mAspectFrameLayout = null;
    target.mBroadcastViewRtmp = null;
    target.mIvFullShare = null;
    target.mRlFullTitleBar = null;
    target.mTvFullGamesTitle = null;
    target.mIvFullDanMu = null;
    target.mRlFullVideoControl = null;
    target.mTvLiveTime = null;
    target.mLlFullChatRecord = null;
    target.mLvFullChatRecord = null;
    target.mSrlFullRefresh = null;
  }
}
