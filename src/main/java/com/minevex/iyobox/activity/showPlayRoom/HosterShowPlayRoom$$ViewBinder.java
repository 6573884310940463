/*
 * Connects a HosterShowPlayRoom to its inflated layout for ButterKnife. bind looks up each
 * required view by resource id, casts it to the field's declared type and stores it on the target.
 * It also attaches click listeners to the views whose description strings name a method. unbind
 * later clears the same fields. bind must run after the content view exists and unbind must come
 * after bind: HosterShowPlayRoom calls ButterKnife.bind right after setContentView and
 * ButterKnife.unbind near the end of onDestroy.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import com.minevex.iyobox.R;

/**
 * T is bounded by HosterShowPlayRoom, so every field written below must stay visible to this class
 * on that activity; making one private would stop this class from compiling.
 */
public class HosterShowPlayRoom$$ViewBinder<T extends HosterShowPlayRoom> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Runs every lookup in layout order. Each uses findRequiredView, so a layout missing any of
     * these ids stops binding with an exception whose text carries the description string, such as
     * "field 'mVpTabs'", instead of leaving the field null.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each castView reads the view fetched just
        // before it, so a lookup and its cast must stay next to each other.
        View view;
        // Ids and descriptions mirror the @Bind annotations in HosterShowPlayRoom; renaming a
        // field there needs the same change in both strings and in the assignment here.
        view = finder.findRequiredView(source, R.id.mVpTabs, "field 'mVpTabs'");
        // castView converts to the field's declared type and fails with the same description if
        // the layout holds another class under this id, for example if mVpTabs were not a
        // ViewPager.
        target.mVpTabs = finder.castView(view, R.id.mVpTabs, "field 'mVpTabs'");
        view = finder.findRequiredView(source, R.id.mTndicator, "field 'mTndicator'");
        target.mTndicator = finder.castView(view, R.id.mTndicator, "field 'mTndicator'");
        view = finder.findRequiredView(source, R.id.mVideoPlayer, "field 'mVideoPlayer'");
        target.mVideoPlayer = finder.castView(view, R.id.mVideoPlayer, "field 'mVideoPlayer'");
        // A description that also names a method, here yaoqing, marks a view that both fills a
        // field and gets a click listener; HosterShowPlayRoom carries @OnClick for this id on
        // yaoqing.
        view = finder.findRequiredView(source, R.id.mLUninvitedContent, "field 'mLUninvitedContent' and method 'yaoqing'");
        target.mLUninvitedContent = finder.castView(view, R.id.mLUninvitedContent, "field 'mLUninvitedContent'");
        // The listener goes onto the view just stored, before the next lookup reassigns view;
        // moving this line below the next lookup would attach it to the wrong view.
        view.setOnClickListener(new InviteClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mFullGift, "field 'mFullGift'");
        target.mFullGift = finder.castView(view, R.id.mFullGift, "field 'mFullGift'");
        view = finder.findRequiredView(source, R.id.mFullVideolist, "field 'mFullVideolist' and method 'OnClickPianDan'");
        target.mFullVideolist = finder.castView(view, R.id.mFullVideolist, "field 'mFullVideolist'");
        // Pairs with OnClickPianDan, the @OnClick method for mFullVideolist in the activity.
        view.setOnClickListener(new PianDanClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mItemPianDanLv, "field 'mItemPianDanLv'");
        target.mItemPianDanLv = finder.castView(view, R.id.mItemPianDanLv, "field 'mItemPianDanLv'");
        view = finder.findRequiredView(source, R.id.mListPianDan, "field 'mListPianDan'");
        target.mListPianDan = finder.castView(view, R.id.mListPianDan, "field 'mListPianDan'");
        view = finder.findRequiredView(source, R.id.mFrLyaout, "field 'mFrLyaout'");
        target.mFrLyaout = finder.castView(view, R.id.mFrLyaout, "field 'mFrLyaout'");
        view = finder.findRequiredView(source, R.id.mBtnPlayOrPause, "field 'mBtnPlayOrPause'");
        target.mBtnPlayOrPause = finder.castView(view, R.id.mBtnPlayOrPause, "field 'mBtnPlayOrPause'");
        view = finder.findRequiredView(source, R.id.mSbController, "field 'mSbController'");
        target.mSbController = finder.castView(view, R.id.mSbController, "field 'mSbController'");
        view = finder.findRequiredView(source, R.id.mBtnChangeScreen, "field 'mBtnChangeScreen'");
        target.mBtnChangeScreen = finder.castView(view, R.id.mBtnChangeScreen, "field 'mBtnChangeScreen'");
        view = finder.findRequiredView(source, R.id.mVideoTime, "field 'mVideoTime'");
        target.mVideoTime = finder.castView(view, R.id.mVideoTime, "field 'mVideoTime'");
        view = finder.findRequiredView(source, R.id.mRlVoiceMenu, "field 'mRlVoiceMenu'");
        target.mRlVoiceMenu = finder.castView(view, R.id.mRlVoiceMenu, "field 'mRlVoiceMenu'");
        view = finder.findRequiredView(source, R.id.mRlRightMenu, "field 'mRlRightMenu'");
        target.mRlRightMenu = finder.castView(view, R.id.mRlRightMenu, "field 'mRlRightMenu'");
        view = finder.findRequiredView(source, R.id.mFullTileBar, "field 'mFullTileBar'");
        target.mFullTileBar = finder.castView(view, R.id.mFullTileBar, "field 'mFullTileBar'");
        view = finder.findRequiredView(source, R.id.mBtnFullBack, "field 'mBtnFullBack'");
        target.mBtnFullBack = finder.castView(view, R.id.mBtnFullBack, "field 'mBtnFullBack'");
        view = finder.findRequiredView(source, R.id.mBtnDanmu, "field 'mBtnDanmu'");
        target.mBtnDanmu = finder.castView(view, R.id.mBtnDanmu, "field 'mBtnDanmu'");
        view = finder.findRequiredView(source, R.id.mBtnFullShare, "field 'mBtnFullShare' and method 'share_cut'");
        target.mBtnFullShare = finder.castView(view, R.id.mBtnFullShare, "field 'mBtnFullShare'");
        // Pairs with share_cut, the @OnClick method for mBtnFullShare.
        view.setOnClickListener(new ShareCutClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mBtnShowChatRecord, "field 'mBtnShowChatRecord'");
        target.mBtnShowChatRecord = finder.castView(view, R.id.mBtnShowChatRecord, "field 'mBtnShowChatRecord'");
        view = finder.findRequiredView(source, R.id.mTvFullVideoName, "field 'mTvFullVideoName'");
        target.mTvFullVideoName = finder.castView(view, R.id.mTvFullVideoName, "field 'mTvFullVideoName'");
        view = finder.findRequiredView(source, R.id.mMyFullChatList, "field 'mMyFullChatList'");
        target.mMyFullChatList = finder.castView(view, R.id.mMyFullChatList, "field 'mMyFullChatList'");
        view = finder.findRequiredView(source, R.id.mOthersFullChatList, "field 'mOthersFullChatList'");
        target.mOthersFullChatList = finder.castView(view, R.id.mOthersFullChatList, "field 'mOthersFullChatList'");
        view = finder.findRequiredView(source, R.id.mRlFullChatContent, "field 'mRlFullChatContent'");
        target.mRlFullChatContent = finder.castView(view, R.id.mRlFullChatContent, "field 'mRlFullChatContent'");
        view = finder.findRequiredView(source, R.id.mFullChatlistRefresh, "field 'mFullChatlistRefresh'");
        target.mFullChatlistRefresh = finder.castView(view, R.id.mFullChatlistRefresh, "field 'mFullChatlistRefresh'");
        view = finder.findRequiredView(source, R.id.mFullChatRecord, "field 'mFullChatRecord'");
        target.mFullChatRecord = finder.castView(view, R.id.mFullChatRecord, "field 'mFullChatRecord'");
        view = finder.findRequiredView(source, R.id.mBtnPickupChat, "field 'mBtnPickupChat'");
        target.mBtnPickupChat = finder.castView(view, R.id.mBtnPickupChat, "field 'mBtnPickupChat'");
        view = finder.findRequiredView(source, R.id.mDanmakuView, "field 'mDanmakuView'");
        target.mDanmakuView = finder.castView(view, R.id.mDanmakuView, "field 'mDanmakuView'");
        view = finder.findRequiredView(source, R.id.mLvDanmuPhoto, "field 'mLvDanmuPhoto'");
        target.mLvDanmuPhoto = finder.castView(view, R.id.mLvDanmuPhoto, "field 'mLvDanmuPhoto'");
        view = finder.findRequiredView(source, R.id.mBtnSendText, "field 'mBtnSendText'");
        target.mBtnSendText = finder.castView(view, R.id.mBtnSendText, "field 'mBtnSendText'");
        view = finder.findRequiredView(source, R.id.mRtmpPlayer, "field 'mRtmpPlayer'");
        target.mRtmpPlayer = finder.castView(view, R.id.mRtmpPlayer, "field 'mRtmpPlayer'");
        view = finder.findRequiredView(source, R.id.mBtnExitRoom, "field 'mBtnExitRoom'");
        target.mBtnExitRoom = finder.castView(view, R.id.mBtnExitRoom, "field 'mBtnExitRoom'");
        view = finder.findRequiredView(source, R.id.mTvCurPlayVideoName, "field 'mTvCurPlayVideoName'");
        target.mTvCurPlayVideoName = finder.castView(view, R.id.mTvCurPlayVideoName, "field 'mTvCurPlayVideoName'");
        view = finder.findRequiredView(source, R.id.mRlAllUserSListContraller, "field 'mRlAllUserSListContraller'");
        target.mRlAllUserSListContraller = finder.castView(view, R.id.mRlAllUserSListContraller, "field 'mRlAllUserSListContraller'");
        view = finder.findRequiredView(source, R.id.mBtnSearchAllUser, "field 'mBtnSearchAllUser'");
        target.mBtnSearchAllUser = finder.castView(view, R.id.mBtnSearchAllUser, "field 'mBtnSearchAllUser'");
        view = finder.findRequiredView(source, R.id.mTvAllUserCount, "field 'mTvAllUserCount'");
        target.mTvAllUserCount = finder.castView(view, R.id.mTvAllUserCount, "field 'mTvAllUserCount'");
        view = finder.findRequiredView(source, R.id.mSlUserList, "field 'mSlUserList'");
        target.mSlUserList = finder.castView(view, R.id.mSlUserList, "field 'mSlUserList'");
        view = finder.findRequiredView(source, R.id.mLlAllUsersView, "field 'mLlAllUsersView'");
        target.mLlAllUsersView = finder.castView(view, R.id.mLlAllUsersView, "field 'mLlAllUsersView'");
        view = finder.findRequiredView(source, R.id.sb_player_voice, "field 'sb_player_voice'");
        target.sb_player_voice = finder.castView(view, R.id.sb_player_voice, "field 'sb_player_voice'");
        view = finder.findRequiredView(source, R.id.mRlProMediaContr, "field 'mRlProMediaContr'");
        target.mRlProMediaContr = finder.castView(view, R.id.mRlProMediaContr, "field 'mRlProMediaContr'");
        view = finder.findRequiredView(source, R.id.rlGiftBg, "field 'rlGiftBg'");
        target.rlGiftBg = finder.castView(view, R.id.rlGiftBg, "field 'rlGiftBg'");
        view = finder.findRequiredView(source, R.id.mGiftGallery, "field 'mGiftGallery'");
        target.mGiftGallery = finder.castView(view, R.id.mGiftGallery, "field 'mGiftGallery'");
        view = finder.findRequiredView(source, R.id.mHeartView, "field 'mHeartView'");
        target.mHeartView = finder.castView(view, R.id.mHeartView, "field 'mHeartView'");
        view = finder.findRequiredView(source, R.id.mImgBtnVoice, "field 'mImgBtnVoice'");
        target.mImgBtnVoice = finder.castView(view, R.id.mImgBtnVoice, "field 'mImgBtnVoice'");
        view = finder.findRequiredView(source, R.id.mDelautLoadImg, "field 'mDelautLoadImg'");
        target.mDelautLoadImg = finder.castView(view, R.id.mDelautLoadImg, "field 'mDelautLoadImg'");
        view = finder.findRequiredView(source, R.id.mVideoProgress, "field 'mVideoProgress'");
        target.mVideoProgress = finder.castView(view, R.id.mVideoProgress, "field 'mVideoProgress'");
        view = finder.findRequiredView(source, R.id.mImHongBao, "field 'mImHongBao' and method 'SendHongBao'");
        target.mImHongBao = finder.castView(view, R.id.mImHongBao, "field 'mImHongBao'");
        // Pairs with SendHongBao, the @OnClick method for mImHongBao.
        view.setOnClickListener(new HongBaoClickListener(this, target));
        // img_close has no field, only the closeRoom click method, so unbind has nothing to clear
        // for it. It is still looked up as required, so the layout must contain it.
        view = finder.findRequiredView(source, R.id.img_close, "method 'closeRoom'");
        view.setOnClickListener(new CloseRoomClickListener(this, target));
    }

    /**
     * Nulls each field that bind assigned, in the same order, so the activity drops its view
     * references. The click listeners set in bind are not removed here and remain on the views.
     */
    @Override
    public void unbind(T target) {
        // The activity's onDestroy makes its teardown calls before ButterKnife.unbind, so those
        // calls can still reach these fields.
        target.mVpTabs = null;
        target.mTndicator = null;
        target.mVideoPlayer = null;
        target.mLUninvitedContent = null;
        target.mFullGift = null;
        target.mFullVideolist = null;
        target.mItemPianDanLv = null;
        target.mListPianDan = null;
        target.mFrLyaout = null;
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
        target.mBtnShowChatRecord = null;
        target.mTvFullVideoName = null;
        target.mMyFullChatList = null;
        target.mOthersFullChatList = null;
        target.mRlFullChatContent = null;
        target.mFullChatlistRefresh = null;
        target.mFullChatRecord = null;
        target.mBtnPickupChat = null;
        target.mDanmakuView = null;
        target.mLvDanmuPhoto = null;
        target.mBtnSendText = null;
        target.mRtmpPlayer = null;
        target.mBtnExitRoom = null;
        target.mTvCurPlayVideoName = null;
        target.mRlAllUserSListContraller = null;
        target.mBtnSearchAllUser = null;
        target.mTvAllUserCount = null;
        target.mSlUserList = null;
        target.mLlAllUsersView = null;
        target.sb_player_voice = null;
        target.mRlProMediaContr = null;
        target.rlGiftBg = null;
        target.mGiftGallery = null;
        target.mHeartView = null;
        target.mImgBtnVoice = null;
        target.mDelautLoadImg = null;
        target.mVideoProgress = null;
        target.mImHongBao = null;
    }
}
