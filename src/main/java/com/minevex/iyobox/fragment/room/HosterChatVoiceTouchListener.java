/*
 * Press-and-hold voice recorder: a press starts AudioStorage recording and stamps the start time
 * on the fragment, and a release of at least a second uploads the recorded file with a
 * VoiceUploadHandler that then sends the voice message.
 */
package com.minevex.iyobox.fragment.room;

import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.minevex.iyobox.httpserver.VoiceUploadApi;

import java.io.File;

class HosterChatVoiceTouchListener implements View.OnTouchListener {
    final HosterChatFragment fragment;

    HosterChatVoiceTouchListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Press starts recording and release measures the hold. Only down, up and cancel are handled.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AudioStorage.startRecording();
                fragment.pressStartTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends the recording; the file is ignored and nothing is uploaded.
                AudioStorage.getFile();
                break;
            case MotionEvent.ACTION_UP:
                // 松开结束语音录制
                fragment.pressEndTime = System.currentTimeMillis();
                // The duration is kept on the fragment because VoiceUploadHandler reads it later
                // for the length in seconds.
                fragment.pressDuration = fragment.pressEndTime - fragment.pressStartTime;

                // Holds under 1000 ms show a toast and call getFile with the result dropped, as on
                // cancel, so nothing is uploaded.
                if (fragment.pressDuration < 1000) {
                    ToastUtils.showToastText(fragment.activity, "说话时间太短");
                    AudioStorage.getFile();
                    break;
                } else {
                    File voiceFile = AudioStorage.getFile();

                    // The upload name is read from AudioStorage.fileName after getFile returns.
                    VoiceUploadApi.uploadVoice(AudioStorage.fileName, voiceFile, new VoiceUploadHandler(this, fragment));
                }
                break;
        }
        return false;
    }
}
