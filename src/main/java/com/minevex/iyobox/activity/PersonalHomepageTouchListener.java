/*
 * Touch listener that stops the SwipeRefreshLayout from starting a pull while a finger moves over
 * the view. It re-enables the layout when the gesture ends with an up or cancel event.
 */
package com.minevex.iyobox.activity;

import android.view.MotionEvent;
import android.view.View;

   class PersonalHomepageTouchListener  implements View.OnTouchListener{
        final PersonalHomepageActivity activity;

    PersonalHomepageTouchListener(PersonalHomepageActivity activity){
            this.activity=activity;
    }

            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        activity.swipeRefreshLayout.setEnabled(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        activity.swipeRefreshLayout.setEnabled(false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view still handles its own
                // scrolling and clicks.
                return false;
            }
        }
