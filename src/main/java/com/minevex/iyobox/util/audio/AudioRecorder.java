/*
 * Records microphone audio as AAC in an MPEG-4 container to a file path, using a MediaRecorder
 * created on each start. setRecording(true) starts recording and setRecording(false) stops it;
 * each returns 1 on success and 0 otherwise.
 */
package com.minevex.iyobox.util.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;

public class AudioRecorder {

	private MediaRecorder recorder = null;
	private MediaPlayer player = null;
	private Context context;
	/**
	 * The path is static and shared. Constructing another AudioRecorder changes the file that a
	 * later start on any instance writes to.
	 */
	private static String outputPath = null;

	public AudioRecorder(Context context, String outputPath) {
		this.context = context;
		AudioRecorder.outputPath = outputPath;
	}

	private int startRecording() {
		int result = 0;
		// Starting while already recording does nothing and returns 0.
		if (recorder == null) {
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			recorder.setOutputFile(outputPath);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			try {
				recorder.prepare();
			} catch (IOException e) {
				Log.e("AudioRecord", "prepare() failed");
				// After a prepare failure the recorder is released and cleared, so a later start
				// can try again.
				recorder.release();
				recorder = null;
				return result;
			}
			recorder.start();
			result = 1;
		}
		return result;
	}

	private int stopRecording() {
		int result = 0;
		if (recorder == null) {
			return result;
		} else {
			try {
				recorder.stop();
				result = 1;
			} catch (Exception e) {
				Log.e("AudioRecord", "stop() failed");
			} finally {
				recorder.release();
				recorder = null;
			}
		}
		return result;
	}

	public int setRecording(boolean isRecording) {
		return isRecording ? startRecording() : stopRecording();
	}
}
