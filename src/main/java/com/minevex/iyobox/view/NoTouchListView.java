/*
 * A ListView that handles touches only while it is visible and has a non-empty adapter.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class NoTouchListView extends ListView{

	public NoTouchListView(Context context) {
		super(context);
	}
	
	public NoTouchListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 不可见或没有数据时不处理触摸事件
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean isTouch = false;
		
		if(getVisibility() != View.GONE && getVisibility() != View.INVISIBLE
				&& getAdapter() != null && getAdapter().getCount() > 0){
			// Otherwise false is returned, so the list takes no part in the gesture and nothing
			// reaches its children.
			isTouch = super.dispatchTouchEvent(ev);
		}
		
		return isTouch;
	}
}
