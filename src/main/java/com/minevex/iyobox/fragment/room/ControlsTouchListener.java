/*
 * Collapses the gift picker on GuestChatFragment whenever a touch starts on the attached view,
 * restoring the content view and balance text. The visibility check and the changes run under the
 * fragment's lock so they do not interleave with other code holding the same lock. It returns
 * false so the touch still reaches the view's own handling.
 */
package com.minevex.iyobox.fragment.room;

import android.view.MotionEvent;
import android.view.View;

class ControlsTouchListener implements View.OnTouchListener {
    final GuestChatFragment fragment;

    ControlsTouchListener( GuestChatFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch( View view, MotionEvent motionEvent ) {
        switch ( motionEvent.getAction() ) {
            case MotionEvent.ACTION_DOWN:
                synchronized ( fragment.lock ) {
                    if ( fragment.giftContainer.getVisibility() == View.VISIBLE ) {
                        fragment.giftContainer.setVisibility( View.GONE );
                        fragment.giftPager.setVisibility( View.GONE );
                        fragment.giftIcon.setVisibility( View.GONE );
                        fragment.pageIndicator.setVisibility( View.GONE );
                        fragment.contentView.setVisibility( View.VISIBLE );
                        fragment.balanceText.setVisibility( View.VISIBLE );
                    }
                }
                break;
        }
        // return false means event not consumed here, will pass on
        return false;
    }
}
