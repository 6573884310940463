/*
 * Binds the player activity's layout views into its package-private fields, wires click handlers,
 * and clears those fields again on unbind. bind looks up each required view by id through the
 * Finder and casts it into the matching field. For seven of these views it also installs a
 * debouncing click listener that calls the matching player method. The field names in the
 * description strings only label error messages and often differ from the view ids, so search by
 * id when changing the layout.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

/**
 * Generic over the player type so that any subclass of the activity can use the same binding.
 */
public class StarHistoryBoardCastPlayer$$ViewBinder<T extends StarHistoryBoardCastPlayer>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the inflated layout, so every view
        // listed in bind must exist in the star_history_boardcast layout.
        view = finder.findRequiredView(source, R.id.btn_tile_return, "field 'btn_tile_return' and method 'clickBtnback'");
        target.btn_tile_return = finder.castView(view, R.id.btn_tile_return, "field 'btn_tile_return'");
        // The back button is the only view whose listener is a named class, and that listener also
        // keeps a reference to this binder.
        view.setOnClickListener(new BackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mBtnLivingRankClose, "field 'mBtnLivingRankClose' and method 'clickCloseRank'");
        target.mBtnLivingRankClose = finder.castView(view, R.id.mBtnLivingRankClose, "field 'mBtnLivingRankClose'");
        // Debouncing means a quick double tap calls clickCloseRank only once; target is final
        // because the anonymous listener captures it.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.clickCloseRank();
                    }
                });
        view = finder.findRequiredView(source, R.id.video_view_rtmp, "field 'video_view_rtmp'");
        target.video_view_rtmp = finder.castView(view, R.id.video_view_rtmp, "field 'video_view_rtmp'");
        // The public message list with id lv_public_message is stored in lv_others_message, which
        // initViews gives a ChatMessageAdapter.
        view = finder.findRequiredView(source, R.id.lv_public_message, "field 'lv_others_message'");
        target.lv_others_message = finder.castView(view, R.id.lv_public_message, "field 'lv_others_message'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
        target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
        view = finder.findRequiredView(source, R.id.iv_defalut_load, "field 'iv_defalut_load'");
        target.iv_defalut_load = finder.castView(view, R.id.iv_defalut_load, "field 'iv_defalut_load'");
        // The view with id mLlLivingRanking is the ranking panel that toggleRankPanel slides in
        // and out, stored as a LinearLayout in mRlLivintRank.
        view = finder.findRequiredView(source, R.id.mLlLivingRanking, "field 'mRlLivintRank'");
        target.mRlLivintRank = finder.castView(view, R.id.mLlLivingRanking, "field 'mRlLivintRank'");
        // mLvChat holds the ranking-order list view, and readIntentExtras attaches the
        // MessageAdapter2 to it.
        view = finder.findRequiredView(source, R.id.mLvLivingRankOrder, "field 'mLvChat'");
        target.mLvChat = finder.castView(view, R.id.mLvLivingRankOrder, "field 'mLvChat'");
        // Tapping the streamer's avatar runs showAttDialog, which requests user info and may open
        // the attention dialog.
        view = finder.findRequiredView(source, R.id.mIvLivingUserIcon, "field 'mTileHeadImage' and method 'showAttDialog'");
        target.mTileHeadImage = finder.castView(view, R.id.mIvLivingUserIcon, "field 'mTileHeadImage'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.showAttDialog();
                    }
                });
        view = finder.findRequiredView(source, R.id.mTvLivingTitleName, "field 'mTvTitleName'");
        target.mTvTitleName = finder.castView(view, R.id.mTvLivingTitleName, "field 'mTvTitleName'");
        view = finder.findRequiredView(source, R.id.mImgBtnLivingShare, "field 'mbtn_star_share' and method 'share'");
        target.mbtn_star_share = finder.castView(view, R.id.mImgBtnLivingShare, "field 'mbtn_star_share'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.share();
                    }
                });
        view = finder.findRequiredView(source, R.id.mLlLivingBufferingIndicator, "field 'mLlBufferingIndicator'");
        target.mLlBufferingIndicator = finder.castView(view, R.id.mLlLivingBufferingIndicator, "field 'mLlBufferingIndicator'");
        view = finder.findRequiredView(source, R.id.mRlLivingRightSetting, "field 'mRlRightSetting'");
        target.mRlRightSetting = finder.castView(view, R.id.mRlLivingRightSetting, "field 'mRlRightSetting'");
        // The click on the private-chat button runs clickSendGift, which sends a love gift,
        // whatever the field name suggests.
        view = finder.findRequiredView(source, R.id.mImgBtnLivingPrivateChat, "field 'mImgBtnRank' and method 'clickSendGift'");
        target.mImgBtnRank = finder.castView(view, R.id.mImgBtnLivingPrivateChat, "field 'mImgBtnRank'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.clickSendGift();
                    }
                });
        // The danmaku button runs clickOnImgBtnDanmaku, which toggles the ranking panel just as
        // the close button does.
        view = finder.findRequiredView(source, R.id.mImgBtnLivingDanmaku, "field 'mImgBtnComment' and method 'clickOnImgBtnDanmaku'");
        target.mImgBtnComment = finder.castView(view, R.id.mImgBtnLivingDanmaku, "field 'mImgBtnComment'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.clickOnImgBtnDanmaku();
                    }
                });
        view = finder.findRequiredView(source, R.id.mDvVideoView, "field 'mDanmakuView'");
        target.mDanmakuView = finder.castView(view, R.id.mDvVideoView, "field 'mDanmakuView'");
        view = finder.findRequiredView(source, R.id.mHvLivingExpression, "field 'mHeartView'");
        target.mHeartView = finder.castView(view, R.id.mHvLivingExpression, "field 'mHeartView'");
        // The person-count text view is stored in mTvLoveCount, and setLoveCount writes to it.
        view = finder.findRequiredView(source, R.id.mTvLivingPersonCount, "field 'mTvLoveCount'");
        target.mTvLoveCount = finder.castView(view, R.id.mTvLivingPersonCount, "field 'mTvLoveCount'");
        // Likewise the gift-count text view is stored in mTvCommentCount.
        view = finder.findRequiredView(source, R.id.mTvLivingGiftCount, "field 'mTvCommentCount'");
        target.mTvCommentCount = finder.castView(view, R.id.mTvLivingGiftCount, "field 'mTvCommentCount'");
        // This is the play/pause toggle, and clickBtnPlayer also swaps its background through
        // setPlayButtonState.
        view = finder.findRequiredView(source, R.id.mBtnVideoControllerPlay, "field 'mBtnPlayer' and method 'clickBtnPlayer'");
        target.mBtnPlayer = finder.castView(view, R.id.mBtnVideoControllerPlay, "field 'mBtnPlayer'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.clickBtnPlayer();
                    }
                });
        // initSeekBar attaches SeekBarListener2 to this seek bar once binding has finished.
        view = finder.findRequiredView(source, R.id.mSbVideoController, "field 'mSbMediaController'");
        target.mSbMediaController = finder.castView(view, R.id.mSbVideoController, "field 'mSbMediaController'");
        view = finder.findRequiredView(source, R.id.mTvVideoTime, "field 'mTvVideoTime'");
        target.mTvVideoTime = finder.castView(view, R.id.mTvVideoTime, "field 'mTvVideoTime'");
    }

    /**
     * ButterKnife.unbind in onDestroy reaches this method; afterwards every bound field is null,
     * so callbacks that arrive later must null-check any field they touch.
     */
    @Override
    public void unbind(T target) {
        target.btn_tile_return = null;
        target.mBtnLivingRankClose = null;
        target.video_view_rtmp = null;
        target.lv_others_message = null;
        target.rl_title = null;
        target.iv_defalut_load = null;
        target.mRlLivintRank = null;
        target.mLvChat = null;
        target.mTileHeadImage = null;
        target.mTvTitleName = null;
        target.mbtn_star_share = null;
        target.mLlBufferingIndicator = null;
        target.mRlRightSetting = null;
        target.mImgBtnRank = null;
        target.mImgBtnComment = null;
        target.mDanmakuView = null;
        target.mHeartView = null;
        target.mTvLoveCount = null;
        target.mTvCommentCount = null;
        target.mBtnPlayer = null;
        target.mSbMediaController = null;
        target.mTvVideoTime = null;
    }
}
