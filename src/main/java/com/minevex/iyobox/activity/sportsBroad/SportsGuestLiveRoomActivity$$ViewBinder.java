/*
 * Binds each view in the live room layout to a field of SportsGuestLiveRoomActivity and attaches
 * its click and touch handlers, then clears those fields again. bind walks the layout once in a
 * fixed sequence: it looks up each id in source, casts the view to the field's type and, where the
 * activity declares a handler, sets a small binding object built from this binder and the target
 * as the view's listener. unbind only sets the field references back to null and leaves the views
 * and their listeners as they are. The activity calls ButterKnife.bind in onCreate and
 * ButterKnife.unbind in onDestroy.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;
import com.minevex.iyobox.view.HeartFullLayout;
import com.minevex.iyobox.view.sportsBroad.SportChatListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.CirclePageIndicator;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.widget.VideoView;

public class SportsGuestLiveRoomActivity$$ViewBinder<T extends SportsGuestLiveRoomActivity>
    implements ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws as soon as an id is missing from the layout, and
   * castView throws when the view has a different type. Either failure happens here at bind time,
   * with the quoted description naming the field or method that needed the view.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // One local variable serves every lookup, so each listener has to be attached before the next
    // lookup overwrites it.
    view = (View) finder.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view, R.id.mScrollView, "field 'mScrollView'");
    view = (View) finder.findRequiredView(source, R.id.mTvHostLeaveTip, "field 'mTvHostLeaveTip'");
    target.mTvHostLeaveTip = (TextView) finder.castView(view, R.id.mTvHostLeaveTip, "field 'mTvHostLeaveTip'");
    view = (View) finder.findRequiredView(source, R.id.mVideoViewRtmp, "field 'mVideoViewRtmp'");
    target.mVideoViewRtmp = (VideoView) finder.castView(view, R.id.mVideoViewRtmp, "field 'mVideoViewRtmp'");
    view = (View) finder.findRequiredView(source, R.id.mDanmakuView, "field 'mDanmakuView'");
    target.mDanmakuView = (DanmakuView) finder.castView(view, R.id.mDanmakuView, "field 'mDanmakuView'");
    view = (View) finder.findRequiredView(source, R.id.mRlVideoPlayerControl, "field 'mRlVideoPlayerControl'");
    target.mRlVideoPlayerControl = (RelativeLayout) finder.castView(view, R.id.mRlVideoPlayerControl, "field 'mRlVideoPlayerControl'");
    view = (View) finder.findRequiredView(source, R.id.mIvLiveLoading, "field 'mIvLiveLoading'");
    target.mIvLiveLoading = (ImageView) finder.castView(view, R.id.mIvLiveLoading, "field 'mIvLiveLoading'");
    view = (View) finder.findRequiredView(source, R.id.mIvLeftTeamLogo, "field 'mIvLeftTeamLogo'");
    target.mIvLeftTeamLogo = (ImageView) finder.castView(view, R.id.mIvLeftTeamLogo, "field 'mIvLeftTeamLogo'");
    view = (View) finder.findRequiredView(source, R.id.mTvLeftTeamName, "field 'mTvLeftTeamName'");
    target.mTvLeftTeamName = (TextView) finder.castView(view, R.id.mTvLeftTeamName, "field 'mTvLeftTeamName'");
    // The description names both the field and the handler method, so a missing view reports both
    // in the error.
    view = (View) finder.findRequiredView(source, R.id.mIvSupportLeftTeam, "field 'mIvSupportLeftTeam' and method 'supportLeftTeam'");
    target.mIvSupportLeftTeam = (ImageView) finder.castView(view, R.id.mIvSupportLeftTeam, "field 'mIvSupportLeftTeam'");
    // The click is handled by SupportLeftTeamBinding, which is built from this binder and the same
    // target whose field was just assigned.
    view.setOnClickListener(
      new SupportLeftTeamBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mTvLeftTeamSupportCount, "field 'mTvLeftTeamSupportCount'");
    target.mTvLeftTeamSupportCount = (TextView) finder.castView(view, R.id.mTvLeftTeamSupportCount, "field 'mTvLeftTeamSupportCount'");
    view = (View) finder.findRequiredView(source, R.id.mVLeftTeamSupport, "field 'mVLeftTeamSupport'");
    // No castView here: the field is declared as a plain View, so the looked-up view is assigned
    // as it is.
    target.mVLeftTeamSupport =  view;
    view = (View) finder.findRequiredView(source, R.id.mIvRightTeamLogo, "field 'mIvRightTeamLogo'");
    target.mIvRightTeamLogo = (ImageView) finder.castView(view, R.id.mIvRightTeamLogo, "field 'mIvRightTeamLogo'");
    view = (View) finder.findRequiredView(source, R.id.mTvRightTeamName, "field 'mTvRightTeamName'");
    target.mTvRightTeamName = (TextView) finder.castView(view, R.id.mTvRightTeamName, "field 'mTvRightTeamName'");
    view = (View) finder.findRequiredView(source, R.id.mIvSupportRightTeam, "field 'mIvSupportRightTeam' and method 'supportRightTeam'");
    target.mIvSupportRightTeam = (ImageView) finder.castView(view, R.id.mIvSupportRightTeam, "field 'mIvSupportRightTeam'");
    view.setOnClickListener(
      new SupportRightTeamBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mTvRightTeamSupportCount, "field 'mTvRightTeamSupportCount'");
    target.mTvRightTeamSupportCount = (TextView) finder.castView(view, R.id.mTvRightTeamSupportCount, "field 'mTvRightTeamSupportCount'");
    view = (View) finder.findRequiredView(source, R.id.mVRightTeamSupport, "field 'mVRightTeamSupport'");
    // Same as the left side: a plain View field needs no cast.
    target.mVRightTeamSupport =  view;
    view = (View) finder.findRequiredView(source, R.id.mTvGameTitle, "field 'mTvGameTitle'");
    target.mTvGameTitle = (TextView) finder.castView(view, R.id.mTvGameTitle, "field 'mTvGameTitle'");
    view = (View) finder.findRequiredView(source, R.id.mIvTeamMembersLeftTeamLogo, "field 'mIvTeamMembersLeftTeamLogo'");
    target.mIvTeamMembersLeftTeamLogo = (ImageView) finder.castView(view, R.id.mIvTeamMembersLeftTeamLogo, "field 'mIvTeamMembersLeftTeamLogo'");
    view = (View) finder.findRequiredView(source, R.id.mHsvLeftTeamMembers, "field 'mHsvLeftTeamMembers'");
    target.mHsvLeftTeamMembers = (HorizontalScrollView) finder.castView(view, R.id.mHsvLeftTeamMembers, "field 'mHsvLeftTeamMembers'");
    view = (View) finder.findRequiredView(source, R.id.mLlLeftTeamMembers, "field 'mLlLeftTeamMembers'");
    target.mLlLeftTeamMembers = (LinearLayout) finder.castView(view, R.id.mLlLeftTeamMembers, "field 'mLlLeftTeamMembers'");
    view = (View) finder.findRequiredView(source, R.id.mIvTeamMembersRightTeamLogo, "field 'mIvTeamMembersRightTeamLogo'");
    target.mIvTeamMembersRightTeamLogo = (ImageView) finder.castView(view, R.id.mIvTeamMembersRightTeamLogo, "field 'mIvTeamMembersRightTeamLogo'");
    view = (View) finder.findRequiredView(source, R.id.mHsvRightTeamMembers, "field 'mHsvRightTeamMembers'");
    target.mHsvRightTeamMembers = (HorizontalScrollView) finder.castView(view, R.id.mHsvRightTeamMembers, "field 'mHsvRightTeamMembers'");
    view = (View) finder.findRequiredView(source, R.id.mLlRightTeamMembers, "field 'mLlRightTeamMembers'");
    target.mLlRightTeamMembers = (LinearLayout) finder.castView(view, R.id.mLlRightTeamMembers, "field 'mLlRightTeamMembers'");
    view = (View) finder.findRequiredView(source, R.id.mLvComments, "field 'mLvComments'");
    target.mLvComments = (SportChatListView) finder.castView(view, R.id.mLvComments, "field 'mLvComments'");
    view = (View) finder.findRequiredView(source, R.id.mRlTitleBar, "field 'mRlTitleBar'");
    target.mRlTitleBar = (RelativeLayout) finder.castView(view, R.id.mRlTitleBar, "field 'mRlTitleBar'");
    // mIvShare gets both a field and the liveShare handler; the activity also passes this view as
    // the anchor to ShareWindow.show.
    view = (View) finder.findRequiredView(source, R.id.mIvShare, "field 'mIvShare' and method 'liveShare'");
    target.mIvShare = (ImageView) finder.castView(view, R.id.mIvShare, "field 'mIvShare'");
    view.setOnClickListener(
      new LiveShareBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mRlVideoControl, "field 'mRlVideoControl'");
    target.mRlVideoControl = (RelativeLayout) finder.castView(view, R.id.mRlVideoControl, "field 'mRlVideoControl'");
    view = (View) finder.findRequiredView(source, R.id.mTvPlayTime, "field 'mTvPlayTime'");
    target.mTvPlayTime = (TextView) finder.castView(view, R.id.mTvPlayTime, "field 'mTvPlayTime'");
    // The play/pause button is both stored and wired to changePlayState, which changes its
    // background through setPlayIcon.
    view = (View) finder.findRequiredView(source, R.id.mBtnPlayState, "field 'mBtnPlayState' and method 'changePlayState'");
    target.mBtnPlayState = (Button) finder.castView(view, R.id.mBtnPlayState, "field 'mBtnPlayState'");
    view.setOnClickListener(
      new ChangePlayStateBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mSrlRefresh, "field 'mSrlRefresh'");
    target.mSrlRefresh = (SwipyRefreshLayout) finder.castView(view, R.id.mSrlRefresh, "field 'mSrlRefresh'");
    view = (View) finder.findRequiredView(source, R.id.mLlSentMessage, "field 'mLlSentMessage'");
    target.mLlSentMessage = (LinearLayout) finder.castView(view, R.id.mLlSentMessage, "field 'mLlSentMessage'");
    view = (View) finder.findRequiredView(source, R.id.mViewTouMing, "field 'mViewTouMing' and method 'hideGiftList'");
    // mViewTouMing is a plain View field as well, and its click goes to hideGiftList.
    target.mViewTouMing = view;
    view.setOnClickListener(
      new HideGiftListBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mLlGiftList, "field 'mLlGiftList'");
    target.mLlGiftList = (LinearLayout) finder.castView(view, R.id.mLlGiftList, "field 'mLlGiftList'");
    view = (View) finder.findRequiredView(source, R.id.mVpGiftList, "field 'mVpGiftList'");
    target.mVpGiftList = (ViewPager) finder.castView(view, R.id.mVpGiftList, "field 'mVpGiftList'");
    view = (View) finder.findRequiredView(source, R.id.mCirclePageIndicator, "field 'mCirclePageIndicator'");
    target.mCirclePageIndicator = (CirclePageIndicator) finder.castView(view, R.id.mCirclePageIndicator, "field 'mCirclePageIndicator'");
    view = (View) finder.findRequiredView(source, R.id.mTvGiftBalance, "field 'mTvGiftBalance'");
    target.mTvGiftBalance = (TextView) finder.castView(view, R.id.mTvGiftBalance, "field 'mTvGiftBalance'");
    view = (View) finder.findRequiredView(source, R.id.mIvGiftUserImage, "field 'mIvGiftUserImage'");
    target.mIvGiftUserImage = (ImageView) finder.castView(view, R.id.mIvGiftUserImage, "field 'mIvGiftUserImage'");
    view = (View) finder.findRequiredView(source, R.id.mIvGiftChat, "field 'mIvGiftChat' and method 'goToChatRoom'");
    target.mIvGiftChat = (ImageView) finder.castView(view, R.id.mIvGiftChat, "field 'mIvGiftChat'");
    view.setOnClickListener(
      new GoToChatRoomBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mHeartView, "field 'mHeartView'");
    target.mHeartView = (HeartFullLayout) finder.castView(view, R.id.mHeartView, "field 'mHeartView'");
    view = (View) finder.findRequiredView(source, R.id.mFaceViewPager, "field 'mFaceViewPager'");
    target.mFaceViewPager = (ViewPager) finder.castView(view, R.id.mFaceViewPager, "field 'mFaceViewPager'");
    view = (View) finder.findRequiredView(source, R.id.chatIndicator, "field 'chatIndicator'");
    target.chatIndicator = (CirclePageIndicator) finder.castView(view, R.id.chatIndicator, "field 'chatIndicator'");
    view = (View) finder.findRequiredView(source, R.id.mEtInputMessage, "field 'mEtInputMessage' and method 'touchInput'");
    target.mEtInputMessage = (EditText) finder.castView(view, R.id.mEtInputMessage, "field 'mEtInputMessage'");
    // This is a touch listener, matching the @OnTouch on touchInput. That method returns false, so
    // the EditText still receives the touch itself.
    view.setOnTouchListener(
      new TouchInputBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mRlFullTitleBar, "field 'mRlFullTitleBar'");
    target.mRlFullTitleBar = (RelativeLayout) finder.castView(view, R.id.mRlFullTitleBar, "field 'mRlFullTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.mTvFullGameTitle, "field 'mTvFullGameTitle'");
    target.mTvFullGameTitle = (TextView) finder.castView(view, R.id.mTvFullGameTitle, "field 'mTvFullGameTitle'");
    // The views from here to mIvFullScreen are controls of the full-screen layout, each wired to
    // its own handler.
    view = (View) finder.findRequiredView(source, R.id.mIvFullDanMu, "field 'mIvFullDanMu' and method 'basketballLiveFullDanmu'");
    target.mIvFullDanMu = (ImageView) finder.castView(view, R.id.mIvFullDanMu, "field 'mIvFullDanMu'");
    view.setOnClickListener(
      new FullDanmuBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mIvFullChat, "field 'mIvFullChat' and method 'ShowFullChatRecord'");
    target.mIvFullChat = (ImageView) finder.castView(view, R.id.mIvFullChat, "field 'mIvFullChat'");
    view.setOnClickListener(
      new ShowFullChatRecordBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mIvFullCommentInput, "field 'mIvFullCommentInput' and method 'ShowEditInput'");
    target.mIvFullCommentInput = (ImageView) finder.castView(view, R.id.mIvFullCommentInput, "field 'mIvFullCommentInput'");
    view.setOnClickListener(
      new ShowEditInputBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mIvFullScreen, "field 'mIvFullScreen' and method 'changeFullScreen'");
    target.mIvFullScreen = (ImageView) finder.castView(view, R.id.mIvFullScreen, "field 'mIvFullScreen'");
    view.setOnClickListener(
      new ChangeFullScreenBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mTvHostLeaveTiShi, "field 'mTvHostLeaveTiShi'");
    target.mTvHostLeaveTiShi = (TextView) finder.castView(view, R.id.mTvHostLeaveTiShi, "field 'mTvHostLeaveTiShi'");
    view = (View) finder.findRequiredView(source, R.id.mLvFullChatRecord, "field 'mLvFullChatRecord'");
    target.mLvFullChatRecord = (ListView) finder.castView(view, R.id.mLvFullChatRecord, "field 'mLvFullChatRecord'");
    view = (View) finder.findRequiredView(source, R.id.mIvDanMuImage, "field 'mIvDanMuImage'");
    target.mIvDanMuImage = (ImageView) finder.castView(view, R.id.mIvDanMuImage, "field 'mIvDanMuImage'");
    view = (View) finder.findRequiredView(source, R.id.mSrlFullRefresh, "field 'mSrlFullRefresh'");
    target.mSrlFullRefresh = (SwipyRefreshLayout) finder.castView(view, R.id.mSrlFullRefresh, "field 'mSrlFullRefresh'");
    view = (View) finder.findRequiredView(source, R.id.mLlChatRecord, "field 'mLlChatRecord'");
    target.mLlChatRecord = (LinearLayout) finder.castView(view, R.id.mLlChatRecord, "field 'mLlChatRecord'");
    view = (View) finder.findRequiredView(source, R.id.mRlayoutTwoTeamInfo, "field 'mRlayoutTwoTeamInfo'");
    target.mRlayoutTwoTeamInfo = (RelativeLayout) finder.castView(view, R.id.mRlayoutTwoTeamInfo, "field 'mRlayoutTwoTeamInfo'");
    view = (View) finder.findRequiredView(source, R.id.mRlayoutTwoTeamMember, "field 'mRlayoutTwoTeamMember'");
    target.mRlayoutTwoTeamMember = (RelativeLayout) finder.castView(view, R.id.mRlayoutTwoTeamMember, "field 'mRlayoutTwoTeamMember'");
    // From here on, views are looked up only to attach handlers. They have no field, so unbind has
    // nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.mIvBack, "method 'backFinishActivity'");
    view.setOnClickListener(
      new BackFinishActivityBinding(this, target)
    
    );
    // Tapping mIvFullRetract runs changeVerticalScreen, which returns the activity to portrait.
    view = (View) finder.findRequiredView(source, R.id.mIvFullRetract, "method 'changeVerticalScreen'");
    view.setOnClickListener(
      new ChangeVerticalScreenBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mIvFullShare, "method 'basketballLiveFullShare'");
    view.setOnClickListener(
      new FullShareBinding(this, target)
    
    );
    // The send button is wired to sentMessage, which reads the text from the mEtInputMessage field
    // bound above.
    view = (View) finder.findRequiredView(source, R.id.mIvSentMessage, "method 'sentMessage'");
    view.setOnClickListener(
      new SentMessageBinding(this, target)
    
    );
    view = (View) finder.findRequiredView(source, R.id.mIvExpression, "method 'showExpression'");
    view.setOnClickListener(
      new ShowExpressionBinding(this, target)
    
    );
    // This view is looked up by a raw integer rather than an R.id constant. The same integer
    // appears on giftTopUp's @OnClick in the activity, so the two must stay equal.
    view = (View) finder.findRequiredView(source, 2131624285, "method 'giftTopUp'");
    view.setOnClickListener(
      new GiftTopUpBinding(this, target)
    
    );
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity holds no view
   * references after onDestroy. Code that runs after ButterKnife.unbind will see null in these
   * fields.
   */
  @Override public void unbind(T target) {
    target.mScrollView = null;
    target.mTvHostLeaveTip = null;
    target.mVideoViewRtmp = null;
    target.mDanmakuView = null;
    target.mRlVideoPlayerControl = null;
    target.mIvLiveLoading = null;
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
    target.mTvPlayTime = null;
    target.mBtnPlayState = null;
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
    target.mRlFullTitleBar = null;
    target.mTvFullGameTitle = null;
    target.mIvFullDanMu = null;
    target.mIvFullChat = null;
    target.mIvFullCommentInput = null;
    target.mIvFullScreen = null;
    target.mTvHostLeaveTiShi = null;
    target.mLvFullChatRecord = null;
    target.mIvDanMuImage = null;
    target.mSrlFullRefresh = null;
    target.mLlChatRecord = null;
    target.mRlayoutTwoTeamInfo = null;
    target.mRlayoutTwoTeamMember = null;
  }
}
