/*
 * Binds an ijkplayer VideoView to a seek bar, a time label and a play button, and passes player
 * events on to a PlayerCallback. setVideo registers this object for every player event and starts
 * playback. onPrepared then updates the icon, starts a one-second Timer and switches the view to
 * match the Activity's orientation. The Timer's ProgressTask builds the time text off the UI
 * thread and sends MSG_PROGRESS; handleMessage then writes the text and the seek bar position, so
 * timeText is the state the two threads share. Completion stops the timer, and dragging the seek
 * bar seeks the player through onStopTrackingTouch.
 */
package com.minevex.iyobox.util.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.TimeFormatUtil;
import com.minevex.iyobox.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.widget.VideoView;

/**
 * Extends Handler through its default constructor, so it must be built on a thread that has a
 * Looper, and handleMessage runs on that thread.
 */
public class VideoPlayerController extends Handler implements SeekBar.OnSeekBarChangeListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnVideoSizeChangedListener {

    private final String TAG = "MediaController";
    private Context context;

    private VideoView videoView;
    private SeekBar seekBar;
    private TextView timeView;
    private Button playButton;

    private PlayerCallback callback;
    private String currentUrl;

    /**
     * Message code for a progress refresh; it is the only code handleMessage acts on.
     */
    private final int MSG_PROGRESS = 0x11;

    private Timer progressTimer;
    private TimerTask progressTask;
    private String timeText;
    /**
     * The total length passed to setVideo; when it is zero or less, startProgressTimer reads it
     * from the player instead.
     */
    private int duration = 0;
    /**
     * Picks the play/pause or the pos_play/pos_pause icon set, allows dragging the seek bar, and
     * decides whether the play button gets a click listener.
     */
    private boolean seekEnabled = true;
    private boolean started = false;

    public VideoPlayerController(
            Context context,
            VideoView videoView,
            SeekBar seekBar,
            Button playButton,
            TextView timeView, boolean seekEnabled, PlayerCallback callback) {
        this.context = context;
        this.videoView = videoView;
        this.seekBar = seekBar;
        this.playButton = playButton;
        this.timeView = timeView;
        this.callback = callback;
        this.seekEnabled = seekEnabled;

        // With seeking disabled, this class sets no listener on the button, so taps on it do
        // nothing here.
        if (this.seekEnabled) {
            playClickListener = new PlayClickListener(this);
            this.playButton.setOnClickListener(playClickListener);
        }
    }

