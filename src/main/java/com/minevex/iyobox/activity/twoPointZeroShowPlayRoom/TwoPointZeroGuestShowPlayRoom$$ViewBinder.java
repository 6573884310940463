/*
 * Binds the views of TwoPointZeroGuestShowPlayRoom for ButterKnife. bind looks up each required
 * view by resource id in source, casts it to its field's type and stores it on the target. On five
 * views it also attaches a debouncing click listener that calls a no-argument target method.
 * unbind sets every bound field back to null. The activity starts both steps itself:
 * ButterKnife.bind in onCreate, after setContentView has supplied the views, and
 * ButterKnife.unbind in onDestroy.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

/**
 * Typed on T so the same binder also serves subclasses of the activity. Writing target fields
 * directly requires them to be non-private and in this package. Renaming a field in the activity
 * means renaming it here as well.
 */
public class TwoPointZeroGuestShowPlayRoom$$ViewBinder<T extends TwoPointZeroGuestShowPlayRoom> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. findRequiredView throws an IllegalStateException naming the field
   * when the id is absent from source. castView throws one when the view's class does not fit the
   * field. Either way, the first bad view stops binding and leaves every later field unset. For
   * the activity, source is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only feeds the error message when this lookup or cast fails; it does not
    // select anything.
    view = finder.findRequiredView(source, R.id.sl_show_palyroom_guest_swipe_refresh_msgs, "field 'mSwipeRefreshMsgs'");
    target.mSwipeRefreshMsgs = finder.castView(view, R.id.sl_show_palyroom_guest_swipe_refresh_msgs, "field 'mSwipeRefreshMsgs'");
    view = finder.findRequiredView(source, R.id.fl, "field 'mFrLyaout'");
    target.mFrLyaout = finder.castView(view, R.id.fl, "field 'mFrLyaout'");
    view = finder.findRequiredView(source, R.id.vp_filter_tabs, "field 'mVpTabs'");
    target.mVpTabs = finder.castView(view, R.id.vp_filter_tabs, "field 'mVpTabs'");
    view = finder.findRequiredView(source, R.id.guest_tab_ind, "field 'mTndicator'");
    target.mTndicator = finder.castView(view, R.id.guest_tab_ind, "field 'mTndicator'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'mVideoPlayer'");
    target.mVideoPlayer = finder.castView(view, R.id.video_view, "field 'mVideoPlayer'");
    view = finder.findRequiredView(source, R.id.btn_player_play_or_pause, "field 'mBtnPlayOrPause'");
    target.mBtnPlayOrPause = finder.castView(view, R.id.btn_player_play_or_pause, "field 'mBtnPlayOrPause'");
    view = finder.findRequiredView(source, R.id.sb_player_controller, "field 'mSbController'");
    target.mSbController = finder.castView(view, R.id.sb_player_controller, "field 'mSbController'");
    view = finder.findRequiredView(source, R.id.imbtn_screen_full_or_small_screen, "field 'mBtnChangeScreen'");
    target.mBtnChangeScreen = finder.castView(view, R.id.imbtn_screen_full_or_small_screen, "field 'mBtnChangeScreen'");
    view = finder.findRequiredView(source, R.id.tv_player_video_time, "field 'mVideoTime'");
    target.mVideoTime = finder.castView(view, R.id.tv_player_video_time, "field 'mVideoTime'");
    view = finder.findRequiredView(source, R.id.fl_guest_player_voice, "field 'mRlVoiceMenu'");
    target.mRlVoiceMenu = finder.castView(view, R.id.fl_guest_player_voice, "field 'mRlVoiceMenu'");
    view = finder.findRequiredView(source, R.id.full_rl_all_function_menu, "field 'mRlRightMenu'");
    target.mRlRightMenu = finder.castView(view, R.id.full_rl_all_function_menu, "field 'mRlRightMenu'");
    view = finder.findRequiredView(source, R.id.full_rl_top_menu, "field 'mFullTileBar'");
    target.mFullTileBar = finder.castView(view, R.id.full_rl_top_menu, "field 'mFullTileBar'");
    view = finder.findRequiredView(source, R.id.full_imgbtn_full_back, "field 'mBtnFullBack'");
    target.mBtnFullBack = finder.castView(view, R.id.full_imgbtn_full_back, "field 'mBtnFullBack'");
    view = finder.findRequiredView(source, R.id.guest_send_danmu, "field 'mBtnDanmu'");
    target.mBtnDanmu = finder.castView(view, R.id.guest_send_danmu, "field 'mBtnDanmu'");
    // The description names both the field and the method, so a missing view reports both. The
    // listener is attached to the same view after the cast has stored it.
    view = finder.findRequiredView(source, R.id.full_guest_show_share_menu, "field 'mBtnFullShare' and method 'share_cut'");
    target.mBtnFullShare = finder.castView(view, R.id.full_guest_show_share_menu, "field 'mBtnFullShare'");
    // ButterKnife's DebouncingOnClickListener lets one click through, switches itself off and
    // posts a re-enable to the view, so clicks before that post runs are dropped. Its flag is
    // static, so the drop covers every debouncing listener, not only this view. The clicked view
    // p0 is not passed on because share_cut takes no arguments.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.share_cut();
        }
      });
    view = finder.findRequiredView(source, R.id.full_imgbtn_show_video_list, "field 'mBtnFullVideoList' and method 'ListVideo'");
    target.mBtnFullVideoList = finder.castView(view, R.id.full_imgbtn_show_video_list, "field 'mBtnFullVideoList'");
    // A click here runs ListVideo, which hides the landscape controls and slides the settings
    // panel in; the same debouncing rules apply.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ListVideo();
        }
      });
    view = finder.findRequiredView(source, R.id.full_imgbtn_show_gift, "field 'mFullGift'");
    target.mFullGift = finder.castView(view, R.id.full_imgbtn_show_gift, "field 'mFullGift'");
    view = finder.findRequiredView(source, R.id.full_rl_sl_top_open_full_chat, "field 'mBtnShowChatRecord'");
    target.mBtnShowChatRecord = finder.castView(view, R.id.full_rl_sl_top_open_full_chat, "field 'mBtnShowChatRecord'");
    view = finder.findRequiredView(source, R.id.full_tv_video_name, "field 'mTvFullVideoName'");
    target.mTvFullVideoName = finder.castView(view, R.id.full_tv_video_name, "field 'mTvFullVideoName'");
    view = finder.findRequiredView(source, R.id.guest_lv_show_chat_host, "field 'mHosterFullChatList'");
    target.mHosterFullChatList = finder.castView(view, R.id.guest_lv_show_chat_host, "field 'mHosterFullChatList'");
    view = finder.findRequiredView(source, R.id.lv_show_full_play_screen_all_user_message, "field 'mOthersFullChatList'");
    target.mOthersFullChatList = finder.castView(view, R.id.lv_show_full_play_screen_all_user_message, "field 'mOthersFullChatList'");
    view = finder.findRequiredView(source, R.id.rl_show_full_play_screen_full_chat, "field 'mRlFullChatContent'");
    target.mRlFullChatContent = finder.castView(view, R.id.rl_show_full_play_screen_full_chat, "field 'mRlFullChatContent'");
    view = finder.findRequiredView(source, R.id.srlref, "field 'mFullChatlistRefresh'");
    target.mFullChatlistRefresh = finder.castView(view, R.id.srlref, "field 'mFullChatlistRefresh'");
    view = finder.findRequiredView(source, R.id.rl_show_full_play_screen_full_chat_recordmore, "field 'mFullChatRecord'");
    target.mFullChatRecord = finder.castView(view, R.id.rl_show_full_play_screen_full_chat_recordmore, "field 'mFullChatRecord'");
    view = finder.findRequiredView(source, R.id.rl_show_full_play_btnexit, "field 'mBtnPickupChat'");
    target.mBtnPickupChat = finder.castView(view, R.id.rl_show_full_play_btnexit, "field 'mBtnPickupChat'");
    view = finder.findRequiredView(source, R.id.danmaku_view, "field 'mDanmakuView'");
    target.mDanmakuView = finder.castView(view, R.id.danmaku_view, "field 'mDanmakuView'");
    view = finder.findRequiredView(source, R.id.iv_guest_danmu_photo, "field 'mLvDanmuPhoto'");
    target.mLvDanmuPhoto = finder.castView(view, R.id.iv_guest_danmu_photo, "field 'mLvDanmuPhoto'");
    view = finder.findRequiredView(source, R.id.full_img_send_text_chat, "field 'mBtnSendText'");
    target.mBtnSendText = finder.castView(view, R.id.full_img_send_text_chat, "field 'mBtnSendText'");
    view = finder.findRequiredView(source, R.id.video_view_rtmp, "field 'mRtmpPlayer'");
    target.mRtmpPlayer = finder.castView(view, R.id.video_view_rtmp, "field 'mRtmpPlayer'");
    view = finder.findRequiredView(source, R.id.video_rtmp_loading, "field 'mLvLoadingRTMP'");
    target.mLvLoadingRTMP = finder.castView(view, R.id.video_rtmp_loading, "field 'mLvLoadingRTMP'");
    view = finder.findRequiredView(source, R.id.full_im_play_screen_back, "field 'mBtnExitRoom'");
    target.mBtnExitRoom = finder.castView(view, R.id.full_im_play_screen_back, "field 'mBtnExitRoom'");
    view = finder.findRequiredView(source, R.id.full_tv_play_title, "field 'mTvCurPlayVideoName'");
    target.mTvCurPlayVideoName = finder.castView(view, R.id.full_tv_play_title, "field 'mTvCurPlayVideoName'");
    view = finder.findRequiredView(source, R.id.fl_show_palyroom_controller, "field 'mRlProMediaContr'");
    target.mRlProMediaContr = finder.castView(view, R.id.fl_show_palyroom_controller, "field 'mRlProMediaContr'");
    view = finder.findRequiredView(source, R.id.sb_player_voice, "field 'sb_player_voice'");
    target.sb_player_voice = finder.castView(view, R.id.sb_player_voice, "field 'sb_player_voice'");
    view = finder.findRequiredView(source, R.id.rl_show_full_play_screen_all_user_lists_controller, "field 'mRlAllUserSListContraller'");
    target.mRlAllUserSListContraller = finder.castView(view, R.id.rl_show_full_play_screen_all_user_lists_controller, "field 'mRlAllUserSListContraller'");
    view = finder.findRequiredView(source, R.id.btn_guest_search_all_user_list, "field 'mBtnSearchAllUser'");
    target.mBtnSearchAllUser = finder.castView(view, R.id.btn_guest_search_all_user_list, "field 'mBtnSearchAllUser'");
    view = finder.findRequiredView(source, R.id.tv_guest_palyroom_all_user_count, "field 'mTvAllUserCount'");
    target.mTvAllUserCount = finder.castView(view, R.id.tv_guest_palyroom_all_user_count, "field 'mTvAllUserCount'");
    view = finder.findRequiredView(source, R.id.sl_show_vertical_play_screen_all_user_list, "field 'mSlUserList'");
    target.mSlUserList = finder.castView(view, R.id.sl_show_vertical_play_screen_all_user_list, "field 'mSlUserList'");
    view = finder.findRequiredView(source, R.id.ll_show_full_play_screen_all_user_list, "field 'mLlAllUsersView'");
    target.mLlAllUsersView = finder.castView(view, R.id.ll_show_full_play_screen_all_user_list, "field 'mLlAllUsersView'");
    view = finder.findRequiredView(source, R.id.rl_show_gift_bg, "field 'rlGiftBg'");
    target.rlGiftBg = finder.castView(view, R.id.rl_show_gift_bg, "field 'rlGiftBg'");
    view = finder.findRequiredView(source, R.id.ll_gift_gallery_iptv, "field 'mGiftGallery'");
    target.mGiftGallery = finder.castView(view, R.id.ll_gift_gallery_iptv, "field 'mGiftGallery'");
    view = finder.findRequiredView(source, R.id.guest_heart_view, "field 'mHeartView'");
    target.mHeartView = finder.castView(view, R.id.guest_heart_view, "field 'mHeartView'");
    view = finder.findRequiredView(source, R.id.iv_play_voice_logo, "field 'mIvVoiceLogo'");
    target.mIvVoiceLogo = finder.castView(view, R.id.iv_play_voice_logo, "field 'mIvVoiceLogo'");
    view = finder.findRequiredView(source, R.id.iv_show_play_palyroom_controller_speaking, "field 'mBtnFullSendVoice'");
    target.mBtnFullSendVoice = finder.castView(view, R.id.iv_show_play_palyroom_controller_speaking, "field 'mBtnFullSendVoice'");
    view = finder.findRequiredView(source, R.id.rl_unonline, "field 'rl_unonline'");
    target.rl_unonline = finder.castView(view, R.id.rl_unonline, "field 'rl_unonline'");
    view = finder.findRequiredView(source, R.id.video_view_rtmp_image, "field 'video_view_rtmp_image'");
    target.video_view_rtmp_image = finder.castView(view, R.id.video_view_rtmp_image, "field 'video_view_rtmp_image'");
    view = finder.findRequiredView(source, R.id.mineimg, "field 'mDelautLoadImg'");
    target.mDelautLoadImg = finder.castView(view, R.id.mineimg, "field 'mDelautLoadImg'");
    view = finder.findRequiredView(source, R.id.tv_rtmp_loading, "field 'mTvHostGoOrClose'");
    target.mTvHostGoOrClose = finder.castView(view, R.id.tv_rtmp_loading, "field 'mTvHostGoOrClose'");
    view = finder.findRequiredView(source, R.id.guest_ver_loading_iptv, "field 'mIvGuestVerPause'");
    target.mIvGuestVerPause = finder.castView(view, R.id.guest_ver_loading_iptv, "field 'mIvGuestVerPause'");
    view = finder.findRequiredView(source, R.id.guest_hor_loading_iptv, "field 'mIvGuestHorPause'");
    target.mIvGuestHorPause = finder.castView(view, R.id.guest_hor_loading_iptv, "field 'mIvGuestHorPause'");
    view = finder.findRequiredView(source, R.id.imgbtn_guest_voice, "field 'mImgBtnVoice'");
    target.mImgBtnVoice = finder.castView(view, R.id.imgbtn_guest_voice, "field 'mImgBtnVoice'");
    view = finder.findRequiredView(source, R.id.guest_imkaiqidanmu, "field 'mImKaiQiDanMu'");
    target.mImKaiQiDanMu = finder.castView(view, R.id.guest_imkaiqidanmu, "field 'mImKaiQiDanMu'");
    // mItemSetting is declared as a plain View, so the found view is stored without castView.
    // mPlotDetail below is handled the same way.
    view = finder.findRequiredView(source, R.id.rl_tree, "field 'mItemSetting'");
    target.mItemSetting = view;
    view = finder.findRequiredView(source, R.id.guest_tv_huazhonghua, "field 'mTvHuaZhongHua'");
    target.mTvHuaZhongHua = finder.castView(view, R.id.guest_tv_huazhonghua, "field 'mTvHuaZhongHua'");
    view = finder.findRequiredView(source, R.id.guest_im_huazhonghua, "field 'mImKaiQiHuaZhongHua'");
    target.mImKaiQiHuaZhongHua = finder.castView(view, R.id.guest_im_huazhonghua, "field 'mImKaiQiHuaZhongHua'");
    view = finder.findRequiredView(source, R.id.guest_rl_introduction_to_the_detail, "field 'mPlotDetail'");
    target.mPlotDetail = view;
    view = finder.findRequiredView(source, R.id.tv_play_name, "field 'mTvVideoName'");
    target.mTvVideoName = finder.castView(view, R.id.tv_play_name, "field 'mTvVideoName'");
    view = finder.findRequiredView(source, R.id.guest_introduction_video_type, "field 'mTvVideoLeiXing'");
    target.mTvVideoLeiXing = finder.castView(view, R.id.guest_introduction_video_type, "field 'mTvVideoLeiXing'");
    view = finder.findRequiredView(source, R.id.guest_introduction_video_director, "field 'mTvDirector'");
    target.mTvDirector = finder.castView(view, R.id.guest_introduction_video_director, "field 'mTvDirector'");
    view = finder.findRequiredView(source, R.id.guest_introduction_video_yanyuan, "field 'mTvStarring'");
    target.mTvStarring = finder.castView(view, R.id.guest_introduction_video_yanyuan, "field 'mTvStarring'");
    view = finder.findRequiredView(source, R.id.guest_introduction_video_source, "field 'mImVideoSource'");
    target.mImVideoSource = finder.castView(view, R.id.guest_introduction_video_source, "field 'mImVideoSource'");
    view = finder.findRequiredView(source, R.id.guest_introduction_to_the_, "field 'mTvIntroductionToThe'");
    target.mTvIntroductionToThe = finder.castView(view, R.id.guest_introduction_to_the_, "field 'mTvIntroductionToThe'");
    view = finder.findRequiredView(source, R.id.imghongBao, "field 'mImHongBao' and method 'SendHongBao'");
    target.mImHongBao = finder.castView(view, R.id.imghongBao, "field 'mImHongBao'");
    // A click on the red-envelope image runs SendHongBao, which does nothing until the activity's
    // red-envelope data has been loaded.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.SendHongBao();
        }
      });
    // back_plot has no field: the view is looked up only to receive the listener. It is still a
    // required lookup, so a layout without it fails here.
    view = finder.findRequiredView(source, R.id.back_plot, "method 'Back_Plot'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Back_Plot();
        }
      });
    // Same pattern as back_plot: a required view that only receives the listener calling yaoqing.
    view = finder.findRequiredView(source, R.id.yaoqing, "method 'yaoqing'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.yaoqing();
        }
      });
  }

  /**
   * Clears the fields in the same order bind set them, so the activity stops referencing its
   * views. The click listeners set in bind stay on their views. back_plot and yaoqing have no
   * fields, so there is nothing to clear for them.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefreshMsgs = null;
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
    target.mTvHostGoOrClose = null;
    target.mIvGuestVerPause = null;
    target.mIvGuestHorPause = null;
    target.mImgBtnVoice = null;
    target.mImKaiQiDanMu = null;
    target.mItemSetting = null;
    target.mTvHuaZhongHua = null;
    target.mImKaiQiHuaZhongHua = null;
    target.mPlotDetail = null;
    target.mTvVideoName = null;
    target.mTvVideoLeiXing = null;
    target.mTvDirector = null;
    target.mTvStarring = null;
    target.mImVideoSource = null;
    target.mTvIntroductionToThe = null;
    target.mImHongBao = null;
  }
}
