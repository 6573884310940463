/*
 * Receives the clamped position chosen by a seek gesture.
 */
package com.minevex.iyobox.util;

public interface SeekCallback {
	
	void onSeekTo(int mScrollPosition);
	
}
