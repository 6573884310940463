/*
 * Receives scroll amounts per axis, as fractions reported by GestureHandler.
 */
package com.minevex.iyobox.util;

public interface ScrollListener {
	void onVerticalScroll(float scrollY);
	/**
	 * 左右滑动
	 * @param distance，滑动距离
	 */
	void onHorizontalScroll(float distance, boolean isDown);
}
