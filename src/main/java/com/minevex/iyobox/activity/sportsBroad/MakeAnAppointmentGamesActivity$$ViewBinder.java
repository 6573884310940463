/*
 * Wires the layout's views and click and touch handlers into a MakeAnAppointmentGamesActivity
 * through ButterKnife's Finder, and clears those references again. bind looks up each required id
 * in the source, casts it to the field's declared type and stores it on the target; for ids tied
 * to a method it also attaches an anonymous listener that calls that method on the target. unbind
 * only nulls the view fields, so it must run after bind and once the views are no longer used; the
 * listeners stay attached to the views themselves.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class MakeAnAppointmentGamesActivity$$ViewBinder<T extends MakeAnAppointmentGamesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Assigns every annotated field of the target and registers the listeners, in layout order; a
   * missing id or wrong view type makes the matching Finder call fail with the quoted field or
   * method description, so the layout and the activity's field types must agree.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView locates the view by id inside source, and castView converts it to the
    // field's type, reusing the same description string in any error it raises.
    target.mTvTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_bar, "field 'mTvTitleBar'"), R.id.tv_title_bar, "field 'mTvTitleBar'");
    target.mHsvLeftTeamMembers = finder.castView((View) finder.findRequiredView(source, R.id.hsv_left_team_members, "field 'mHsvLeftTeamMembers'"), R.id.hsv_left_team_members, "field 'mHsvLeftTeamMembers'");
    target.mLlLeftTeamMembers = finder.castView((View) finder.findRequiredView(source, R.id.ll_left_team_membere, "field 'mLlLeftTeamMembers'"), R.id.ll_left_team_membere, "field 'mLlLeftTeamMembers'");
    target.mHsvRightTeamMembers = finder.castView((View) finder.findRequiredView(source, R.id.hsv_right_team_members, "field 'mHsvRightTeamMembers'"), R.id.hsv_right_team_members, "field 'mHsvRightTeamMembers'");
    target.mLlRightTeamMembers = finder.castView((View) finder.findRequiredView(source, R.id.ll_right_team_member, "field 'mLlRightTeamMembers'"), R.id.ll_right_team_member, "field 'mLlRightTeamMembers'");
    target.mLvComments = finder.castView((View) finder.findRequiredView(source, R.id.lv_play_now_live_room_communication, "field 'mLvComments'"), R.id.lv_play_now_live_room_communication, "field 'mLvComments'");
    target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.sv_make_an_appointment, "field 'mScrollView'"), R.id.sv_make_an_appointment, "field 'mScrollView'");
    target.mSrlRefresh = finder.castView((View) finder.findRequiredView(source, R.id.srl_refresh, "field 'mSrlRefresh'"), R.id.srl_refresh, "field 'mSrlRefresh'");
    target.mLlSentMessage = finder.castView((View) finder.findRequiredView(source, R.id.ll_send_message_layout, "field 'mLlSentMessage'"), R.id.ll_send_message_layout, "field 'mLlSentMessage'");
    // This view backs a plain View field, so it is stored without castView; the description names
    // both the field and the method because the same lookup serves both.
    view = (View) finder.findRequiredView(source, R.id.view_touming, "field 'mViewTouMing' and method 'hideGiftList'");
    target.mViewTouMing = view;
    // The listener captures the final target, so a click after unbind still reaches hideGiftList
    // on the activity even though its field references are null.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.hideGiftList();
      }
    });
    target.mLlGiftList = finder.castView((View) finder.findRequiredView(source, R.id.ll_lvgiftlist_layout, "field 'mLlGiftList'"), R.id.ll_lvgiftlist_layout, "field 'mLlGiftList'");
    target.mVpGiftList = finder.castView((View) finder.findRequiredView(source, R.id.vp_viewpager, "field 'mVpGiftList'"), R.id.vp_viewpager, "field 'mVpGiftList'");
    target.mCirclePageIndicator = finder.castView((View) finder.findRequiredView(source, R.id.indicator, "field 'mCirclePageIndicator'"), R.id.indicator, "field 'mCirclePageIndicator'");
    target.mIvGifrUserLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_gift_member_log, "field 'mIvGifrUserLogo'"), R.id.iv_gift_member_log, "field 'mIvGifrUserLogo'");
    target.mTvGifeBeans = finder.castView((View) finder.findRequiredView(source, R.id.tv_gift_beans, "field 'mTvGifeBeans'"), R.id.tv_gift_beans, "field 'mTvGifeBeans'");
    // The lookup result is kept in the local view so the field can be cast from it and the click
    // listener attached to the same instance.
    view = (View) finder.findRequiredView(source, R.id.iv_dialog_gift_chat, "field 'mIvDialogGiftChat' and method 'giftChat'");
    target.mIvDialogGiftChat = finder.castView(view, R.id.iv_dialog_gift_chat, "field 'mIvDialogGiftChat'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.giftChat();
      }
    });
    // Same pattern: one lookup feeds the mBtnSendMessage field and the listener that forwards
    // clicks to sendMessage.
    view = (View) finder.findRequiredView(source, R.id.btn_send_messages, "field 'mBtnSendMessage' and method 'sendMessage'");
    target.mBtnSendMessage = finder.castView(view, R.id.btn_send_messages, "field 'mBtnSendMessage'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.sendMessage();
      }
    });
    target.mFaceViewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_Pager, "field 'mFaceViewPager'"), R.id.view_Pager, "field 'mFaceViewPager'");
    target.chatIndicator = finder.castView((View) finder.findRequiredView(source, R.id.indicator_chat, "field 'chatIndicator'"), R.id.indicator_chat, "field 'chatIndicator'");
    view = (View) finder.findRequiredView(source, R.id.et_comment_input, "field 'mEtInputMessage' and method 'touchInput'");
    target.mEtInputMessage = finder.castView(view, R.id.et_comment_input, "field 'mEtInputMessage'");
    // A touch listener, not a click listener: whatever touchInput returns is returned to Android
    // as "consumed", so its false lets the EditText keep handling the touch normally.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(
        View p0, MotionEvent p1) {
        return target.touchInput();
      }
    });
    target.mTvGameStartTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_game_start_time, "field 'mTvGameStartTime'"), R.id.tv_game_start_time, "field 'mTvGameStartTime'");
    target.mIvLeftTeamLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_liva_room_team_title_login, "field 'mIvLeftTeamLogo'"), R.id.iv_liva_room_team_title_login, "field 'mIvLeftTeamLogo'");
    target.mTvLeftTeamName = finder.castView((View) finder.findRequiredView(source, R.id.tv_live_room_hn, "field 'mTvLeftTeamName'"), R.id.tv_live_room_hn, "field 'mTvLeftTeamName'");
    // The game-state image is bound and also forwards clicks to changeGameState, which decides on
    // its own whether any request is sent.
    view = (View) finder.findRequiredView(source, R.id.iv_game_state, "field 'mIvGameState' and method 'changeGameState'");
    target.mIvGameState = finder.castView(view, R.id.iv_game_state, "field 'mIvGameState'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.changeGameState();
      }
    });
    target.mIvRightTeamLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_live_room_kh_login, "field 'mIvRightTeamLogo'"), R.id.iv_live_room_kh_login, "field 'mIvRightTeamLogo'");
    target.mTvRightTeamName = finder.castView((View) finder.findRequiredView(source, R.id.tv_live_room_kh, "field 'mTvRightTeamName'"), R.id.tv_live_room_kh, "field 'mTvRightTeamName'");
    target.mTvGamesTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_live_room_team_title, "field 'mTvGamesTitle'"), R.id.tv_live_room_team_title, "field 'mTvGamesTitle'");
    // Clicking either praise image calls the matching support method; those read team data, so the
    // activity must have loaded it before a user can click.
    view = (View) finder.findRequiredView(source, R.id.iv_dian_zan_left, "field 'mIvDianZanLeftTeam' and method 'supportLeftTeam'");
    target.mIvDianZanLeftTeam = finder.castView(view, R.id.iv_dian_zan_left, "field 'mIvDianZanLeftTeam'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.supportLeftTeam();
      }
    });
    target.mTvLeftTeamDianzZanNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_dian_zan_left_num, "field 'mTvLeftTeamDianzZanNum'"), R.id.tv_dian_zan_left_num, "field 'mTvLeftTeamDianzZanNum'");
    // mVLeftTeamSupport is declared as a plain View, so the found view is assigned directly
    // without castView.
    target.mVLeftTeamSupport = (View) finder.findRequiredView(source, R.id.view_bar_chart_red, "field 'mVLeftTeamSupport'");
    view = (View) finder.findRequiredView(source, R.id.iv_dian_zan_right, "field 'mIvDianZanRightTeam' and method 'supportRightTeam'");
    target.mIvDianZanRightTeam = finder.castView(view, R.id.iv_dian_zan_right, "field 'mIvDianZanRightTeam'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.supportRightTeam();
      }
    });
    target.mTvRightTEamDianZanNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_dian_zan_right_num, "field 'mTvRightTEamDianZanNum'"), R.id.tv_dian_zan_right_num, "field 'mTvRightTEamDianZanNum'");
    target.mIvLeftTeamLogoMembers = finder.castView((View) finder.findRequiredView(source, R.id.iv_left_team_logo, "field 'mIvLeftTeamLogoMembers'"), R.id.iv_left_team_logo, "field 'mIvLeftTeamLogoMembers'");
    target.mIvRightTeamLogoMembers = finder.castView((View) finder.findRequiredView(source, R.id.iv_right_team_logo, "field 'mIvRightTeamLogoMembers'"), R.id.iv_right_team_logo, "field 'mIvRightTeamLogoMembers'");
    target.mHeartView = finder.castView((View) finder.findRequiredView(source, R.id.heart_full_layout, "field 'mHeartView'"), R.id.heart_full_layout, "field 'mHeartView'");
    target.mRlayoutTwoTeamInfo = finder.castView((View) finder.findRequiredView(source, R.id.rl_team_info_layout_two, "field 'mRlayoutTwoTeamInfo'"), R.id.rl_team_info_layout_two, "field 'mRlayoutTwoTeamInfo'");
    target.mRlayoutTwoMember = finder.castView((View) finder.findRequiredView(source, R.id.rl_team_info_layout_three, "field 'mRlayoutTwoMember'"), R.id.rl_team_info_layout_three, "field 'mRlayoutTwoMember'");
    // This id has no field in the activity, only a handler, so the view is looked up just to
    // attach a listener that calls giftTopUp.
    view = (View) finder.findRequiredView(source, R.id.tv_gift_top_up, "method 'giftTopUp'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.giftTopUp();
      }
    });
    // Same as above for the expression button: no field, only a click handler to showExpression.
    view = (View) finder.findRequiredView(source, R.id.iv_add_expression, "method 'showExpression'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0) {
        target.showExpression();
      }
    });
  }

  /**
   * Releases the target's view references so the views can be collected; it does not remove
   * listeners and leaves the two handler-only views (top-up and expression) untouched since no
   * field holds them.
   */
  @Override public void unbind(T target) {
    target.mTvTitleBar = null;
    target.mHsvLeftTeamMembers = null;
    target.mLlLeftTeamMembers = null;
    target.mHsvRightTeamMembers = null;
    target.mLlRightTeamMembers = null;
    target.mLvComments = null;
    target.mScrollView = null;
    target.mSrlRefresh = null;
    target.mLlSentMessage = null;
    target.mViewTouMing = null;
    target.mLlGiftList = null;
    target.mVpGiftList = null;
    target.mCirclePageIndicator = null;
    target.mIvGifrUserLogo = null;
    target.mTvGifeBeans = null;
    target.mIvDialogGiftChat = null;
    target.mBtnSendMessage = null;
    target.mFaceViewPager = null;
    target.chatIndicator = null;
    target.mEtInputMessage = null;
    target.mTvGameStartTime = null;
    target.mIvLeftTeamLogo = null;
    target.mTvLeftTeamName = null;
    target.mIvGameState = null;
    target.mIvRightTeamLogo = null;
    target.mTvRightTeamName = null;
    target.mTvGamesTitle = null;
    target.mIvDianZanLeftTeam = null;
    target.mTvLeftTeamDianzZanNum = null;
    target.mVLeftTeamSupport = null;
    target.mIvDianZanRightTeam = null;
    target.mTvRightTEamDianZanNum = null;
    target.mIvLeftTeamLogoMembers = null;
    target.mIvRightTeamLogoMembers = null;
    target.mHeartView = null;
    target.mRlayoutTwoTeamInfo = null;
    target.mRlayoutTwoMember = null;
  }
}
