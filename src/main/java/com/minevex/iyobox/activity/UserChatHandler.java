/*
 * Main-thread handler of the chat screen. Messages 88 and 110 both carry a chat Message object;
 * mSoundHelper adds it to messageList, then the adapter is refreshed and the list scrolls to its
 * last row. Message 114 shows a toast and ends voice input through onVoiceTouchUp. Nothing runs
 * once the weakly held activity has been collected.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;

import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class UserChatHandler extends Handler
{
    final UserChatActivity activity;
    /**
     * Only this weak reference is checked for liveness; the strong activity field is what the
     * cases actually work on.
     */
    private WeakReference activityRef;

    public UserChatHandler(UserChatActivity context, UserChatActivity weakActivity)
    {
        super();
        activity = context;
        activityRef = new WeakReference(weakActivity);
    }

    public void handleMessage(Message message)
    {
        if(activityRef.get() == null) {
        	return;
        }
        switch (message.what)
        {
        case 88: // 'X'
            activity.mSoundHelper.addMessage(activity.messageList, (com.minevex.iyobox.model.Message)message.obj);
            activity.mMessageAdapter.notifyDataSetChanged();
            if (activity.mLvChat != null)
            {
                android.widget.ListView listview = activity.mLvChat;
                android.widget.Adapter adapter = activity.mLvChat.getAdapter();
                // Selecting getCount() - 1, for example row 9 of 10, keeps the newest message in
                // view.
                listview.setSelection(adapter.getCount() - 1);
                return;
            }
            break;

        case 110: // 'n'
            activity.mSoundHelper.addMessage(activity.messageList, (com.minevex.iyobox.model.Message)message.obj);
            activity.mMessageAdapter.notifyDataSetChanged();
            if (activity.mLvChat != null)
            {
                android.widget.ListView listView = activity.mLvChat;
                android.widget.Adapter adapter = activity.mLvChat.getAdapter();
                listView.setSelection(adapter.getCount() - 1);
                return;
            }
            break;

        case 114: // 'r'
            ToastUtils.showToast(activity, 0x7f070132);
            // Null is passed in place of a touch event, so voice input ends without touch
            // coordinates.
            activity.onVoiceTouchUp((MotionEvent)null);
            return;
        }
    }
}
