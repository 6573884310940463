/*
 * Records which row is being touched, in mItemCount and currentView, then passes the event to the
 * adapter's shared GestureDetector, whose callbacks read mItemCount to find the row.
 */
package com.minevex.iyobox.activity;

import android.view.MotionEvent;
import android.view.View;

class MessageItemTouchListener
    implements android.view.View.OnTouchListener
{
    final UserMessageAdapter adapter;
    final int position;

    MessageItemTouchListener(UserMessageAdapter userMessageAdapter, int i)
    {
        adapter = userMessageAdapter;
        position = i;
    }

    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        adapter.messageActivity.mItemCount = position;
        adapter.currentView = view;
        return adapter.gestureDetector.onTouchEvent(motionEvent);
    }
}
