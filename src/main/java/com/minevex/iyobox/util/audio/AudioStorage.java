/*
 * Static holder for one recording session. init stores the context and base name and creates the
 * iYoBoxAudio folder under external storage. startRecording builds a timestamped file name and
 * starts an AudioRecorder on it, and getFile stops that recorder and returns the file. init must
 * run before startRecording, or the file name begins with "null".
 */
package com.minevex.iyobox.util.audio;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class AudioStorage {

	public static String fileName;
	public static String filePath;
	private static File file;
	private static AudioRecorder recorder;
	private static String baseName;
	private static Context context;

	private static String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/iYoBoxAudio";

	/**
	 * 开始录音，录音文件保存在 storageDir 下
	 */
	public static void startRecording() {
		// Example: baseName "talk" gives a name of the form talk_<current millis>.aac.
		fileName = baseName + "_" + System.currentTimeMillis() + ".aac";
		filePath = storageDir + File.separator + fileName;

		file = new File(filePath);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Each call replaces the static recorder; an earlier recorder that is still running is not
		// stopped here.
		recorder = new AudioRecorder(context, filePath);
		recorder.setRecording(true);
	}

	public static void init(Context context, String baseName) {
		AudioStorage.context = context;
		AudioStorage.baseName = baseName;
		file = new File(storageDir);
		if (!file.exists()) {
			file.mkdir();
		}
	}

	public static File getFile() {
		try {
			// Errors from stopping are swallowed, including the null recorder left when
			// startRecording was never called, so the file object is still returned.
			recorder.setRecording(false);
		} catch (Exception e) {
		}

		return new File(filePath);
	}

	public static void release() {
		if (context != null) {
			context = null;
		}
	}
}
