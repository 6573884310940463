/*
 * On a touch-down, if the chat layout is showing, it hides that layout together with the gift
 * pager, the indicator arrow and the page indicator. It then shows the loading view and the hint
 * text.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.MotionEvent;
import android.view.View;

class ViewsHideTouchListener
  implements View.OnTouchListener
{
  final GuestShowRoomChatFragment fragment;

  ViewsHideTouchListener(GuestShowRoomChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      // Holding the fragment's lock makes the visibility check and the six changes one step
      // against other code that locks the same object.
      synchronized (this.fragment.lock)
      {
        if (this.fragment.chatLayout.getVisibility() == View.VISIBLE)
        {
          this.fragment.chatLayout.setVisibility(View.GONE);
          this.fragment.giftPager.setVisibility(View.GONE);
          this.fragment.indicatorArrow.setVisibility(View.GONE);
          this.fragment.pageIndicator.setVisibility(View.GONE);
          this.fragment.loadingView.setVisibility(View.VISIBLE);
          this.fragment.hintText.setVisibility(View.VISIBLE);
        }
      }
      break;
    default:
      break;
    }
    // Returning false leaves the touch unconsumed, so the view still gets it.
    return false;
  }
}
