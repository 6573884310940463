/*
 * Converts a horizontal seek fraction into a clamped position. It updates the progress view's
 * direction and time label, then hands the position to the callback.
 */
package com.minevex.iyobox.util;

import android.util.Log;

import com.minevex.iyobox.view.VideoProgressView;
import com.minevex.iyobox.view.VideoProgressView.SCROOLTYPE;

/**
 * 快进快退帮助类
 */
public class VideoSeekHelper {
	
	public static void updateSeekProgress(final VideoProgressView mSeekProgress, int mOldPosition, int mScrollable, float percent, SeekCallback seekCallback) {
		final String mTotalString = TimeFormatUtil.formatTime(mScrollable);
		// A full-width scroll moves 200000 units. For example, an old position of 60000 with
		// percent 0.25 gives 110000, which becomes 100000 if that is the total. The cast truncates
		// toward zero.
		int mScrollPosition = mOldPosition + (int)(percent * 200000);
		if (mScrollPosition > mScrollable)
			mScrollPosition = mScrollable;
		if (mScrollPosition < 0)
			mScrollPosition = 0;
		
		String mTimeString = TimeFormatUtil.formatTime(mScrollPosition);
		// A percent of zero leaves the previous scroll type in place.
		if (percent > 0) {
			mSeekProgress.setScrollType(SCROOLTYPE.LEFT);
			Log.i("MediaVideoUtils", "左滑percent"+percent+"curPostion"+mScrollPosition);
		} else if (percent < 0) {
			mSeekProgress.setScrollType(SCROOLTYPE.RIGHT);
			Log.i("MediaVideoUtils", "右滑percent"+percent+"curPostion"+mScrollPosition);
		}
		mSeekProgress.setVideoTime(mTimeString+"/"+mTotalString);
		seekCallback.onSeekTo(mScrollPosition);
	}

}
