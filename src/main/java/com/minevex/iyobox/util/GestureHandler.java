/*
 * Turns touch scroll gestures into seek and volume input for a ScrollListener. The first scroll
 * events of a gesture lock the axis in MyGestureListener's static scrollDirection once the finger
 * has moved 30 pixels. Later events on that axis are reported as fractions of the display size.
 * The context must be a BaseActivity, because it is cast to reach the window manager.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.media.AudioManager;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.minevex.iyobox.activity.BaseActivity;

class GestureHandler implements GestureDetector.OnGestureListener {
	private Context context;
	private ScrollListener scrollListener;
	private AudioManager audioManager;
	
	public GestureHandler(Context context, ScrollListener scrollListener) {
		this.context = context;
		this.scrollListener = scrollListener;
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		LogUtil.debug("MyGestureListener", "onDown");
		// Returning true marks the down event as handled.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
	
		LogUtil.debug("MyGestureListener","onScroll-mDiretion:" + MyGestureListener.scrollDirection);
		LogUtil.debug("MyGestureListener", "MotionEvent1X" + e1.getRawX()+ "MotionEvent2X" + e2.getRawX());
		LogUtil.debug("MyGestureListener", "MotionEvent1Y" + e1.getRawY()+"MotionEvent2Y" + e2.getRawY());
		// The display size is read again on every scroll event.
		Display display = ((BaseActivity) context).getWindowManager().getDefaultDisplay();
		int mWidth = display.getWidth();
		int mHeight = display.getHeight();
		
		// Horizontal movement is tested first, so a diagonal drag of 40 px on both axes locks to
		// X. Until either axis reaches 30 px, nothing is reported and the axis stays NONE.
		if (MyGestureListener.scrollDirection == MyGestureListener.ScrollDiretion.NONE) {
			if (Math.abs(e2.getRawX() - e1.getRawX()) >= 30)
				MyGestureListener.scrollDirection = MyGestureListener.ScrollDiretion.X;
			else if (Math.abs(e2.getRawY() - e1.getRawY()) >= 30)
				MyGestureListener.scrollDirection = MyGestureListener.ScrollDiretion.Y;
		} else if (MyGestureListener.scrollDirection == MyGestureListener.ScrollDiretion.X) {
			if (null != scrollListener) {
				// This reports the total displacement since the gesture began, not the per-event
				// delta. For example, a 270 px drag on a 1080 px wide display gives 0.25, and the
				// same value is stored in scrollDistance.
				scrollListener.onHorizontalScroll((e2.getRawX() - e1.getRawX()) / mWidth, false);
				MyGestureListener.scrollDistance = (e2.getRawX() - e1.getRawX()) / mWidth;
			}
		} else if (MyGestureListener.scrollDirection == MyGestureListener.ScrollDiretion.Y) {
			if(null != scrollListener) {
				// Unlike the horizontal case, this uses the per-event distanceY, scaled by 10. For
				// example, 96 px on a 1920 px tall display gives 0.5.
				scrollListener.onVerticalScroll(10 * distanceY / mHeight);
				LogUtil.debug("MyGestureListener", "上下滑动事件e1.getY()" + e1.getY()+"e2.getRawY()" + e2.getRawY() + "distanceY" +distanceY);
				if (audioManager != null) {
					// ADJUST_SAME leaves the music volume unchanged, so with FLAG_SHOW_UI this
					// call only shows the system volume panel.
					audioManager.adjustStreamVolume(
							AudioManager.STREAM_MUSIC, 
							AudioManager.ADJUST_SAME, 
							AudioManager.FLAG_SHOW_UI);
					LogUtil.debug("MyGestureListener", "改变音量");
				}	
			}
		}
		// Every scroll event returns true, including those before the axis is locked.
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		LogUtil.debug("MyGestureListener", "onSingleTapUp");
		return true;
	}

}
