/*
 * Connects OtherBrocastActivity's view fields and click methods to the views found in a source
 * object through ButterKnife's Finder. bind walks a fixed list of numeric view ids. For each one
 * it finds the required view, casts it to the field's type and stores it on the target. For seven
 * of them it also installs a DebouncingOnClickListener that calls a no-argument method on the
 * target. unbind sets the same 28 fields back to null, so bind must run before the activity reads
 * any of them and unbind only after the activity stops using them.
 */
package com.minevex.iyobox.activity;

import android.view.View;

public class OtherBrocastActivity$$ViewBinder<T extends com.minevex.iyobox.activity.OtherBrocastActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every lookup reuses the single local view, and each id is paired with a description naming
     * the field and, where there is one, the click method. ButterKnife's findRequiredView throws
     * an exception carrying that description when the source has no view with the id. A missing
     * view therefore stops binding at that point and leaves every later field unset.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624304, "field 'btn_tile_return' and method 'clickBtnback'");
        // castView repeats the same id with a field-only description, so a mismatch between the
        // found view's type and the field's type is reported against the field name.
        target.btn_tile_return = finder.castView(view, 2131624304, "field 'btn_tile_return'");
        // The listener goes on the local view right after the field is set and before the next
        // lookup reassigns view. Moving the next findRequiredView above this call would attach the
        // listener to the wrong view.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    // ButterKnife's DebouncingOnClickListener passes only the first click to
                    // doClick until its re-enable step, posted to the main thread, has run. A fast
                    // double tap therefore calls clickBtnback once.
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // target is reached through the final parameter, and the clicked view p0
                        // is ignored. The activity method must take no arguments.
                        target.clickBtnback();
                    }
                });
        view = finder.findRequiredView(source, 2131625580, "field 'mBtnLivingRankClose' and method 'clickCloseRank'");
        target.mBtnLivingRankClose = finder.castView(view, 2131625580, "field 'mBtnLivingRankClose'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.clickCloseRank();
                    }
                });
        // From here on, views that have no click method get only the field assignment and no
        // listener.
        view = finder.findRequiredView(source, 2131624302, "field 'video_view_rtmp'");
        target.video_view_rtmp = finder.castView(view, 2131624302, "field 'video_view_rtmp'");
        view = finder.findRequiredView(source, 2131624310, "field 'lv_others_message'");
        target.lv_others_message = finder.castView(view, 2131624310, "field 'lv_others_message'");
        view = finder.findRequiredView(source, 2131624056, "field 'rl_title'");
        target.rl_title = finder.castView(view, 2131624056, "field 'rl_title'");
        view = finder.findRequiredView(source, 2131624312, "field 'iv_defalut_load'");
        target.iv_defalut_load = finder.castView(view, 2131624312, "field 'iv_defalut_load'");
        view = finder.findRequiredView(source, 2131624318, "field 'mRlLivintRank'");
        target.mRlLivintRank = finder.castView(view, 2131624318, "field 'mRlLivintRank'");
        view = finder.findRequiredView(source, 2131624111, "field 'mLvRank'");
        target.mLvRank = finder.castView(view, 2131624111, "field 'mLvRank'");
        view = finder.findRequiredView(source, 2131624307, "field 'mTileHeadImage'");
        target.mTileHeadImage = finder.castView(view, 2131624307, "field 'mTileHeadImage'");
        view = finder.findRequiredView(source, 2131624305, "field 'mTvTitleName'");
        target.mTvTitleName = finder.castView(view, 2131624305, "field 'mTvTitleName'");
        view = finder.findRequiredView(source, 2131624311, "field 'mRlSendmsgController'");
        target.mRlSendmsgController = finder.castView(view, 2131624311, "field 'mRlSendmsgController'");
        // The send-gift button calls sendheart, which on the activity only makes the gift panel
        // views visible.
        view = finder.findRequiredView(source, 2131624314, "field 'mBtnSendGift' and method 'sendheart'");
        target.mBtnSendGift = finder.castView(view, 2131624314, "field 'mBtnSendGift'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.sendheart();
                    }
                });
        view = finder.findRequiredView(source, 2131624321, "field 'mBtnSendMsg' and method 'clickSendMsg'");
        target.mBtnSendMsg = finder.castView(view, 2131624321, "field 'mBtnSendMsg'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.clickSendMsg();
                    }
                });
        view = finder.findRequiredView(source, 2131624320, "field 'mTvSendmsg'");
        target.mTvSendmsg = finder.castView(view, 2131624320, "field 'mTvSendmsg'");
        view = finder.findRequiredView(source, 2131624323, "field 'mLlBufferingIndicator'");
        target.mLlBufferingIndicator = finder.castView(view, 2131624323, "field 'mLlBufferingIndicator'");
        view = finder.findRequiredView(source, 2131624313, "field 'mRlRightSetting'");
        target.mRlRightSetting = finder.castView(view, 2131624313, "field 'mRlRightSetting'");
        view = finder.findRequiredView(source, 2131624315, "field 'mImgBtnRank' and method 'clickOnImgBtnRank'");
        target.mImgBtnRank = finder.castView(view, 2131624315, "field 'mImgBtnRank'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.clickOnImgBtnRank();
                    }
                });
        view = finder.findRequiredView(source, 2131624316, "field 'mImgBtnDanmaku' and method 'clickOnImgBtnDanmaku'");
        target.mImgBtnDanmaku = finder.castView(view, 2131624316, "field 'mImgBtnDanmaku'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.clickOnImgBtnDanmaku();
                    }
                });
        view = finder.findRequiredView(source, 2131624303, "field 'mDanmakuView'");
        target.mDanmakuView = finder.castView(view, 2131624303, "field 'mDanmakuView'");
        view = finder.findRequiredView(source, 2131624306, "field 'mTvTileTime'");
        target.mTvTileTime = finder.castView(view, 2131624306, "field 'mTvTileTime'");
        view = finder.findRequiredView(source, 2131624319, "field 'mHeartView'");
        target.mHeartView = finder.castView(view, 2131624319, "field 'mHeartView'");
        view = finder.findRequiredView(source, 2131624309, "field 'mTvHeartCount'");
        target.mTvHeartCount = finder.castView(view, 2131624309, "field 'mTvHeartCount'");
        view = finder.findRequiredView(source, 2131624322, "field 'mHostLeaveTip'");
        target.mHostLeaveTip = finder.castView(view, 2131624322, "field 'mHostLeaveTip'");
        view = finder.findRequiredView(source, 2131624332, "field 'rl_recharge'");
        target.rl_recharge = finder.castView(view, 2131624332, "field 'rl_recharge'");
        view = finder.findRequiredView(source, 2131624334, "field 'tv_chupinbean_num'");
        target.tv_chupinbean_num = finder.castView(view, 2131624334, "field 'tv_chupinbean_num'");
        view = finder.findRequiredView(source, 2131624331, "field 'mRlGift'");
        target.mRlGift = finder.castView(view, 2131624331, "field 'mRlGift'");
        view = finder.findRequiredView(source, 2131624335, "field 'mSendGiftGrid'");
        target.mSendGiftGrid = finder.castView(view, 2131624335, "field 'mSendGiftGrid'");
        // Last binding; share receives no view argument, and the activity passes mbtn_other_share
        // to ShareHelper itself.
        view = finder.findRequiredView(source, 2131624317, "field 'mbtn_other_share' and method 'share'");
        target.mbtn_other_share = finder.castView(view, 2131624317, "field 'mbtn_other_share'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.share();
                    }
                });
    }

    /**
     * Only the fields are cleared; the listeners set in bind stay on the views and keep their
     * reference to target.
     */
    @Override
    public void unbind(T target) {
        // Fields are nulled in the same order bind assigned them, so a field added to bind needs a
        // matching line here.
        target.btn_tile_return = null;
        target.mBtnLivingRankClose = null;
        target.video_view_rtmp = null;
        target.lv_others_message = null;
        target.rl_title = null;
        target.iv_defalut_load = null;
        target.mRlLivintRank = null;
        target.mLvRank = null;
        target.mTileHeadImage = null;
        target.mTvTitleName = null;
        target.mRlSendmsgController = null;
        target.mBtnSendGift = null;
        target.mBtnSendMsg = null;
        target.mTvSendmsg = null;
        target.mLlBufferingIndicator = null;
        target.mRlRightSetting = null;
        target.mImgBtnRank = null;
        target.mImgBtnDanmaku = null;
        target.mDanmakuView = null;
        target.mTvTileTime = null;
        target.mHeartView = null;
        target.mTvHeartCount = null;
        target.mHostLeaveTip = null;
        target.rl_recharge = null;
        target.tv_chupinbean_num = null;
        target.mRlGift = null;
        target.mSendGiftGrid = null;
        target.mbtn_other_share = null;
    }
}
