/*
 * Uploads a recorded voice file. The whole file is read into memory and Base64-encoded. It is then
 * posted with its name through HttpUtil.postWithParams to the voice upload endpoint on
 * AppConfig.iyotvServerUrl.
 */
package com.minevex.iyobox.httpserver;

import android.util.Log;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.loopj.android.http.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class VoiceUploadApi {
	public static void uploadVoice(String filename, File audioFile, ActivityResponseHandler handler) {
		HttpParams params = new HttpParams();
		// Starts empty, so if opening or reading the file fails, the request is still posted with
		// an empty voices value.
		String voiceStr = "";
		params.add("fileName", filename);
		FileInputStream input = null;
		try {
			input = new FileInputStream(audioFile);
			int size = (int) audioFile.length();
			// The buffer is sized from the file length cast to int and filled by a single read
			// call.
			byte[] buffer = new byte[size];
			input.read(buffer);
			input.close();
			voiceStr = Base64.encodeToString(buffer,Base64.DEFAULT);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the stream again in case an exception skipped the close in the try block;
			// closing an already closed FileInputStream has no effect.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		params.add("voices", voiceStr);
		String url = AppConfig.iyotvServerUrl + "/ShowRoomVoiceUpload.ashx";
		
		Log.i("FileServer","ShowRoomVoiceUpload URL"+url);

		HttpUtil.postWithParams(url, params, handler);
	}
}
