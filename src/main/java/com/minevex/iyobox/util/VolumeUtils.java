/*
 * Sets the music volume from a vertical slide and mirrors it on a VerticalBar. The audio manager
 * and volume values are fetched again on each call, so the static fields only hold the last call's
 * values.
 */
package com.minevex.iyobox.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

import com.minevex.iyobox.view.seekbar.VerticalBar;

/**
 * 进行上下滑动调整声音
 */
public class VolumeUtils {
	
	private static String logTag = "MediaVolumeUtils";
	
	private static AudioManager audioManager;
	private static int maxVolume;
	private static int currentVolume = -1;

	/**
	 * 通过滑动来调节音量
	 * */
	@TargetApi(16)
	public static void adjustVolumeBySlide(Context context, float distanceY, VerticalBar mSeekBar) {
		LogUtil.info(logTag, "onVolumeSlide" + distanceY);  
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		LogUtil.info(logTag,"mMaxVolume" + maxVolume);
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (currentVolume < 0) {
			currentVolume = 0;
		}
			
		// The slide moves 8 volume steps per unit of distanceY. For example, a current volume of 7
		// with distanceY 0.5 gives 11, while distanceY -2 gives -9, which is clamped to 0.
		int index = (int) (8 * distanceY) + currentVolume;  
		if (index > maxVolume) {
			index = maxVolume;     
		} else if (index < 0) {
			index = 0; 
		}
		// Flags of 0 set the volume without showing the system volume panel.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
		LogUtil.info(logTag, "index" + index);
		mSeekBar.setProgress(index);
		// The thumb fraction divides by the bar's max plus 10. For example, index 11 on a bar with
		// max 15 gives 0.44.
		float progress = (float)index / (mSeekBar.getMax()+10);
		mSeekBar.updateThumbPosition(mSeekBar.getHeight(), mSeekBar.getThumb(),progress, Integer.MIN_VALUE);
	}
}
