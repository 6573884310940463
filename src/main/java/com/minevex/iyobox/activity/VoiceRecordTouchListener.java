/*
 * Press-and-hold recorder for chat voice clips. ACTION_DOWN mutes the music stream and, when
 * recordState is 0, sets it to 1, swaps the button drawable and starts a MediaRecorder writing to
 * PlayerActivity.tempAudioPath. ACTION_UP or ACTION_CANCEL resets recordState, restores the
 * drawable and volume, stops and releases the recorder, and measures the clip into voiceDuration.
 * It calls uploadVoice only if both the stop and the measurement succeeded.
 */
package com.minevex.iyobox.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.activity.playRoom.PlayerActivity;

import java.io.File;
import java.io.IOException;

class VoiceRecordTouchListener implements android.view.View.OnTouchListener {

    final SingleChatActivity activity;

    VoiceRecordTouchListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        System.out.println("122222222");
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
                        0);
                // recordState stops a second DOWN from starting another recorder while one is
                // active; UP or CANCEL clears it.
                if (activity.recordState == 0) {
                    activity.recordState = 1;
                    view.setBackgroundDrawable(activity.getResources().getDrawable(2130837638));
                    System.out.println("开始录音");
                    view.postInvalidate();
                    // The file is deleted and recreated empty so audio left from an earlier clip
                    // is not reused.
                    File tempAudioFile = new File(PlayerActivity.tempAudioPath);
                    if (tempAudioFile.exists())
                        tempAudioFile.delete();
                    try {
                        tempAudioFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    activity.mediaRecorder = new MediaRecorder();

                    // MediaRecorder setters must follow this order: source, format, output file
                    // and encoder, then prepare and start. Any other order throws
                    // IllegalStateException.
                    activity.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    activity.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
                    activity.mediaRecorder.setOutputFile(PlayerActivity.tempAudioPath);
                    activity.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

                    // If prepare or start fails, the error is only logged; recordState stays 1 and
                    // mediaRecorder stays set until the next UP or CANCEL.
                    try {
                        activity.mediaRecorder.prepare();
                        activity.mediaRecorder.start();
                        System.out.println("开始录音");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activity.recordState = 0;
                System.out.println("结束录音");
                view.setBackgroundDrawable(activity.getResources().getDrawable(2130837781));
                view.postInvalidate();
                // Restores the music stream volume; flags 0 show no volume UI.
                activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100,
                        0);

                // stop throws RuntimeException when no valid audio was captured, for example on a
                // release right after the press. That marks the clip unusable, while release still
                // runs in finally.
                boolean recorded = true;
                try {
                    activity.mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    recorded = false;
                } finally {
                    activity.mediaRecorder.release();
                }
                // Set to null right after release, so the field does not keep a released recorder.
                activity.mediaRecorder = null;

                // measure the recorded clip's duration
                MediaPlayer mmp = new MediaPlayer();
                boolean measured = false;
                try {
                    mmp.setDataSource(PlayerActivity.tempAudioPath);
                    mmp.prepare();
                    // The duration is in milliseconds, for example 2500 for a 2.5 s clip;
                    // SendVoiceCallback divides it by 1000.
                    activity.voiceDuration = mmp.getDuration();
                    measured = true;
                    Log.e("shijian", "" + activity.voiceDuration);

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The measuring player is released whether or not measuring succeeded.
                mmp.release();

                // A failed stop or an unreadable file skips the upload. voiceDuration changes only
                // after a successful measurement.
                if (recorded && measured)
                    activity.uploadVoice();
                break;

        }
        // Returning true consumes every touch event, so the view receives no click or long-click
        // from these touches.
        return true;
    }
}
