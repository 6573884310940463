/*
 * Drives press-to-talk voice recording. Pressing down mutes other audio, shows the icon and starts
 * recording. Lifting or cancelling restores audio and hides the icon, then either discards the
 * clip or uploads it with a VoiceCommitCallback. Timing and touch coordinates are written into
 * fields of the shared chat fragment, and the callback reads them back later.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.httpserver.VoiceUploadApi;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.audio.AudioStorage;

import java.io.File;

class RecordTouchListener implements View.OnTouchListener {
    final VideoHistoryRecordChat chat;

    RecordTouchListener(VideoHistoryRecordChat chat) {
        this.chat = chat;
    }

    @Override
    public boolean onTouch(View v, MotionEvent touch) {
        switch (touch.getAction()) {
            case MotionEvent.ACTION_DOWN:
                chat.muteAudio();
                chat.giftIcon.setVisibility(View.VISIBLE);
                chat.downX = touch.getX();
                chat.downY = touch.getY();
                AudioStorage.startRecording();
                chat.elapsedTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                chat.restoreAudio();
                chat.giftIcon.setVisibility(View.GONE);
                chat.moveX = touch.getX();
                chat.moveY = touch.getY();
                chat.startTime = System.currentTimeMillis();  //获取当前时间
                // Despite its name, endTime holds the press duration: with elapsedTime 10000 and
                // release at 10800 it is 800 ms and the clip is rejected, while release at 12500
                // gives 2500 ms.
                chat.endTime = chat.startTime - chat.elapsedTime;
                //  录制的声音时间小于1000ms不合格，直接放弃
                if (chat.endTime < 1000) {
                    ToastUtils.showToastText(chat.getActivity(), "说话时间太短");
                    // The discard paths make the same AudioStorage.getFile call as the upload path
                    // but drop its result.
                    AudioStorage.getFile();
                    break;
                } else if (chat.downY - chat.moveY > 50) {
                    // 上滑超过50则取消发送
                    AudioStorage.getFile();
                    break;
                } else {
                    // The swipe test compares the Y at press and at release, so releasing 60 px
                    // above the press point discards the clip; only a long enough press without
                    // that swipe reaches this upload.
                    File voiceFile = AudioStorage.getFile();
                    VoiceUploadApi.uploadVoice(AudioStorage.fileName, voiceFile, new VoiceCommitCallback(this, chat));
                }
                break;
            default:
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

}
