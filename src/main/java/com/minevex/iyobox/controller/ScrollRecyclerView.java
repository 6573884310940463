/*
 * Measures a RecyclerView with no practical height limit. Only the code constructor exists, so XML
 * inflation, which needs an AttributeSet constructor, cannot build it.
 */
package com.minevex.iyobox.controller;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * 高度以 AT_MOST 最大值测量，展开显示全部条目
 */
public class ScrollRecyclerView extends RecyclerView {

	public ScrollRecyclerView(Context context) {
		super(context);
	}

	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST
        );
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
