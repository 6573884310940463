/*
 * Butter Knife binder for the host-side show/play room. bind searches the view tree reached
 * through finder and source, finds each required view by resource ID, casts it to the target
 * field's type and stores it in 82 fields, and attaches 16 debounced click listeners that call
 * no-argument methods on target. unbind sets those same 82 fields back to null but leaves every
 * listener attached. The target must not read its view fields before bind returns or after unbind
 * runs, because they are unset or null then.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.minevex.iyobox.R;

/**
 * Generic over subclasses of the room, so one binder serves any subclass and writes the fields as
 * declared on TwoPointZeroHosterShowPlayRoom; each field it writes must be non-private for this
 * same-package access to compile.
 */
public class TwoPointZeroHosterShowPlayRoom$$ViewBinder<T extends TwoPointZeroHosterShowPlayRoom> implements ViewBinder<T> {
  /**
   * Finder hides whether source is an activity, a view or a dialog, so the same lookups work for
   * each. Lookups run top to bottom and stop at the first failure, so a missing view leaves every
   * earlier field set and every earlier listener attached, while later fields stay unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One scratch variable serves every lookup; each listener is attached before view is
    // reassigned, so it always lands on the view just found.
    View view;
    // findRequiredView throws instead of returning null when the ID is not in source's hierarchy.
    // The quoted text is used only in that error message, so a layout lacking this pager fails
    // here with a message naming field 'mVpTabs'.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_vp_contantva, "field 'mVpTabs'");
    // castView converts to the type mVpTabs is declared with, inferred from the assignment; a
    // layout view of another class fails here with the same description, not later at first use.
    target.mVpTabs = finder.castView(view, R.id.twopointzeromainroomactivity_vp_contantva, "field 'mVpTabs'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_indicator_tabs, "field 'mTndicator'");
    target.mTndicator = finder.castView(view, R.id.twopointzeromainroomactivity_indicator_tabs, "field 'mTndicator'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_player, "field 'mVideoPlayer'");
    target.mVideoPlayer = finder.castView(view, R.id.twopointzeromainroomactivity_player, "field 'mVideoPlayer'");
    // When a view carries both a field and a handler, the description names both, so the error
    // message shows everything that depends on this ID.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_rl_uninvite, "field 'mLUninvitedContent' and method 'yaoqing'");
    target.mLUninvitedContent = finder.castView(view, R.id.twopointzeromainroomactivity_rl_uninvite, "field 'mLUninvitedContent'");
    // The anonymous listener captures the final target parameter and keeps a reference to target
    // for as long as the view holds the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // The clicked view v is not passed on, since yaoqing takes no arguments.
        target.yaoqing();
      }
    });
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_ibtn_full_gift, "field 'mFullGift'");
    target.mFullGift = finder.castView(view, R.id.twopointzeromainroomactivity_ibtn_full_gift, "field 'mFullGift'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_item_pian_dan_lv, "field 'mItemPianDanLv'");
    target.mItemPianDanLv = finder.castView(view, R.id.twopointzeromainroomactivity_item_pian_dan_lv, "field 'mItemPianDanLv'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_item_setting_hoster, "field 'mItemSettingHoster'");
    target.mItemSettingHoster = finder.castView(view, R.id.twopointzeromainroomactivity_item_setting_hoster, "field 'mItemSettingHoster'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_list_pianDan, "field 'mListPianDan'");
    target.mListPianDan = finder.castView(view, R.id.twopointzeromainroomactivity_list_pianDan, "field 'mListPianDan'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_fr_lVideoLayout, "field 'mFrLyaout'");
    target.mFrLyaout = finder.castView(view, R.id.twopointzeromainroomactivity_fr_lVideoLayout, "field 'mFrLyaout'");
    // IDs without the twopointzeromainroomactivity prefix are looked up the same way; any view
    // with this ID under source satisfies the lookup, and if several share it, the first one the
    // hierarchy search meets is taken.
    view = finder.findRequiredView(source, R.id.player_btn_playOrPause, "field 'mBtnPlayOrPause'");
    target.mBtnPlayOrPause = finder.castView(view, R.id.player_btn_playOrPause, "field 'mBtnPlayOrPause'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_iv_Small_Play_Pause, "field 'mIvVerPause' and method 'verSartPlayVideo'");
    target.mIvVerPause = finder.castView(view, R.id.twopointzeromainroomactivity_iv_Small_Play_Pause, "field 'mIvVerPause'");
    // Butter Knife's debouncing uses one flag shared by every DebouncingOnClickListener instance
    // and re-enables it through a post to the main thread. A click on this view therefore also
    // swallows a click on any other debounced view until that post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.verSartPlayVideo();
      }
    });
    // The small and full play/pause views get separate handlers, verSartPlayVideo and
    // horStartPlayVideo; tapping one never calls the other's method.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_iv_Full_Play_Pause, "field 'mIvHorPause' and method 'horStartPlayVideo'");
    target.mIvHorPause = finder.castView(view, R.id.twopointzeromainroomactivity_iv_Full_Play_Pause, "field 'mIvHorPause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.horStartPlayVideo();
      }
    });
    // Lookup order matters only on failure; when every view exists, each field ends up set and the
    // order has no effect on the result.
    view = finder.findRequiredView(source, R.id.player_sb_controller, "field 'mSbController'");
    target.mSbController = finder.castView(view, R.id.player_sb_controller, "field 'mSbController'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_btn_change_Screen, "field 'mBtnChangeScreen'");
    target.mBtnChangeScreen = finder.castView(view, R.id.twopointzeromainroomactivity_btn_change_Screen, "field 'mBtnChangeScreen'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_btn_next, "field 'mBtnNextVideo' and method 'clickNextVideo'");
    target.mBtnNextVideo = finder.castView(view, R.id.twopointzeromainroomactivity_btn_next, "field 'mBtnNextVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.clickNextVideo();
      }
    });
    view = finder.findRequiredView(source, R.id.player_tv_time, "field 'mVideoTime'");
    target.mVideoTime = finder.castView(view, R.id.player_tv_time, "field 'mVideoTime'");
    view = finder.findRequiredView(source, R.id.rl_voice_menu, "field 'mRlVoiceMenu'");
    target.mRlVoiceMenu = finder.castView(view, R.id.rl_voice_menu, "field 'mRlVoiceMenu'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_rItem_right_menu, "field 'mRlRightMenu'");
    target.mRlRightMenu = finder.castView(view, R.id.twopointzeromainroomactivity_rItem_right_menu, "field 'mRlRightMenu'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'mFullTileBar'");
    target.mFullTileBar = finder.castView(view, R.id.rl_top, "field 'mFullTileBar'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_ibtn_full_back, "field 'mBtnFullBack'");
    target.mBtnFullBack = finder.castView(view, R.id.twopointzeromainroomactivity_ibtn_full_back, "field 'mBtnFullBack'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_btn_danmu, "field 'mBtnDanmu'");
    target.mBtnDanmu = finder.castView(view, R.id.twopointzeromainroomactivity_btn_danmu, "field 'mBtnDanmu'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_btn_share, "field 'mBtnFullShare' and method 'share_cut'");
    target.mBtnFullShare = finder.castView(view, R.id.twopointzeromainroomactivity_btn_share, "field 'mBtnFullShare'");
    // Because of the shared debounce, a double tap on share that lands before the re-enable post
    // runs calls share_cut only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.share_cut();
      }
    });
    // The chat record button, chat lists and refresh control are only stored; bind attaches no
    // listener to any of them.
    view = finder.findRequiredView(source, R.id.activity_bscy_play_btn_vivew_chat_record, "field 'mBtnShowChatRecord'");
    target.mBtnShowChatRecord = finder.castView(view, R.id.activity_bscy_play_btn_vivew_chat_record, "field 'mBtnShowChatRecord'");
    view = finder.findRequiredView(source, R.id.activity_bscy_play_tv_full_activity_name, "field 'mTvFullVideoName'");
    target.mTvFullVideoName = finder.castView(view, R.id.activity_bscy_play_tv_full_activity_name, "field 'mTvFullVideoName'");
    view = finder.findRequiredView(source, R.id.play_list_my_full_chat_list, "field 'mMyFullChatList'");
    target.mMyFullChatList = finder.castView(view, R.id.play_list_my_full_chat_list, "field 'mMyFullChatList'");
    view = finder.findRequiredView(source, R.id.list_play_full_chat_list, "field 'mOthersFullChatList'");
    target.mOthersFullChatList = finder.castView(view, R.id.list_play_full_chat_list, "field 'mOthersFullChatList'");
    view = finder.findRequiredView(source, R.id.player_rl_full_chat_content, "field 'mRlFullChatContent'");
    target.mRlFullChatContent = finder.castView(view, R.id.player_rl_full_chat_content, "field 'mRlFullChatContent'");
    view = finder.findRequiredView(source, R.id.play_full_chatlist_refresh, "field 'mFullChatlistRefresh'");
    target.mFullChatlistRefresh = finder.castView(view, R.id.play_full_chatlist_refresh, "field 'mFullChatlistRefresh'");
    view = finder.findRequiredView(source, R.id.list_full_chat_record, "field 'mFullChatRecord'");
    target.mFullChatRecord = finder.castView(view, R.id.list_full_chat_record, "field 'mFullChatRecord'");
    view = finder.findRequiredView(source, R.id.play_btn_pickup_chat, "field 'mBtnPickupChat'");
    target.mBtnPickupChat = finder.castView(view, R.id.play_btn_pickup_chat, "field 'mBtnPickupChat'");
    view = finder.findRequiredView(source, R.id.danmakuview, "field 'mDanmakuView'");
    target.mDanmakuView = finder.castView(view, R.id.danmakuview, "field 'mDanmakuView'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_btn_danmuPhoto, "field 'mLvDanmuPhoto'");
    target.mLvDanmuPhoto = finder.castView(view, R.id.twopointzeromainroomactivity_btn_danmuPhoto, "field 'mLvDanmuPhoto'");
    view = finder.findRequiredView(source, R.id.iv_full_send_text, "field 'mBtnSendText'");
    target.mBtnSendText = finder.castView(view, R.id.iv_full_send_text, "field 'mBtnSendText'");
    // Player callbacks that read mRtmpPlayer need bind to have run first; unbind later sets this
    // field to null, so a callback arriving after unbind sees null.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_rtmpplayer, "field 'mRtmpPlayer'");
    target.mRtmpPlayer = finder.castView(view, R.id.twopointzeromainroomactivity_rtmpplayer, "field 'mRtmpPlayer'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_ibtn_back, "field 'mBtnExitRoom'");
    target.mBtnExitRoom = finder.castView(view, R.id.twopointzeromainroomactivity_ibtn_back, "field 'mBtnExitRoom'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_tv_video_name, "field 'mTvCurPlayVideoName'");
    target.mTvCurPlayVideoName = finder.castView(view, R.id.twopointzeromainroomactivity_tv_video_name, "field 'mTvCurPlayVideoName'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_rlAllUserSListContraller, "field 'mRlAllUserSListContraller'");
    target.mRlAllUserSListContraller = finder.castView(view, R.id.twopointzeromainroomactivity_rlAllUserSListContraller, "field 'mRlAllUserSListContraller'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_img_alluser_left, "field 'mBtnSearchAllUser'");
    target.mBtnSearchAllUser = finder.castView(view, R.id.twopointzeromainroomactivity_img_alluser_left, "field 'mBtnSearchAllUser'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_tv_all_user_count, "field 'mTvAllUserCount'");
    target.mTvAllUserCount = finder.castView(view, R.id.twopointzeromainroomactivity_tv_all_user_count, "field 'mTvAllUserCount'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_slUserList, "field 'mSlUserList'");
    target.mSlUserList = finder.castView(view, R.id.twopointzeromainroomactivity_slUserList, "field 'mSlUserList'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_llAllUserView, "field 'mLlAllUsersView'");
    target.mLlAllUsersView = finder.castView(view, R.id.twopointzeromainroomactivity_llAllUserView, "field 'mLlAllUsersView'");
    // Field names are used exactly as declared on the target, including sb_player_voice and
    // rlGiftBg; renaming a field means changing its two lines here and its line in unbind.
    view = finder.findRequiredView(source, R.id.bar_player_voice, "field 'sb_player_voice'");
    target.sb_player_voice = finder.castView(view, R.id.bar_player_voice, "field 'sb_player_voice'");
    view = finder.findRequiredView(source, R.id.player_rl_media_contr, "field 'mRlProMediaContr'");
    target.mRlProMediaContr = finder.castView(view, R.id.player_rl_media_contr, "field 'mRlProMediaContr'");
    view = finder.findRequiredView(source, R.id.activity_bscy_play_rl_gift_bg, "field 'rlGiftBg'");
    target.rlGiftBg = finder.castView(view, R.id.activity_bscy_play_rl_gift_bg, "field 'rlGiftBg'");
    view = finder.findRequiredView(source, R.id.activity_bscy_play_ll_gift_gallery, "field 'mGiftGallery'");
    target.mGiftGallery = finder.castView(view, R.id.activity_bscy_play_ll_gift_gallery, "field 'mGiftGallery'");
    view = finder.findRequiredView(source, R.id.play_heart, "field 'mHeartView'");
    target.mHeartView = finder.castView(view, R.id.play_heart, "field 'mHeartView'");
    // mImgBtnVoice is found through sb_more_voice, and sb_player_voice through bar_player_voice;
    // field names and ID names differ, so search by ID when tracing a view back to the layout.
    view = finder.findRequiredView(source, R.id.sb_more_voice, "field 'mImgBtnVoice'");
    target.mImgBtnVoice = finder.castView(view, R.id.sb_more_voice, "field 'mImgBtnVoice'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_fl_loading, "field 'mDelautLoadImg'");
    target.mDelautLoadImg = finder.castView(view, R.id.twopointzeromainroomactivity_fl_loading, "field 'mDelautLoadImg'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_custom_boot_progress, "field 'mVideoProgress'");
    target.mVideoProgress = finder.castView(view, R.id.twopointzeromainroomactivity_custom_boot_progress, "field 'mVideoProgress'");
    // The click passes no argument to close_or_open_camera, so the handler gets nothing from the
    // click itself beyond being called.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_tv_openorclose_camera, "field 'mTvCameraCloseOrOpen' and method 'close_or_open_camera'");
    target.mTvCameraCloseOrOpen = finder.castView(view, R.id.twopointzeromainroomactivity_tv_openorclose_camera, "field 'mTvCameraCloseOrOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.close_or_open_camera();
      }
    });
    // setmImDownSelect is used as a click handler, not a setter: it takes no value and is called
    // on each debounced tap of mImDownSelect.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_im_Up_Down_X, "field 'mImDownSelect' and method 'setmImDownSelect'");
    target.mImDownSelect = finder.castView(view, R.id.twopointzeromainroomactivity_im_Up_Down_X, "field 'mImDownSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.setmImDownSelect();
      }
    });
    // Included layouts are stored with no castView, so the field gets the included root as a plain
    // View and no type check happens; mPlotDetail, mFansRank, mTvSetPlot, mSetting and mXuanJi
    // below are bound the same way.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_Collection_include, "field 'mCollectionView'");
    target.mCollectionView = view;
    // Views inside an include are still searched from source, not from the include root just
    // stored, so if an ID repeats across includes, the first match in source wins.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_grid_view_info, "field 'mGvVideoInfo'");
    target.mGvVideoInfo = finder.castView(view, R.id.twopointzeromainroomactivity_grid_view_info, "field 'mGvVideoInfo'");
    // A tap runs deleteAll straight away; the binder adds no confirmation step in front of it.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_rlayoutDelall, "field 'mRlayoutDelAll' and method 'deleteAll'");
    target.mRlayoutDelAll = finder.castView(view, R.id.twopointzeromainroomactivity_rlayoutDelall, "field 'mRlayoutDelAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.deleteAll();
      }
    });
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_rl_collection_null, "field 'mRlCollectionNull'");
    target.mRlCollectionNull = finder.castView(view, R.id.twopointzeromainroomactivity_rl_collection_null, "field 'mRlCollectionNull'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_include_new_plot, "field 'mPlotDetail'");
    target.mPlotDetail = view;
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_videoName, "field 'mTvVideoName'");
    target.mTvVideoName = finder.castView(view, R.id.twopointzeromainroomactivity_videoName, "field 'mTvVideoName'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_tv_video_leixing, "field 'mTvVideoLeiXing'");
    target.mTvVideoLeiXing = finder.castView(view, R.id.twopointzeromainroomactivity_tv_video_leixing, "field 'mTvVideoLeiXing'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_tv_video_derector, "field 'mTvDirector'");
    target.mTvDirector = finder.castView(view, R.id.twopointzeromainroomactivity_tv_video_derector, "field 'mTvDirector'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_tv_video_zhuyan, "field 'mTvStarring'");
    target.mTvStarring = finder.castView(view, R.id.twopointzeromainroomactivity_tv_video_zhuyan, "field 'mTvStarring'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_iv_video_source, "field 'mImVideoSource'");
    target.mImVideoSource = finder.castView(view, R.id.twopointzeromainroomactivity_iv_video_source, "field 'mImVideoSource'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_tv_YingPianJieShao, "field 'mTvIntroductionToThe'");
    target.mTvIntroductionToThe = finder.castView(view, R.id.twopointzeromainroomactivity_tv_YingPianJieShao, "field 'mTvIntroductionToThe'");
    // mImKaiQiDanMu and mImKaiQiHuaZhongHua are stored without listeners; only mImHuaZhongHuaSet
    // further down gets a click handler.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_kai_qi_danmu, "field 'mImKaiQiDanMu'");
    target.mImKaiQiDanMu = finder.castView(view, R.id.twopointzeromainroomactivity_kai_qi_danmu, "field 'mImKaiQiDanMu'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_kai_qi_huazhonghua, "field 'mImKaiQiHuaZhongHua'");
    target.mImKaiQiHuaZhongHua = finder.castView(view, R.id.twopointzeromainroomactivity_kai_qi_huazhonghua, "field 'mImKaiQiHuaZhongHua'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_include_fansrank, "field 'mFansRank'");
    target.mFansRank = view;
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_sListView_fansrank, "field 'mSListViewFansRank'");
    target.mSListViewFansRank = finder.castView(view, R.id.twopointzeromainroomactivity_sListView_fansrank, "field 'mSListViewFansRank'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_fan_null, "field 'mTvNoFans'");
    target.mTvNoFans = finder.castView(view, R.id.twopointzeromainroomactivity_fan_null, "field 'mTvNoFans'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_rank_null, "field 'mIvRankNull'");
    target.mIvRankNull = finder.castView(view, R.id.twopointzeromainroomactivity_rank_null, "field 'mIvRankNull'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_include_set_plot, "field 'mTvSetPlot'");
    target.mTvSetPlot = view;
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_rlDoor, "field 'mRlDoor'");
    target.mRlDoor = finder.castView(view, R.id.twopointzeromainroomactivity_rlDoor, "field 'mRlDoor'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_rlMiMa, "field 'mRlMiMa'");
    target.mRlMiMa = finder.castView(view, R.id.twopointzeromainroomactivity_rlMiMa, "field 'mRlMiMa'");
    // Both edit fields are bound by cast only; bind reads no text from them.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_evMiMa, "field 'mEtMiMa'");
    target.mEtMiMa = finder.castView(view, R.id.twopointzeromainroomactivity_evMiMa, "field 'mEtMiMa'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_edDoorPrice, "field 'mEtDoorPrice'");
    target.mEtDoorPrice = finder.castView(view, R.id.twopointzeromainroomactivity_edDoorPrice, "field 'mEtDoorPrice'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_evBianJi_JianJie, "field 'mEvBianJi_JianJie'");
    target.mEvBianJi_JianJie = finder.castView(view, R.id.twopointzeromainroomactivity_evBianJi_JianJie, "field 'mEvBianJi_JianJie'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_tvMingCheng, "field 'mTvMingCheng'");
    target.mTvMingCheng = finder.castView(view, R.id.twopointzeromainroomactivity_tvMingCheng, "field 'mTvMingCheng'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_tv_downWhat, "field 'mTvDownWhat'");
    target.mTvDownWhat = finder.castView(view, R.id.twopointzeromainroomactivity_tv_downWhat, "field 'mTvDownWhat'");
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_include_setting, "field 'mSetting'");
    target.mSetting = view;
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_im_open_huaZhongHua, "field 'mImHuaZhongHuaSet' and method 'imhuazhonghuaset'");
    target.mImHuaZhongHuaSet = finder.castView(view, R.id.twopointzeromainroomactivity_im_open_huaZhongHua, "field 'mImHuaZhongHuaSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.imhuazhonghuaset();
      }
    });
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_include_xuanji, "field 'mXuanJi'");
    target.mXuanJi = view;
    // These two IDs start with twopointzeromanroomactivity, unlike their neighbours; the lookups
    // use the R.id constants exactly as spelled.
    view = finder.findRequiredView(source, R.id.twopointzeromanroomactivity_tv_video_title, "field 'mTvTitleXuanJi'");
    target.mTvTitleXuanJi = finder.castView(view, R.id.twopointzeromanroomactivity_tv_video_title, "field 'mTvTitleXuanJi'");
    view = finder.findRequiredView(source, R.id.twopointzeromanroomactivity_gv_video, "field 'mGvXuanJi'");
    target.mGvXuanJi = finder.castView(view, R.id.twopointzeromanroomactivity_gv_video, "field 'mGvXuanJi'");
    // mImHongBao is the last field bound; every lookup after it only wires a handler.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_im_hongbao, "field 'mImHongBao' and method 'SendHongBao'");
    target.mImHongBao = finder.castView(view, R.id.twopointzeromainroomactivity_im_hongbao, "field 'mImHongBao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.SendHongBao();
      }
    });
    // Handler-only view: it is looked up so that a missing ID still fails bind, but no field keeps
    // it, so unbind has nothing to clear and the listener lives as long as the view.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_im_collection_back, "method 'imcollectback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.imcollectback();
      }
    });
    // Handler-only, like the lookup above: Back_Plot runs on each tap and the view is not kept.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_im_back, "method 'Back_Plot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.Back_Plot();
      }
    });
    // Same handler-only pattern, calling fansRankBack.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_im_goback, "method 'fansRankBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.fansRankBack();
      }
    });
    // One view, two handlers: each click runs completeSetting and then complete, and an exception
    // from completeSetting keeps complete from running.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_rl_shezhi_wancheng, "method 'completeSetting' and method 'complete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.completeSetting();
        target.complete();
      }
    });
    // This and the next lookup are the last steps of bind, so a failure here still leaves all 82
    // fields set and all earlier listeners attached.
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_im_setting_back, "method 'imsettingback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.imsettingback();
      }
    });
    view = finder.findRequiredView(source, R.id.twopointzeromainroomactivity_im_xuanji_back, "method 'imxuanjiback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.imxuanjiback();
      }
    });
  }

  /**
   * Undoes only the field half of bind: each of the 82 fields is set to null in bind's order,
   * while all 16 listeners stay on their views and keep target reachable from them.
   */
  @Override public void unbind(T target) {
    // After unbind, a click still delivered to a bound view calls its target method while these
    // fields are already null.
    target.mVpTabs = null;
    target.mTndicator = null;
    target.mVideoPlayer = null;
    target.mLUninvitedContent = null;
    target.mFullGift = null;
    target.mItemPianDanLv = null;
    target.mItemSettingHoster = null;
    target.mListPianDan = null;
    target.mFrLyaout = null;
    target.mBtnPlayOrPause = null;
    target.mIvVerPause = null;
    target.mIvHorPause = null;
    target.mSbController = null;
    target.mBtnChangeScreen = null;
    target.mBtnNextVideo = null;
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
    target.mTvCameraCloseOrOpen = null;
    target.mImDownSelect = null;
    // Include roots stored as plain View are cleared the same way as cast fields.
    target.mCollectionView = null;
    target.mGvVideoInfo = null;
    target.mRlayoutDelAll = null;
    target.mRlCollectionNull = null;
    target.mPlotDetail = null;
    target.mTvVideoName = null;
    target.mTvVideoLeiXing = null;
    target.mTvDirector = null;
    target.mTvStarring = null;
    target.mImVideoSource = null;
    target.mTvIntroductionToThe = null;
    target.mImKaiQiDanMu = null;
    target.mImKaiQiHuaZhongHua = null;
    target.mFansRank = null;
    target.mSListViewFansRank = null;
    target.mTvNoFans = null;
    target.mIvRankNull = null;
    target.mTvSetPlot = null;
    target.mRlDoor = null;
    target.mRlMiMa = null;
    target.mEtMiMa = null;
    target.mEtDoorPrice = null;
    target.mEvBianJi_JianJie = null;
    target.mTvMingCheng = null;
    target.mTvDownWhat = null;
    target.mSetting = null;
    target.mImHuaZhongHuaSet = null;
    target.mXuanJi = null;
    target.mTvTitleXuanJi = null;
    target.mGvXuanJi = null;
    // Last field; the views found only for handlers have no field, so nothing follows for them.
    target.mImHongBao = null;
  }
}
