// Stand-in for the app's customised ijkplayer widget tv.danmaku.ijk.media.widget.VideoView (never
// in ijkplayer-java; the real one decodes with native code). A renderer that draws nothing: it
// takes a path, reports prepared, keeps play/pause state and the position from a clock, reports
// seeks and completion to the listeners the app sets, all on the main looper. A local file that
// does not exist reports an error. The video's duration and size are a setting (system properties
// iyobox.video.durationMs, iyobox.video.width, iyobox.video.height; default 0 = unknown, and a
// stream of unknown duration never completes).
package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Nothing is decoded or shown. Playback is a clock that moves only while playing, so position,
 * completion and seek callbacks follow elapsed time, not the media.
 */
public class VideoView extends SurfaceView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IMediaPlayer player = new IMediaPlayer() {
        @Override
        public int getVideoWidth() {
            return videoWidth;
        }

        @Override
        public int getVideoHeight() {
            return videoHeight;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public long getCurrentPosition() {
            return currentPosition();
        }
    };
    private IMediaPlayer.OnPreparedListener onPrepared;
    private IMediaPlayer.OnCompletionListener onCompletion;
    private IMediaPlayer.OnErrorListener onError;
    /**
     * Stored but never called here, so no info events, such as buffering start or end, are ever
     * raised.
     */
    private IMediaPlayer.OnInfoListener onInfo;
    private IMediaPlayer.OnSeekCompleteListener onSeekComplete;
    private IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChanged;
    private View bufferingIndicator;
    private Uri uri;
    private boolean prepared;
    private boolean playing;
    private boolean startWhenPrepared;
    private long duration;
    private long position;
    private long clockBase;
    private int videoWidth;
    private int videoHeight;
    private int videoLayout;
    private boolean landscape;
    private float volume = 1f;
    private boolean rtmpAudio = true;

    private final Runnable prepare = new Runnable() {
        @Override
        public void run() {
            if (uri == null) {
                return;
            }
            String scheme = uri.getScheme();
            if ((scheme == null || "file".equals(scheme)) && !new File(uri.getPath()).exists()) {
                showBuffering(false);
                if (onError != null) {
                    // A missing local file gives the fixed code pair (1, 0). No other failure is
                    // reported, since nothing is opened.
                    onError.onError(player, 1, 0);
                }
                return;
            }
            duration = Long.getLong("iyobox.video.durationMs", 0L);
            videoWidth = Integer.getInteger("iyobox.video.width", 0);
            videoHeight = Integer.getInteger("iyobox.video.height", 0);
            prepared = true;
            showBuffering(false);
            if (videoWidth > 0 && videoHeight > 0 && onVideoSizeChanged != null) {
                // The sample aspect is always given as 1:1.
                onVideoSizeChanged.onVideoSizeChanged(player, videoWidth, videoHeight, 1, 1);
            }
            if (onPrepared != null) {
                onPrepared.onPrepared(player);
            }
            if (startWhenPrepared) {
                start();
            }
        }
    };

    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            if (duration > 0 && currentPosition() < duration) {
                main.postDelayed(this, duration - currentPosition());
                return;
            }
            position = duration;
            playing = false;
            if (onCompletion != null) {
                onCompletion.onCompletion(player);
            }
        }
    };

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        main.removeCallbacks(prepare);
        main.removeCallbacks(complete);
        this.uri = uri;
        prepared = false;
        playing = false;
        startWhenPrepared = false;
        position = 0;
        showBuffering(true);
        main.post(prepare);
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void start() {
        if (!prepared) {
            startWhenPrepared = uri != null;
            return;
        }
        if (!playing) {
            if (duration > 0 && position >= duration) {
                position = 0;
            }
            playing = true;
            clockBase = SystemClock.uptimeMillis() - position;
            if (duration > 0) {
                main.postDelayed(complete, duration - position);
            }
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (playing) {
            position = currentPosition();
            playing = false;
            main.removeCallbacks(complete);
        }
    }

    public void resume() {
        if (uri != null && !prepared) {
            setVideoURI(uri);
        }
    }

    public void stopPlayback() {
        main.removeCallbacks(prepare);
        main.removeCallbacks(complete);
        uri = null;
        prepared = false;
        playing = false;
        startWhenPrepared = false;
        position = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        if (!prepared) {
            return;
        }
        long target = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        position = target;
        if (playing) {
            clockBase = SystemClock.uptimeMillis() - target;
            main.removeCallbacks(complete);
            if (duration > 0) {
                main.postDelayed(complete, duration - target);
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekComplete != null) {
                    onSeekComplete.onSeekComplete(player);
                }
            }
        });
    }

    private long currentPosition() {
        if (!playing) {
            return position;
        }
        long now = SystemClock.uptimeMillis() - clockBase;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public int getCurrentPosition() {
        return (int) currentPosition();
    }

    public int getDuration() {
        return (int) duration;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfo = l;
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    public void setOnVideoSizeChanged(IMediaPlayer.OnVideoSizeChangedListener l) {
        onVideoSizeChanged = l;
    }

    public void setMediaBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    public void setVideoLayout(int layout) {
        // Layout mode and orientation are only stored. onMeasure is not overridden, so the surface
        // is never resized by them.
        videoLayout = layout;
        requestLayout();
    }

    public void changPortrait() {
        landscape = false;
        requestLayout();
    }

    public void changLandScape() {
        landscape = true;
        requestLayout();
    }

    public void setMediaVolume(float volume) {
        // Only stored; no audio is played.
        this.volume = volume;
    }

    public void setRtmpAudioStream(boolean on, int delayMs) {
        // delayMs is ignored, and the flag is only stored.
        rtmpAudio = on;
    }
}
