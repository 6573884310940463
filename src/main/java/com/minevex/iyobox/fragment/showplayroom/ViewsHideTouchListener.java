package com.minevex.iyobox.fragment.showplayroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * On a touch-down while the chat panel is showing, hides the chat and gift views and shows the
 * loading view and hint text.
 */
class ViewsHideTouchListener
  implements View.OnTouchListener
{
  final GuestShowRoomChatFragment fragment;

  ViewsHideTouchListener(GuestShowRoomChatFragment paramGuestShowRoomChatFragment)
  {
    this.fragment = paramGuestShowRoomChatFragment;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    switch (paramMotionEvent.getAction())
    {
    case 0:
      // Visibility is switched under the fragment's lock, so this block and any other code holding
      // that lock do not interleave.
      synchronized (this.fragment.lock)
      {
        if (this.fragment.chatLayout.getVisibility() == 0)
        {
          this.fragment.chatLayout.setVisibility(8);
          this.fragment.giftPager.setVisibility(8);
          this.fragment.indicatorArrow.setVisibility(8);
          this.fragment.pageIndicator.setVisibility(8);
          this.fragment.loadingView.setVisibility(0);
          this.fragment.hintText.setVisibility(0);
        }
      }
      break;
    default:
      break;
    }
    // Returning false leaves the touch to the view's own handling, so this listener never swallows
    // it.
    return false;
  }
}
