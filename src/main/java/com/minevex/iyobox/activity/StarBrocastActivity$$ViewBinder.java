/*
 * Connects the activity's view fields to views in the layout and wires click handlers, then clears
 * those fields again. bind looks up each view through the Finder by its integer id, casts it to
 * the field's type and stores it on the target. For views that also have a handler, it attaches a
 * DebouncingOnClickListener that calls the matching activity method. unbind sets every field that
 * bind assigned back to null, so it must follow bind, and the target must not touch those views
 * afterwards.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class StarBrocastActivity$$ViewBinder<T extends StarBrocastActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on a missing view instead of returning null, and the quoted text names
   * the field or method in the error. Every id here must exist in source, and the first missing
   * one stops binding, leaving the fields after it unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624302, "field 'video_view_rtmp'");
    // castView converts the found view to the field's declared type; a view of another type makes
    // binding fail here.
    target.video_view_rtmp = finder.castView(view, 2131624302, "field 'video_view_rtmp'");
    view = finder.findRequiredView(source, 2131624310, "field 'lv_others_message'");
    target.lv_others_message = finder.castView(view, 2131624310, "field 'lv_others_message'");
    view = finder.findRequiredView(source, 2131624056, "field 'rl_title'");
    target.rl_title = finder.castView(view, 2131624056, "field 'rl_title'");
    view = finder.findRequiredView(source, 2131624312, "field 'iv_defalut_load'");
    target.iv_defalut_load = finder.castView(view, 2131624312, "field 'iv_defalut_load'");
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = finder.findRequiredView(source, 2131624304, "field 'btn_tile_return' and method 'clickReturnBtn'");
    target.btn_tile_return = finder.castView(view, 2131624304, "field 'btn_tile_return'");
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a rapid double tap reaches clickReturnBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickReturnBtn();
      }
    });
    view = finder.findRequiredView(source, 2131624303, "field 'mDanmakuView'");
    target.mDanmakuView = finder.castView(view, 2131624303, "field 'mDanmakuView'");
    view = finder.findRequiredView(source, 2131624307, "field 'mImgVHosterHeader'");
    target.mImgVHosterHeader = finder.castView(view, 2131624307, "field 'mImgVHosterHeader'");
    view = finder.findRequiredView(source, 2131624305, "field 'mTxtVTitle'");
    target.mTxtVTitle = finder.castView(view, 2131624305, "field 'mTxtVTitle'");
    view = finder.findRequiredView(source, 2131624468, "field 'mRlstarActivity'");
    target.mRlstarActivity = finder.castView(view, 2131624468, "field 'mRlstarActivity'");
    view = finder.findRequiredView(source, 2131624471, "field 'mRlLivintRank'");
    target.mRlLivintRank = finder.castView(view, 2131624471, "field 'mRlLivintRank'");
    view = finder.findRequiredView(source, 2131625580, "field 'mBtnLivingRankClose' and method 'clickRankCloseBtn'");
    target.mBtnLivingRankClose = finder.castView(view, 2131625580, "field 'mBtnLivingRankClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickRankCloseBtn();
      }
    });
    view = finder.findRequiredView(source, 2131624111, "field 'mLvRank'");
    target.mLvRank = finder.castView(view, 2131624111, "field 'mLvRank'");
    // The share button keeps a field because share() passes this view to the share helper as well
    // as handling its click.
    view = finder.findRequiredView(source, 2131624470, "field 'mbtn_satr_share' and method 'share'");
    target.mbtn_satr_share = finder.castView(view, 2131624470, "field 'mbtn_satr_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, 2131624320, "field 'mTvSendmsg'");
    target.mTvSendmsg = finder.castView(view, 2131624320, "field 'mTvSendmsg'");
    view = finder.findRequiredView(source, 2131624313, "field 'mRlRightSetting'");
    target.mRlRightSetting = finder.castView(view, 2131624313, "field 'mRlRightSetting'");
    view = finder.findRequiredView(source, 2131624316, "field 'mImgBtnDanmaku' and method 'clickDisplayDanmaku'");
    target.mImgBtnDanmaku = finder.castView(view, 2131624316, "field 'mImgBtnDanmaku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickDisplayDanmaku();
      }
    });
    view = finder.findRequiredView(source, 2131624315, "field 'mImgBtnRank' and method 'clickRank'");
    target.mImgBtnRank = finder.castView(view, 2131624315, "field 'mImgBtnRank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickRank();
      }
    });
    view = finder.findRequiredView(source, 2131624306, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, 2131624306, "field 'mTvTime'");
    view = finder.findRequiredView(source, 2131624101, "field 'mAspectFrameLayout'");
    target.mAspectFrameLayout = finder.castView(view, 2131624101, "field 'mAspectFrameLayout'");
    // The camera button's handler calls changeCamera, which switches cameras only while the
    // broadcast view field is still set.
    view = finder.findRequiredView(source, 2131624469, "field 'mBtnChangeCamera' and method 'changeCamera'");
    target.mBtnChangeCamera = finder.castView(view, 2131624469, "field 'mBtnChangeCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeCamera();
      }
    });
    view = finder.findRequiredView(source, 2131624309, "field 'mTvHeartCount'");
    target.mTvHeartCount = finder.castView(view, 2131624309, "field 'mTvHeartCount'");
    view = finder.findRequiredView(source, 2131624319, "field 'mHeartView'");
    target.mHeartView = finder.castView(view, 2131624319, "field 'mHeartView'");
    view = finder.findRequiredView(source, 2131624331, "field 'mRlGift'");
    target.mRlGift = finder.castView(view, 2131624331, "field 'mRlGift'");
    view = finder.findRequiredView(source, 2131624335, "field 'mSendGiftGrid'");
    target.mSendGiftGrid = finder.castView(view, 2131624335, "field 'mSendGiftGrid'");
    // These two views are looked up only to attach click handlers; no field keeps them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, 2131624314, "method 'sendheart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendheart();
      }
    });
    view = finder.findRequiredView(source, 2131624321, "method 'clickSendMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSendMsg();
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned; the listeners set on the views stay on them, and
   * the two handler-only views are not touched.
   */
  @Override public void unbind(T target) {
    target.video_view_rtmp = null;
    target.lv_others_message = null;
    target.rl_title = null;
    target.iv_defalut_load = null;
    target.btn_tile_return = null;
    target.mDanmakuView = null;
    target.mImgVHosterHeader = null;
    target.mTxtVTitle = null;
    target.mRlstarActivity = null;
    target.mRlLivintRank = null;
    target.mBtnLivingRankClose = null;
    target.mLvRank = null;
    target.mbtn_satr_share = null;
    target.mTvSendmsg = null;
    target.mRlRightSetting = null;
    target.mImgBtnDanmaku = null;
    target.mImgBtnRank = null;
    target.mTvTime = null;
    target.mAspectFrameLayout = null;
    target.mBtnChangeCamera = null;
    target.mTvHeartCount = null;
    target.mHeartView = null;
    target.mRlGift = null;
    target.mSendGiftGrid = null;
  }
}
