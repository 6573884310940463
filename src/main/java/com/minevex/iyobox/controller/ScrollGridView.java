/*
 * Makes a GridView ignore its parent's height spec and measure all of its rows, while the width
 * spec is kept as given.
 */
package com.minevex.iyobox.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度以 AT_MOST 最大值测量，展开显示全部条目
 */
public class ScrollGridView extends GridView {

	public ScrollGridView(Context context) {
		super(context);
	}

	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size the spec's 30 size bits can hold, because the
        // top two bits store the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST
        );
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
