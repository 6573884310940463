/*
 * Connects fourteen views of the chat screen to UserChatActivity's fields. bind finds each view by
 * id and casts it to the field's type, and unbind sets every one of those fields back to null. No
 * click handlers are set here; the activity attaches its own listeners after binding.
 */
package com.minevex.iyobox.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.CirclePageIndicator;

public class UserChatActivity$$ViewBinder<T extends UserChatActivity> implements ViewBinder<T> {
  /**
   * Each pair of lines looks up one id and then casts the view. The lookup throws with the field
   * name if the view is missing, and the cast throws with that name if the view has another type.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_chat, "field 'mLvChat'");
    target.mLvChat = finder.<ListView>castView(view, R.id.lv_chat, "field 'mLvChat'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.<SwipyRefreshLayout>castView(view, R.id.swipe, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.et_chat, "field 'mChatContent'");
    target.mChatContent = finder.<EditText>castView(view, R.id.et_chat, "field 'mChatContent'");
    view = finder.findRequiredView(source, R.id.bt_send, "field 'mBtSend'");
    target.mBtSend = finder.<Button>castView(view, R.id.bt_send, "field 'mBtSend'");
    // The id btn_voice goes to mIvVoice and btn_face goes to mIvKey, so check this mapping when
    // editing the layout or the fields.
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'mIvVoice'");
    target.mIvVoice = finder.<ImageView>castView(view, R.id.btn_voice, "field 'mIvVoice'");
    view = finder.findRequiredView(source, R.id.btn_face, "field 'mIvKey'");
    target.mIvKey = finder.<ImageView>castView(view, R.id.btn_face, "field 'mIvKey'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mChatName'");
    target.mChatName = finder.<TextView>castView(view, R.id.tv_name, "field 'mChatName'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mFaceViewPager'");
    target.mFaceViewPager = finder.<ViewPager>castView(view, R.id.viewPager, "field 'mFaceViewPager'");
    view = finder.findRequiredView(source, R.id.chat_indicator, "field 'chatIndicator'");
    target.chatIndicator = finder.<CirclePageIndicator>castView(view, R.id.chat_indicator, "field 'chatIndicator'");
    view = finder.findRequiredView(source, R.id.bt_face, "field 'mBtFace'");
    target.mBtFace = finder.<Button>castView(view, R.id.bt_face, "field 'mBtFace'");
    view = finder.findRequiredView(source, R.id.bt_send_voice, "field 'mSendVoice'");
    target.mSendVoice = finder.<Button>castView(view, R.id.bt_send_voice, "field 'mSendVoice'");
    view = finder.findRequiredView(source, R.id.face_bottom, "field 'mFaceBottom'");
    target.mFaceBottom = finder.<RelativeLayout>castView(view, R.id.face_bottom, "field 'mFaceBottom'");
    view = finder.findRequiredView(source, R.id.img_logo, "field 'mLogo'");
    target.mLogo = finder.<ImageView>castView(view, R.id.img_logo, "field 'mLogo'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mBack'");
    target.mBack = finder.<RelativeLayout>castView(view, R.id.rl_back, "field 'mBack'");
  }

  /**
   * Clears the fields so the activity no longer points at views of a destroyed layout. This list
   * must stay in step with bind whenever a bound field is added.
   */
  @Override public void unbind(T target) {
    target.mLvChat = null;
    target.mSwipeLayout = null;
    target.mChatContent = null;
    target.mBtSend = null;
    target.mIvVoice = null;
    target.mIvKey = null;
    target.mChatName = null;
    target.mFaceViewPager = null;
    target.chatIndicator = null;
    target.mBtFace = null;
    target.mSendVoice = null;
    target.mFaceBottom = null;
    target.mLogo = null;
    target.mBack = null;
  }
}
