/*
 * A ScrollView that stops intercepting a touch sequence once the summed horizontal movement
 * exceeds the vertical, which leaves sideways drags to its children; otherwise the normal
 * ScrollView interception applies.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class OverrideScrollView extends ScrollView {
	private float downX;
	private float downY;
	private float totalDx;
	private float totalDy;

	public OverrideScrollView(Context context) {
		super(context);
		// Only the code constructor tags the view with "1"; views inflated from XML carry no tag.
		setTag("1");
	}

	public OverrideScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OverrideScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			totalDx = totalDy = 0;
			downX = ev.getX();
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float curX = ev.getX();
			float curY = ev.getY();
			// Each move adds its distance from the down point, not from the previous move; e.g.
			// moves to (+10,+3) and then (+12,+5) give totals of 22 and 8, so interception is
			// refused.
			totalDx += Math.abs(curX - downX);
			totalDy += Math.abs(curY - downY);
			if (totalDx > totalDy) {
				return false;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
