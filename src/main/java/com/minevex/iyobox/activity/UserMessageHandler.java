/*
 * Applies list changes to the UserMessage screen and ignores every message once the weakly held
 * screen has been collected.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

class UserMessageHandler extends Handler
{
    final UserMessage activity;
    WeakReference<UserMessage> activityRef;

    public UserMessageHandler(UserMessage context, UserMessage weakActivity)
    {
        super();
        activity = context;
        activityRef = new WeakReference<UserMessage>(weakActivity);
    }

    public void handleMessage(Message message)
    {
        if(activityRef.get() == null) {
        	return;
        }
        switch (message.what) { 
	        // 删除全部消息
	        case 0: {
	            // Empties the list, stops the swipe spinner, refreshes the adapter, and swaps the
	            // header button for the title view.
	            activityRef.get().mMessageList.clear();
	            activityRef.get().mSwipeLayout.setRefreshing(false);
	            activity.mFriendAdapter.notifyDataSetChanged();
	            activity.mHeaderButton.setVisibility(View.GONE);
	            activity.mTitleView.setVisibility(View.VISIBLE);
	        }
	        	break;
	
	        case 274: 
	            // Removes the row whose index MessageItemTouchListener last stored in mItemCount,
	            // then refreshes the adapter.
	            activity.mMessageList.remove(activity.mItemCount);
	            activity.mFriendAdapter.notifyDataSetChanged();
    	}
    }
}
