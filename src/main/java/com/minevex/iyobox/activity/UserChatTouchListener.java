/*
 * Drives voice recording from a press-and-hold control. A press shows the logo, stores the start
 * point and time, starts AudioStorage recording and starts a timer. Release or cancel ends the
 * recording through onVoiceTouchUp, unless mIsLoading is set.
 */
package com.minevex.iyobox.activity;

import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.util.audio.AudioStorage;

class UserChatTouchListener implements View.OnTouchListener
{
    final UserChatActivity activity;

    UserChatTouchListener(UserChatActivity parent)
    {
        activity = parent;
    }

    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch (motionEvent.getAction())
        {
        case MotionEvent.ACTION_DOWN: 
            activity.mLogo.setVisibility(View.VISIBLE);
            activity.mIsCancelled = true;
            activity.mDownX = motionEvent.getX();
            activity.mDownY = motionEvent.getY();
            AudioStorage.startRecording();
            // The start time is taken right after recording begins, so it measures the length of
            // the clip.
            activity.mRecordStartTime = System.currentTimeMillis();
            activity.startVoiceTimer(motionEvent);
            return false;
        
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // When mIsLoading is set, the release only clears the flag, and onVoiceTouchUp is
            // skipped for that gesture.
            if (!activity.mIsLoading)
            {
                activity.onVoiceTouchUp(motionEvent);
                return false;
            } else
            {
                activity.mIsLoading = false;
            }
            return false;
        }
        // Every path returns false, so the touch is never consumed here.
        return false;
    }
}
