/*
 * Connects GuestShowPlayRoom's view fields and four click listeners to the views of the layout
 * that the activity sets in onCreate. bind handles each field in turn: findRequiredView fetches
 * the view by id, and castView turns it into the field's declared type. Both pass the description
 * string into the exception they throw, so every id here must exist in that layout with a
 * compatible type. unbind later sets the same fields back to null. The activity reaches bind
 * through ButterKnife.bind(this) right after setContentView, and reaches unbind through
 * ButterKnife.unbind(this) in onDestroy.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

/**
 * The bound T extends GuestShowPlayRoom, so bind can write straight into the activity's
 * package-private fields from this class in the same package.
 */
public class GuestShowPlayRoom$$ViewBinder<T extends GuestShowPlayRoom> implements ViewBinder<T> {
    /**
     * source is the object that views are searched in, and target receives them. The single local
     * view is reused for every lookup. Lookups run in this fixed order, and the first missing or
     * wrongly typed view throws, so later fields stay unset.
     */
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        // The third argument only names the field for the error message. Keep it in step with the
        // field name so that a failure points at the right member.
        view = finder.findRequiredView(source, R.id.swipe_refresh_msgs, "field 'mSwipeRefreshMsgs'");
        target.mSwipeRefreshMsgs = finder.castView(view, R.id.swipe_refresh_msgs, "field 'mSwipeRefreshMsgs'");
        view = finder.findRequiredView(source, R.id.item_pian_dan_lv, "field 'mItemPianDanLv'");
        target.mItemPianDanLv = finder.castView(view, R.id.item_pian_dan_lv, "field 'mItemPianDanLv'");
        view = finder.findRequiredView(source, R.id.list_pian_dan, "field 'mListPianDan'");
        target.mListPianDan = finder.castView(view, R.id.list_pian_dan, "field 'mListPianDan'");
        view = finder.findRequiredView(source, R.id.full_media_controller_frame, "field 'mFrLyaout'");
        target.mFrLyaout = finder.castView(view, R.id.full_media_controller_frame, "field 'mFrLyaout'");
        // The pager and its indicator are bound separately here. initViews connects them later,
        // giving mVpTabs its adapter before calling mTndicator.setViewPager.
        view = finder.findRequiredView(source, R.id.vp_tabs, "field 'mVpTabs'");
        target.mVpTabs = finder.castView(view, R.id.vp_tabs, "field 'mVpTabs'");
        view = finder.findRequiredView(source, R.id.tndicator, "field 'mTndicator'");
        target.mTndicator = finder.castView(view, R.id.tndicator, "field 'mTndicator'");
        view = finder.findRequiredView(source, R.id.vPlayer, "field 'mVideoPlayer'");
        target.mVideoPlayer = finder.castView(view, R.id.vPlayer, "field 'mVideoPlayer'");
        view = finder.findRequiredView(source, R.id.btnPlayOrPause, "field 'mBtnPlayOrPause'");
        target.mBtnPlayOrPause = finder.castView(view, R.id.btnPlayOrPause, "field 'mBtnPlayOrPause'");
        view = finder.findRequiredView(source, R.id.sbController, "field 'mSbController'");
        target.mSbController = finder.castView(view, R.id.sbController, "field 'mSbController'");
        view = finder.findRequiredView(source, R.id.player_change_screen, "field 'mBtnChangeScreen'");
        target.mBtnChangeScreen = finder.castView(view, R.id.player_change_screen, "field 'mBtnChangeScreen'");
        view = finder.findRequiredView(source, R.id.videoTime, "field 'mVideoTime'");
        target.mVideoTime = finder.castView(view, R.id.videoTime, "field 'mVideoTime'");
        view = finder.findRequiredView(source, R.id.rlVoiceMenu, "field 'mRlVoiceMenu'");
        target.mRlVoiceMenu = finder.castView(view, R.id.rlVoiceMenu, "field 'mRlVoiceMenu'");
        view = finder.findRequiredView(source, R.id.rlRightMenu, "field 'mRlRightMenu'");
        target.mRlRightMenu = finder.castView(view, R.id.rlRightMenu, "field 'mRlRightMenu'");
        view = finder.findRequiredView(source, R.id.rl_full_tile_bar, "field 'mFullTileBar'");
        target.mFullTileBar = finder.castView(view, R.id.rl_full_tile_bar, "field 'mFullTileBar'");
        view = finder.findRequiredView(source, R.id.full_back, "field 'mBtnFullBack'");
        target.mBtnFullBack = finder.castView(view, R.id.full_back, "field 'mBtnFullBack'");
        view = finder.findRequiredView(source, R.id.btnDanmu, "field 'mBtnDanmu'");
        target.mBtnDanmu = finder.castView(view, R.id.btnDanmu, "field 'mBtnDanmu'");
        // This description names both the field and the method share_cut, because the same view is
        // stored in mBtnFullShare and also gets a click listener.
        view = finder.findRequiredView(source, R.id.btnFullShare, "field 'mBtnFullShare' and method 'share_cut'");
        target.mBtnFullShare = finder.castView(view, R.id.btnFullShare, "field 'mBtnFullShare'");
        // ShareClickListener is built from this binder and the activity. setOnClickListener
        // replaces any earlier click listener on a view, and initViews sets no click listener on
        // btnFullShare, so this one stays in effect.
        view.setOnClickListener(new ShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_video_list, "field 'mBtnFullVideoList' and method 'ListVideo'");
        target.mBtnFullVideoList = finder.castView(view, R.id.btn_video_list, "field 'mBtnFullVideoList'");
        // btn_video_list follows the same pattern, and its description names ListVideo. initViews
        // adds no click listener to this view either.
        view.setOnClickListener(new ListVideoClickListener(this, target));
        view = finder.findRequiredView(source, R.id.full_gift, "field 'mFullGift'");
        target.mFullGift = finder.castView(view, R.id.full_gift, "field 'mFullGift'");
        view = finder.findRequiredView(source, R.id.btnShowChatRecord, "field 'mBtnShowChatRecord'");
        target.mBtnShowChatRecord = finder.castView(view, R.id.btnShowChatRecord, "field 'mBtnShowChatRecord'");
        view = finder.findRequiredView(source, R.id.tvFullVideoName, "field 'mTvFullVideoName'");
        target.mTvFullVideoName = finder.castView(view, R.id.tvFullVideoName, "field 'mTvFullVideoName'");
        view = finder.findRequiredView(source, R.id.lvHosterFullChatList, "field 'mHosterFullChatList'");
        target.mHosterFullChatList = finder.castView(view, R.id.lvHosterFullChatList, "field 'mHosterFullChatList'");
        view = finder.findRequiredView(source, R.id.lvOthersFullChatList, "field 'mOthersFullChatList'");
        target.mOthersFullChatList = finder.castView(view, R.id.lvOthersFullChatList, "field 'mOthersFullChatList'");
        view = finder.findRequiredView(source, R.id.lvMineFullChatList, "field 'mMineFullChatList'");
        target.mMineFullChatList = finder.castView(view, R.id.lvMineFullChatList, "field 'mMineFullChatList'");
        view = finder.findRequiredView(source, R.id.rlFullChatContent, "field 'mRlFullChatContent'");
        target.mRlFullChatContent = finder.castView(view, R.id.rlFullChatContent, "field 'mRlFullChatContent'");
        view = finder.findRequiredView(source, R.id.full_chat_refresh_layout, "field 'mFullChatlistRefresh'");
        target.mFullChatlistRefresh = finder.castView(view, R.id.full_chat_refresh_layout, "field 'mFullChatlistRefresh'");
        view = finder.findRequiredView(source, R.id.lvFullChatRecord, "field 'mFullChatRecord'");
        target.mFullChatRecord = finder.castView(view, R.id.lvFullChatRecord, "field 'mFullChatRecord'");
        view = finder.findRequiredView(source, R.id.btnPickupChat, "field 'mBtnPickupChat'");
        target.mBtnPickupChat = finder.castView(view, R.id.btnPickupChat, "field 'mBtnPickupChat'");
        // GuestShowPlayRoom.initDanmaku looks up dmkView again with findViewById and reassigns
        // mDanmakuView, so the value written here is replaced by a second lookup of the same id.
        view = finder.findRequiredView(source, R.id.dmkView, "field 'mDanmakuView'");
        target.mDanmakuView = finder.castView(view, R.id.dmkView, "field 'mDanmakuView'");
        view = finder.findRequiredView(source, R.id.lvDanmuPhoto, "field 'mLvDanmuPhoto'");
        target.mLvDanmuPhoto = finder.castView(view, R.id.lvDanmuPhoto, "field 'mLvDanmuPhoto'");
        view = finder.findRequiredView(source, R.id.full_send_btn, "field 'mBtnSendText'");
        target.mBtnSendText = finder.castView(view, R.id.full_send_btn, "field 'mBtnSendText'");
        // mVideoPlayer and mRtmpPlayer are two views of the same VideoView type. The activity
        // hands the first to VideoPlayerController and plays the room's stream URL in the second.
        view = finder.findRequiredView(source, R.id.vPlayer_qlive, "field 'mRtmpPlayer'");
        target.mRtmpPlayer = finder.castView(view, R.id.vPlayer_qlive, "field 'mRtmpPlayer'");
        view = finder.findRequiredView(source, R.id.lvLoadingRTMP, "field 'mLvLoadingRTMP'");
        target.mLvLoadingRTMP = finder.castView(view, R.id.lvLoadingRTMP, "field 'mLvLoadingRTMP'");
        view = finder.findRequiredView(source, R.id.player_exit_room, "field 'mBtnExitRoom'");
        target.mBtnExitRoom = finder.castView(view, R.id.player_exit_room, "field 'mBtnExitRoom'");
        view = finder.findRequiredView(source, R.id.tvCurPlayVideoName, "field 'mTvCurPlayVideoName'");
        target.mTvCurPlayVideoName = finder.castView(view, R.id.tvCurPlayVideoName, "field 'mTvCurPlayVideoName'");
        view = finder.findRequiredView(source, R.id.rlProMediaContr, "field 'mRlProMediaContr'");
        target.mRlProMediaContr = finder.castView(view, R.id.rlProMediaContr, "field 'mRlProMediaContr'");
        view = finder.findRequiredView(source, R.id.sb_player_voice, "field 'sb_player_voice'");
        target.sb_player_voice = finder.castView(view, R.id.sb_player_voice, "field 'sb_player_voice'");
        view = finder.findRequiredView(source, R.id.rl_all_user_slist_contraller, "field 'mRlAllUserSListContraller'");
        target.mRlAllUserSListContraller = finder.castView(view, R.id.rl_all_user_slist_contraller, "field 'mRlAllUserSListContraller'");
        view = finder.findRequiredView(source, R.id.btn_search_all_user, "field 'mBtnSearchAllUser'");
        target.mBtnSearchAllUser = finder.castView(view, R.id.btn_search_all_user, "field 'mBtnSearchAllUser'");
        view = finder.findRequiredView(source, R.id.tv_all_user_count, "field 'mTvAllUserCount'");
        target.mTvAllUserCount = finder.castView(view, R.id.tv_all_user_count, "field 'mTvAllUserCount'");
        view = finder.findRequiredView(source, R.id.sl_user_list, "field 'mSlUserList'");
        target.mSlUserList = finder.castView(view, R.id.sl_user_list, "field 'mSlUserList'");
        view = finder.findRequiredView(source, R.id.ll_all_users_view, "field 'mLlAllUsersView'");
        target.mLlAllUsersView = finder.castView(view, R.id.ll_all_users_view, "field 'mLlAllUsersView'");
        view = finder.findRequiredView(source, R.id.rl_gift_bg, "field 'rlGiftBg'");
        target.rlGiftBg = finder.castView(view, R.id.rl_gift_bg, "field 'rlGiftBg'");
        view = finder.findRequiredView(source, R.id.gift_gallery, "field 'mGiftGallery'");
        target.mGiftGallery = finder.castView(view, R.id.gift_gallery, "field 'mGiftGallery'");
        view = finder.findRequiredView(source, R.id.heart_layout, "field 'mHeartView'");
        target.mHeartView = finder.castView(view, R.id.heart_layout, "field 'mHeartView'");
        view = finder.findRequiredView(source, R.id.ivVoiceLogo, "field 'mIvVoiceLogo'");
        target.mIvVoiceLogo = finder.castView(view, R.id.ivVoiceLogo, "field 'mIvVoiceLogo'");
        view = finder.findRequiredView(source, R.id.full_send_voice_btn, "field 'mBtnFullSendVoice'");
        target.mBtnFullSendVoice = finder.castView(view, R.id.full_send_voice_btn, "field 'mBtnFullSendVoice'");
        view = finder.findRequiredView(source, R.id.rl_unonline, "field 'rl_unonline'");
        target.rl_unonline = finder.castView(view, R.id.rl_unonline, "field 'rl_unonline'");
        view = finder.findRequiredView(source, R.id.video_view_rtmp_image, "field 'video_view_rtmp_image'");
        target.video_view_rtmp_image = finder.castView(view, R.id.video_view_rtmp_image, "field 'video_view_rtmp_image'");
        view = finder.findRequiredView(source, R.id.mDelautLoadImg, "field 'mDelautLoadImg'");
        target.mDelautLoadImg = finder.castView(view, R.id.mDelautLoadImg, "field 'mDelautLoadImg'");
        // mImHongBao gets both a field and a click listener here, and initViews later adds
        // ToggleDragTouchListener as its touch listener. If that touch listener returns true from
        // onTouch, the view's own click handling does not run for that touch.
        view = finder.findRequiredView(source, R.id.mImHongBao, "field 'mImHongBao' and method 'SendHongBao'");
        target.mImHongBao = finder.castView(view, R.id.mImHongBao, "field 'mImHongBao'");
        view.setOnClickListener(new HongBaoClickListener2(this, target));
        // tvPersonYaoQing is looked up only to attach InviteClickListener2, so it has no field and
        // unbind has nothing to clear for it. The lookup is still required, so the layout must
        // contain this id.
        view = finder.findRequiredView(source, R.id.tvPersonYaoQing, "method 'yaoqing'");
        view.setOnClickListener(new InviteClickListener2(this, target));
    }

    /**
     * Sets to null each field that bind assigned, in the same order, so the activity keeps no view
     * references afterwards. The click listeners attached in bind are left on their views. The
     * activity calls this after super.onDestroy, so no code after that call may read these fields.
     */
    @Override public void unbind(T target) {
        target.mSwipeRefreshMsgs = null;
        target.mItemPianDanLv = null;
        target.mListPianDan = null;
        target.mFrLyaout = null;
        target.mVpTabs = null;
        target.mTndicator = null;
        target.mVideoPlayer = null;
        target.mBtnPlayOrPause = null;
        target.mSbController = null;
        target.mBtnChangeScreen = null;
        target.mVideoTime = null;
        target.mRlVoiceMenu = null;
        target.mRlRightMenu = null;
        target.mFullTileBar = null;
        target.mBtnFullBack = null;
        target.mBtnDanmu = null;
        target.mBtnFullShare = null;
        target.mBtnFullVideoList = null;
        target.mFullGift = null;
        target.mBtnShowChatRecord = null;
        target.mTvFullVideoName = null;
        target.mHosterFullChatList = null;
        target.mOthersFullChatList = null;
        target.mMineFullChatList = null;
        target.mRlFullChatContent = null;
        target.mFullChatlistRefresh = null;
        target.mFullChatRecord = null;
        target.mBtnPickupChat = null;
        target.mDanmakuView = null;
        target.mLvDanmuPhoto = null;
        target.mBtnSendText = null;
        target.mRtmpPlayer = null;
        target.mLvLoadingRTMP = null;
        target.mBtnExitRoom = null;
        target.mTvCurPlayVideoName = null;
        target.mRlProMediaContr = null;
        target.sb_player_voice = null;
        target.mRlAllUserSListContraller = null;
        target.mBtnSearchAllUser = null;
        target.mTvAllUserCount = null;
        target.mSlUserList = null;
        target.mLlAllUsersView = null;
        target.rlGiftBg = null;
        target.mGiftGallery = null;
        target.mHeartView = null;
        target.mIvVoiceLogo = null;
        target.mBtnFullSendVoice = null;
        target.rl_unonline = null;
        target.video_view_rtmp_image = null;
        target.mDelautLoadImg = null;
        target.mImHongBao = null;
    }
}
