/*
 * On any touch of its view, this clears the recording flag and hides the face pager, its indicator
 * and the bottom face panel. Returning false lets the view go on handling the touch.
 */
package com.minevex.iyobox.activity;

import android.view.MotionEvent;
import android.view.View;

class UserChatHideFaceListener implements View.OnTouchListener
{
    final UserChatActivity activity;

    UserChatHideFaceListener(UserChatActivity parent)
    {
        activity = parent;
    }

    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        activity.mIsRecording = false;
        activity.mFaceViewPager.setVisibility(View.GONE);
        activity.chatIndicator.setVisibility(View.GONE);
        activity.mFaceBottom.setVisibility(View.GONE);
        return false;
    }
}
