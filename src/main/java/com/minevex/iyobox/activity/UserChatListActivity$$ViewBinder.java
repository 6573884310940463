/*
 * Binds the chat-list screen's list view, back button and empty-state view to
 * UserChatListActivity's fields, and clears those three fields on unbind.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

public class UserChatListActivity$$ViewBinder<T extends UserChatListActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the field name if the layout lacks the id, and a view of the wrong
    // type fails the cast the same way.
    view = finder.findRequiredView(source, R.id.list_dialouge, "field 'mChatListView'");
    target.mChatListView = finder.<ListView>castView(view, R.id.list_dialouge, "field 'mChatListView'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mBack'");
    target.mBack = finder.<RelativeLayout>castView(view, R.id.rl_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.chat_list_no_chat, "field 'mViewNoChat'");
    target.mViewNoChat = finder.<RelativeLayout>castView(view, R.id.chat_list_no_chat, "field 'mViewNoChat'");
  }

  @Override public void unbind(T target) {
    target.mChatListView = null;
    target.mBack = null;
    target.mViewNoChat = null;
  }
}