    private void toggleOrientation() {
        // Needs context to be an Activity. Fixed landscape and sensor landscape both count as
        // landscape; any other requested orientation, including unspecified, uses portrait.
        int orientation = ((Activity) context).getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            videoView.changLandScape();
        } else {
            videoView.changPortrait();
        }
    }

    @TargetApi(16)
    public void pause() {
        if (videoView != null && playButton != null && videoView.isPlaying()) {

            if (callback != null) {
                callback.onPlayStateChanged(false);
            }
            videoView.pause();
            playButton.setBackground(seekEnabled ? context.getResources().getDrawable(R.drawable.play) :
                    context.getResources().getDrawable(R.drawable.pos_play));
        }
    }

    public void seekTo(int value) {
        if (videoView != null) {
            videoView.seekTo(value);
        }
    }

    /**
     * Does nothing unless all four views are non-null. The duration is kept for the time text and
     * the seek bar maximum; pass 0 or less to use the player's own duration once it is prepared.
     */
    public void setVideo(String uri, int duration) {
        if (videoView != null && seekBar != null && playButton != null && timeView != null) {
            this.currentUrl = uri;
            this.duration = duration;

            videoView.setVideoURI(Uri.parse(currentUrl));
            videoView.setOnPreparedListener(this);
            videoView.setOnErrorListener(this);
            videoView.setOnCompletionListener(this);
            videoView.setOnVideoSizeChanged(this);
            videoView.setOnInfoListener(this);

            if (seekEnabled) {
                seekBar.setOnSeekBarChangeListener(this);
            } else {
                seekBar.setEnabled(false);
            }

            videoView.start();
        }
    }

    @TargetApi(16)
    public void start() {
        if (videoView != null && playButton != null && !videoView.isPlaying()) {
            if (callback != null) {
                callback.onPlayStateChanged(true);
            }
            videoView.start();
            playButton.setBackground(seekEnabled ? context.getResources().getDrawable(R.drawable.pause) :
                    context.getResources().getDrawable(R.drawable.pos_pause));
        }
    }

    /**
     * The seek bar maximum becomes duration. Any earlier task is cancelled so that only one ticks,
     * and the new one first runs after 1 second and then every second. The Timer is reused unless
     * stopProgressTimer or onCompletion has set it to null, because a cancelled Timer cannot take
     * new tasks.
     */
    public void startProgressTimer() {
        if (seekBar != null) {
            if (duration <= 0) duration = videoView.getDuration();
            seekBar.setMax(duration);
            seekBar.setProgress(0);
        }

        if (progressTask != null) progressTask.cancel();
        progressTask = new ProgressTask(this);

        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        progressTimer.schedule(progressTask, 1000L, 1000L);

    }

    /**
     * Runs on the Timer thread, so it only builds timeText (the formatted position, a slash, then
     * the formatted duration) and sends MSG_PROGRESS; the views are changed in handleMessage.
     */
    public void updateProgress() {
        if (videoView != null && seekBar != null) {
            String currentTimeStr = TimeFormatUtil.formatTime(videoView.getCurrentPosition());
            Log.d(TAG, "mVideoPlayer.mVideoPlayerSeekTo():" + videoView.getCurrentPosition() + "mVideoPlayer.getDuration()" + duration);
            timeText = currentTimeStr + "/" + TimeFormatUtil.formatTime(duration);
            Log.d(TAG, "cur  + dur" + timeText);
            sendEmptyMessage(MSG_PROGRESS);
        }
    }

    public void togglePlayPause() {
        if (videoView != null) {
            LogUtil.log(TAG, "pauseOrPlayVideo" + videoView.isPlaying());
            if (videoView.isPlaying()) {
                pause();
            } else {
                start();
            }

        }
    }

    @TargetApi(16)
    public void updatePlayIcon() {
        if (videoView != null && videoView.isPlaying()) {
            Log.i(TAG, "mVideoPlayer.isPlaying()");
            playButton.setBackground(seekEnabled ? context.getResources().getDrawable(R.drawable.pause) :
                    context.getResources().getDrawable(R.drawable.pos_pause));
        } else if (videoView != null && !videoView.isPlaying()) {
            Log.i(TAG, "!mVideoPlayer.isPlaying()");
            playButton.setBackground(seekEnabled ? context.getResources().getDrawable(R.drawable.play) :
                    context.getResources().getDrawable(R.drawable.pos_play));
        }
    }

    /**
     * Cancels the Timer and drops it so the next startProgressTimer creates a new one;
     * progressTask is left for that call to cancel.
     */
    public void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PROGRESS:
                // The seek bar is set from a fresh getCurrentPosition call, not from the position
                // timeText was built from.
                timeView.setText(timeText);
                seekBar.setProgress(videoView.getCurrentPosition());
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks only when a callback is set; the callback gets the bar position and whether the
        // player was playing before the seek.
        if (callback != null) {
            callback.onSeek(seekBar.getProgress(), videoView.isPlaying());
            videoView.seekTo(seekBar.getProgress());
            Log.i("videoplayer", "mVideoPlayerSeekTo");
        }
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {

        // Expects a callback, as do the player event methods below. The timer and task are
        // cancelled only when both exist, and both are set to null so startProgressTimer builds
        // new ones.
        callback.onCompletion();
        if (progressTimer != null && progressTask != null) {
            progressTimer.cancel();
            progressTask.cancel();
            progressTimer = null;
            progressTask = null;
        }
        updatePlayIcon();
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int msg) {
        // Only the code -10000 goes to the callback; any other code shows the vitamin_error toast.
        // Returning true reports the error as handled.
        if (what == -10000) {
            callback.onError();
        } else {
            ToastUtils.showToast(context, R.string.vitamin_error);
        }
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // 701: buffering started, 702: buffering ended
        if (what == 701) {
            callback.onBufferingStart();
        } else if (what == 702) {
            callback.onBufferingEnd();
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // The timer starts after preparation, so its duration fallback reads a prepared player;
        // the callback then gets the video size, and the orientation is applied last.
        updatePlayIcon();
        startProgressTimer();
        callback.onPrepared(iMediaPlayer.getVideoWidth(), iMediaPlayer.getVideoHeight());
        toggleOrientation();
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
        // Applies the orientation again before reporting the new size.
        toggleOrientation();
        callback.onVideoSizeChanged(width, height);
    }

    /**
     * Set only in the constructor and only when seekEnabled is true; otherwise it stays null.
     */
    View.OnClickListener playClickListener;

}
