/*
 * Push-to-talk recording for the host chat. A finger down starts recording and notes the time.
 * Lifting the finger measures the hold, then either discards a recording under one second or
 * uploads the file with HosterVoiceUploadHandler. The hold length stays in the fragment's endTime,
 * where that handler reads it.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.httpserver.VoiceUploadApi;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.audio.AudioStorage;

import java.io.File;

class HosterVoiceTouchListener implements View.OnTouchListener {
    final HosterShowRoomChatFragment fragment;

    HosterVoiceTouchListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Action 0 is ACTION_DOWN, action 1 is ACTION_UP and action 3 is ACTION_CANCEL.
            case MotionEvent.ACTION_DOWN:
                AudioStorage.startRecording();
                this.fragment.lastTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends the recording; the file is ignored and nothing is uploaded.
                AudioStorage.getFile();
                break;
            case MotionEvent.ACTION_UP:
                this.fragment.startTime = System.currentTimeMillis();
                // Example: a finger down at 10000 ms and up at 10800 ms gives 800, which is under
                // 1000, so the too-short toast is shown and nothing is uploaded.
                this.fragment.endTime = this.fragment.startTime - this.fragment.lastTime;
                if (this.fragment.endTime < 1000) {
                    Toaster.showToastText(this.fragment.activity, "说话时间太短");
                    AudioStorage.getFile();
                    break;
                }
                File file = AudioStorage.getFile();
                VoiceUploadApi.uploadVoice(AudioStorage.fileName, file, new HosterVoiceUploadHandler(this, this.fragment));
                break;
            default:
                break;
        }
        return false;
    }
}
