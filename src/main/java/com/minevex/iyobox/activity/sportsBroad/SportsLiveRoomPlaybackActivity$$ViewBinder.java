/*
 * Connects the playback activity's view fields and click handlers to the inflated layout. bind
 * walks a fixed list of layout ids and looks each one up in source through the Finder, then casts
 * it to the field's declared type and stores it on the target. For ids that carry a handler it
 * also attaches a listener that calls the matching activity method. unbind later sets every field
 * that bind filled back to null. bind must run after the layout is set, because every lookup is
 * required and a missing id stops binding with an error that names the field or method.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.minevex.iyobox.R;

/**
 * Typed on T so the same binder can fill a subclass of the playback activity; the fields it
 * assigns and the methods it calls must not be private, since they are reached directly from here.
 */
public class SportsLiveRoomPlaybackActivity$$ViewBinder<T extends SportsLiveRoomPlaybackActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener block right after a lookup relies on
        // it still pointing at the view just found.
        View view;
        // findRequiredView raises an error if the id is absent from source, and the quoted
        // description is what that error reports; castView converts the view to the field's type
        // and reports the same description if the type does not match.
        view = (View) finder.findRequiredView(source, R.id.rl_video_player_control, "field 'mRlVideoPlayerControl'");
        target.mRlVideoPlayerControl = finder.castView(view, R.id.rl_video_player_control, "field 'mRlVideoPlayerControl'");
        // The video view found here is later handed to the activity's player controller and read
        // in onPause and onResume to save and restore playback.
        view = (View) finder.findRequiredView(source, R.id.videoview_rtmp, "field 'mVideoViewRtmp'");
        target.mVideoViewRtmp = finder.castView(view, R.id.videoview_rtmp, "field 'mVideoViewRtmp'");
        view = (View) finder.findRequiredView(source, R.id.danmaku_view, "field 'mDanmakuView'");
        target.mDanmakuView = finder.castView(view, R.id.danmaku_view, "field 'mDanmakuView'");
        view = (View) finder.findRequiredView(source, R.id.iv_danmu_image, "field 'mIvDanMuImage'");
        target.mIvDanMuImage = finder.castView(view, R.id.iv_danmu_image, "field 'mIvDanMuImage'");
        // The activity hides this scroll view in landscape and shows it again in portrait.
        view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
        view = (View) finder.findRequiredView(source, R.id.iv_left_team_logo, "field 'mIvLeftTeamLogo'");
        target.mIvLeftTeamLogo = finder.castView(view, R.id.iv_left_team_logo, "field 'mIvLeftTeamLogo'");
        view = (View) finder.findRequiredView(source, R.id.tv_left_team_name, "field 'mTvLeftTeamName'");
        target.mTvLeftTeamName = finder.castView(view, R.id.tv_left_team_name, "field 'mTvLeftTeamName'");
        // The description names both the field and the handler because one view serves both; the
        // cast field and the listener below share this single lookup.
        view = (View) finder.findRequiredView(source, R.id.iv_support_left_team, "field 'mIvSupportLeftTeam' and method 'supportLeftTeam'");
        target.mIvSupportLeftTeam = finder.castView(view, R.id.iv_support_left_team, "field 'mIvSupportLeftTeam'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    // Click handlers use ButterKnife's debouncing listener, which filters out
                    // rapid repeat taps so the activity method is not fired several times in a
                    // row.
                    @Override
                    public void doClick(View p0) {
                        // target is declared final in bind so this anonymous listener can capture
                        // it and call back into the activity.
                        target.supportLeftTeam();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_left_team_support_count, "field 'mTvLeftTeamSupportCount'");
        target.mTvLeftTeamSupportCount = finder.castView(view, R.id.tv_left_team_support_count, "field 'mTvLeftTeamSupportCount'");
        view = (View) finder.findRequiredView(source, R.id.v_left_team_support, "field 'mVLeftTeamSupport'");
        // No cast here: the field is declared as a plain View, so the found view is assigned as
        // is.
        target.mVLeftTeamSupport = view;
        view = (View) finder.findRequiredView(source, R.id.iv_right_team_logo, "field 'mIvRightTeamLogo'");
        target.mIvRightTeamLogo = finder.castView(view, R.id.iv_right_team_logo, "field 'mIvRightTeamLogo'");
        view = (View) finder.findRequiredView(source, R.id.tv_right_team_name, "field 'mTvRightTeamName'");
        target.mTvRightTeamName = finder.castView(view, R.id.tv_right_team_name, "field 'mTvRightTeamName'");
        view = (View) finder.findRequiredView(source, R.id.iv_support_right_team, "field 'mIvSupportRightTeam' and method 'supportRightTeam'");
        target.mIvSupportRightTeam = finder.castView(view, R.id.iv_support_right_team, "field 'mIvSupportRightTeam'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Right-side counterpart of the left support handler; the activity decides
                        // whether a request is actually sent.
                        target.supportRightTeam();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_right_team_support_count, "field 'mTvRightTeamSupportCount'");
        target.mTvRightTeamSupportCount = finder.castView(view, R.id.tv_right_team_support_count, "field 'mTvRightTeamSupportCount'");
        view = (View) finder.findRequiredView(source, R.id.v_right_team_support, "field 'mVRightTeamSupport'");
        // Same as the left-side bar: a plain View field assigned without a cast.
        target.mVRightTeamSupport = view;
        view = (View) finder.findRequiredView(source, R.id.tv_game_title, "field 'mTvGameTitle'");
        target.mTvGameTitle = finder.castView(view, R.id.tv_game_title, "field 'mTvGameTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_score_num, "field 'mTvScoreNum'");
        target.mTvScoreNum = finder.castView(view, R.id.tv_score_num, "field 'mTvScoreNum'");
        // Team member section: a logo plus a horizontal scroll wrapping a row that the activity
        // clears and refills with one column per member.
        view = (View) finder.findRequiredView(source, R.id.iv_team_members_left_team_logo, "field 'mIvTeamMembersLeftTeamLogo'");
        target.mIvTeamMembersLeftTeamLogo = finder.castView(view, R.id.iv_team_members_left_team_logo, "field 'mIvTeamMembersLeftTeamLogo'");
        view = (View) finder.findRequiredView(source, R.id.hsv_left_team_members, "field 'mHsvLeftTeamMembers'");
        target.mHsvLeftTeamMembers = finder.castView(view, R.id.hsv_left_team_members, "field 'mHsvLeftTeamMembers'");
        view = (View) finder.findRequiredView(source, R.id.ll_left_team_members, "field 'mLlLeftTeamMembers'");
        target.mLlLeftTeamMembers = finder.castView(view, R.id.ll_left_team_members, "field 'mLlLeftTeamMembers'");
        view = (View) finder.findRequiredView(source, R.id.iv_team_members_right_team_logo, "field 'mIvTeamMembersRightTeamLogo'");
        target.mIvTeamMembersRightTeamLogo = finder.castView(view, R.id.iv_team_members_right_team_logo, "field 'mIvTeamMembersRightTeamLogo'");
        view = (View) finder.findRequiredView(source, R.id.hsv_right_team_members, "field 'mHsvRightTeamMembers'");
        target.mHsvRightTeamMembers = finder.castView(view, R.id.hsv_right_team_members, "field 'mHsvRightTeamMembers'");
        view = (View) finder.findRequiredView(source, R.id.ll_right_team_members, "field 'mLlRightTeamMembers'");
        target.mLlRightTeamMembers = finder.castView(view, R.id.ll_right_team_members, "field 'mLlRightTeamMembers'");
        // Portrait comment list; the activity sets its adapter in initViews.
        view = (View) finder.findRequiredView(source, R.id.lv_comments, "field 'mLvComments'");
        target.mLvComments = finder.castView(view, R.id.lv_comments, "field 'mLvComments'");
        view = (View) finder.findRequiredView(source, R.id.rl_title_bar, "field 'mRlTitleBar'");
        target.mRlTitleBar = finder.castView(view, R.id.rl_title_bar, "field 'mRlTitleBar'");
        view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'liveShare'");
        target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Share button of the portrait title bar; the full-screen title bar has
                        // its own share button bound further down, which calls the same kind of
                        // share dialog.
                        target.liveShare();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rl_video_control, "field 'mRlVideoControl'");
        target.mRlVideoControl = finder.castView(view, R.id.rl_video_control, "field 'mRlVideoControl'");
        view = (View) finder.findRequiredView(source, R.id.sb_media_control, "field 'mSbMediaControl'");
        target.mSbMediaControl = finder.castView(view, R.id.sb_media_control, "field 'mSbMediaControl'");
        view = (View) finder.findRequiredView(source, R.id.btn_play_state, "field 'mBtnPlayState' and method 'playState'");
        target.mBtnPlayState = finder.castView(view, R.id.btn_play_state, "field 'mBtnPlayState'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // playState in the activity only swaps the button's background drawable,
                        // choosing it from whether the video view reports playing.
                        target.playState();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_video_play_time, "field 'mTvVideoPlayTime'");
        target.mTvVideoPlayTime = finder.castView(view, R.id.tv_video_play_time, "field 'mTvVideoPlayTime'");
        // Portrait refresh layout; its colours and refresh listener are set in the activity's
        // initViews.
        view = (View) finder.findRequiredView(source, R.id.srl_refresh, "field 'mSrlRefresh'");
        target.mSrlRefresh = finder.castView(view, R.id.srl_refresh, "field 'mSrlRefresh'");
        view = (View) finder.findRequiredView(source, R.id.ll_sent_message, "field 'mLlSentMessage'");
        target.mLlSentMessage = finder.castView(view, R.id.ll_sent_message, "field 'mLlSentMessage'");
        view = (View) finder.findRequiredView(source, R.id.view_touming, "field 'mViewTouMing' and method 'hideGiftList'");
        // The overlay is both stored and clickable; tapping it calls hideGiftList, which closes
        // the gift panel only while this overlay is visible.
        target.mViewTouMing = view;
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.hideGiftList();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.ll_gift_list, "field 'mLlGiftList'");
        target.mLlGiftList = finder.castView(view, R.id.ll_gift_list, "field 'mLlGiftList'");
        // Gift pager and its dot indicator; both lookups are required even if the gift list never
        // loads.
        view = (View) finder.findRequiredView(source, R.id.vp_gift_list, "field 'mVpGiftList'");
        target.mVpGiftList = finder.castView(view, R.id.vp_gift_list, "field 'mVpGiftList'");
        view = (View) finder.findRequiredView(source, R.id.circlePageIndicator, "field 'mCirclePageIndicator'");
        target.mCirclePageIndicator = finder.castView(view, R.id.circlePageIndicator, "field 'mCirclePageIndicator'");
        view = (View) finder.findRequiredView(source, R.id.tv_gift_balance, "field 'mTvGiftBalance'");
        target.mTvGiftBalance = finder.castView(view, R.id.tv_gift_balance, "field 'mTvGiftBalance'");
        view = (View) finder.findRequiredView(source, R.id.iv_gift_user_image, "field 'mIvGiftUserImage'");
        target.mIvGiftUserImage = finder.castView(view, R.id.iv_gift_user_image, "field 'mIvGiftUserImage'");
        view = (View) finder.findRequiredView(source, R.id.iv_gift_chat, "field 'mIvGiftChat' and method 'goToChatRoom'");
        target.mIvGiftChat = finder.castView(view, R.id.iv_gift_chat, "field 'mIvGiftChat'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Opens a one-to-one chat with the user whose id and name the activity
                        // holds in chatUserId and chatUsername at the moment of the tap.
                        target.goToChatRoom();
                    }
                });
        // heart_layout is also hidden together with the gift list by hideGiftList.
        view = (View) finder.findRequiredView(source, R.id.heart_layout, "field 'mHeartView'");
        target.mHeartView = finder.castView(view, R.id.heart_layout, "field 'mHeartView'");
        view = (View) finder.findRequiredView(source, R.id.face_pager_layout, "field 'mFaceViewPager'");
        target.mFaceViewPager = finder.castView(view, R.id.face_pager_layout, "field 'mFaceViewPager'");
        view = (View) finder.findRequiredView(source, R.id.face_dot_layout, "field 'chatIndicator'");
        // The field name differs from the id here; only the id has to exist in the layout.
        target.chatIndicator = finder.castView(view, R.id.face_dot_layout, "field 'chatIndicator'");
        view = (View) finder.findRequiredView(source, R.id.et_input_message, "field 'mEtInputMessage' and method 'touchInput'");
        target.mEtInputMessage = finder.castView(view, R.id.et_input_message, "field 'mEtInputMessage'");
        ((View) view).setOnTouchListener(
                new View.OnTouchListener() {
                    // A plain touch listener, not a debounced click listener, so it runs on every
                    // touch event including each move.
                    @Override
                    public boolean onTouch(View p0, MotionEvent p1) {
                        // touchInput always returns false, so the event is not consumed and the
                        // EditText still takes focus and opens its keyboard as usual.
                        return target.touchInput();
                    }
                });
        // The field name mVideoProgress differs from the id progress_view.
        view = (View) finder.findRequiredView(source, R.id.progress_view, "field 'mVideoProgress'");
        target.mVideoProgress = finder.castView(view, R.id.progress_view, "field 'mVideoProgress'");
        view = (View) finder.findRequiredView(source, R.id.rl_full_title_bar, "field 'mRlFullTitleBar'");
        target.mRlFullTitleBar = finder.castView(view, R.id.rl_full_title_bar, "field 'mRlFullTitleBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_full_game_title, "field 'mTvFullGameTitle'");
        target.mTvFullGameTitle = finder.castView(view, R.id.tv_full_game_title, "field 'mTvFullGameTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_full_danmu, "field 'mIvFullDanMu' and method 'basketballLiveFullDanmu'");
        target.mIvFullDanMu = finder.castView(view, R.id.iv_full_danmu, "field 'mIvFullDanMu'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Toggles danmaku display while in full screen and swaps this button's
                        // icon to match.
                        target.basketballLiveFullDanmu();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.iv_full_share, "field 'mIvFullShare' and method 'basketballLiveFullShare'");
        target.mIvFullShare = finder.castView(view, R.id.iv_full_share, "field 'mIvFullShare'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.basketballLiveFullShare();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.iv_full_chat, "field 'mIvFullChat' and method 'ShowFullChatRecord'");
        target.mIvFullChat = finder.castView(view, R.id.iv_full_chat, "field 'mIvFullChat'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Makes the landscape chat record panel visible; switching back to
                        // portrait hides it again.
                        target.ShowFullChatRecord();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.iv_full_comment_input, "field 'mIvFullCommentInput' and method 'ShowEditInput'");
        target.mIvFullCommentInput = finder.castView(view, R.id.iv_full_comment_input, "field 'mIvFullCommentInput'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Shows the activity's reusable input dialog for writing a comment while
                        // in landscape.
                        target.ShowEditInput();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.iv_full_screen, "field 'mIvFullScreen' and method 'changeFullScreen'");
        target.mIvFullScreen = finder.castView(view, R.id.iv_full_screen, "field 'mIvFullScreen'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Closes the expression panel and keyboard, then switches the activity to
                        // landscape.
                        target.changeFullScreen();
                    }
                });
        // Landscape chat list, shown to the user through the ll_chat_record container.
        view = (View) finder.findRequiredView(source, R.id.lv_full_chat_record, "field 'mLvFullChatRecord'");
        target.mLvFullChatRecord = finder.castView(view, R.id.lv_full_chat_record, "field 'mLvFullChatRecord'");
        view = (View) finder.findRequiredView(source, R.id.ll_chat_record, "field 'mLlChatRecord'");
        target.mLlChatRecord = finder.castView(view, R.id.ll_chat_record, "field 'mLlChatRecord'");
        view = (View) finder.findRequiredView(source, R.id.srl_full_refresh, "field 'mSrlFullRefresh'");
        target.mSrlFullRefresh = finder.castView(view, R.id.srl_full_refresh, "field 'mSrlFullRefresh'");
        view = (View) finder.findRequiredView(source, R.id.rlayout_two_team_info, "field 'mRlayoutTwoTeamInfo'");
        target.mRlayoutTwoTeamInfo = finder.castView(view, R.id.rlayout_two_team_info, "field 'mRlayoutTwoTeamInfo'");
        view = (View) finder.findRequiredView(source, R.id.rlayout_two_team_member, "field 'mRlayoutTwoTeamMember'");
        target.mRlayoutTwoTeamMember = finder.castView(view, R.id.rlayout_two_team_member, "field 'mRlayoutTwoTeamMember'");
        // From here on the views carry only handlers and have no field, yet each lookup is still
        // required, so the layout must contain these ids.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'backFinishActivity'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Finishes the activity directly, unlike the system back key, which first
                        // leaves full screen.
                        target.backFinishActivity();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.iv_full_screen_off, "method 'changeVerticalScreen'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Returns the activity to its portrait layout.
                        target.changeVerticalScreen();
                    }
                });
        // Despite the et_ prefix this id is the send trigger: its click calls sentMessage, which
        // reads the text from et_input_message.
        view = (View) finder.findRequiredView(source, R.id.et_send_message, "method 'sentMessage'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.sentMessage();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.et_chat_face, "method 'showExpression'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Toggles the expression panel; the activity creates the panel on first
                        // use.
                        target.showExpression();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.btn_gift_topup, "method 'giftTopUp'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Opens the fund screen with a charge extra.
                        target.giftTopUp();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Clears the same fields bind set, in the same order; listeners attached in bind stay on
        // their views, and views bound only for a handler have no field to clear. Any activity
        // code that reads these fields afterwards sees null.
        target.mRlVideoPlayerControl = null;
        target.mVideoViewRtmp = null;
        target.mDanmakuView = null;
        target.mIvDanMuImage = null;
        target.mScrollView = null;
        target.mIvLeftTeamLogo = null;
        target.mTvLeftTeamName = null;
        target.mIvSupportLeftTeam = null;
        target.mTvLeftTeamSupportCount = null;
        target.mVLeftTeamSupport = null;
        target.mIvRightTeamLogo = null;
        target.mTvRightTeamName = null;
        target.mIvSupportRightTeam = null;
        target.mTvRightTeamSupportCount = null;
        target.mVRightTeamSupport = null;
        target.mTvGameTitle = null;
        target.mTvScoreNum = null;
        target.mIvTeamMembersLeftTeamLogo = null;
        target.mHsvLeftTeamMembers = null;
        target.mLlLeftTeamMembers = null;
        target.mIvTeamMembersRightTeamLogo = null;
        target.mHsvRightTeamMembers = null;
        target.mLlRightTeamMembers = null;
        target.mLvComments = null;
        target.mRlTitleBar = null;
        target.mIvShare = null;
        target.mRlVideoControl = null;
        target.mSbMediaControl = null;
        target.mBtnPlayState = null;
        target.mTvVideoPlayTime = null;
        target.mSrlRefresh = null;
        target.mLlSentMessage = null;
        target.mViewTouMing = null;
        target.mLlGiftList = null;
        target.mVpGiftList = null;
        target.mCirclePageIndicator = null;
        target.mTvGiftBalance = null;
        target.mIvGiftUserImage = null;
        target.mIvGiftChat = null;
        target.mHeartView = null;
        target.mFaceViewPager = null;
        target.chatIndicator = null;
        target.mEtInputMessage = null;
        target.mVideoProgress = null;
        target.mRlFullTitleBar = null;
        target.mTvFullGameTitle = null;
        target.mIvFullDanMu = null;
        target.mIvFullShare = null;
        target.mIvFullChat = null;
        target.mIvFullCommentInput = null;
        target.mIvFullScreen = null;
        target.mLvFullChatRecord = null;
        target.mLlChatRecord = null;
        target.mSrlFullRefresh = null;
        target.mRlayoutTwoTeamInfo = null;
        target.mRlayoutTwoTeamMember = null;
    }
}
