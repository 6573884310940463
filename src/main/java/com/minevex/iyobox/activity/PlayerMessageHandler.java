package com.minevex.iyobox.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * PlayerMessageHandler is a Handler that processes messages from the media player
 * It handles different types of messages such as starting playback, stopping, and hiding the top bar
 * The handler is designed to work with PlayRecorderActivity to manage UI updates during playback
 */
class PlayerMessageHandler extends Handler {
    /**
     * The strong field and activityRef can name different activities. Cases 30 and 3 use
     * activityRef, and the rest use the field.
     */
    final PlayRecorderActivity activity;

    /**
     * WeakReference holding the PlayRecorderActivity instance
     * Using WeakReference prevents memory leaks by allowing the activity to be garbage collected
     */
    WeakReference<PlayRecorderActivity> activityRef;

    /**
     * Constructor for PlayerMessageHandler
     * Initializes handler with reference to PlayRecorderActivity
     *
     * @param activity The PlayRecorderActivity instance that this handler will interact with
     */
    public PlayerMessageHandler(PlayRecorderActivity activity, PlayRecorderActivity playRecorderActivity) {
        this.activity = activity;
        // Create a weak reference to avoid memory leaks
        this.activityRef = new WeakReference<>(playRecorderActivity);
    }

    /**
     * Handle incoming messages and perform corresponding UI updates
     * Processes messages related to media playback control
     *
     * @param msg The Message object containing the message type and data
     */
    @Override
    public void handleMessage(Message msg) {
        // Handled what values are 30, 100, 101, 1 and 3. Any other value is ignored.
        switch (msg.what) {

            // Message type 30: Hide the top bar
            case 30: {
                // Set the top bar view visibility to INVISIBLE
                this.activityRef.get().topBarView.setVisibility( View.INVISIBLE);
                // Force invalidation to ensure UI is updated
                this.activityRef.get().topBarView.postInvalidate();
                // INVISIBLE keeps the top bar's space in the layout, unlike the GONE used by the
                // other handlers.
                break;
            }

            // Message type 100: Start media playback
            case 100: {
                // Check if the video player is initialized
                if (this.activity.miniVideoView != null) {
                    // Make the video view visible
                    this.activity.miniVideoView.setVisibility( View.VISIBLE);
                    // Set media volume to maximum
                    this.activity.miniVideoView.setMediaVolume(1.0f);
                    // Set the video layout
                    this.activity.miniVideoView.setVideoLayout(-1);
                    // Set the video URI and start playback
                    this.activity.miniVideoView.setVideoURI(Uri.parse(this.activity.rtmpUrl));
                    // rtmpUrl is read when the message is handled, not when it is sent, so the
                    // latest stored value is played.
                    this.activity.miniVideoView.start();
                }
                break;
            }

            // Message type 101: Hide the mini video player
            case 101: {
                // Check if the video player is initialized
                if (this.activity.miniVideoView != null) {
                    // Hide the video view
                    this.activity.miniVideoView.setVisibility( View.GONE);
                }
                // Type 101 only hides the mini view and leaves playback running. Type 3 also stops
                // it.
                break;
            }

            // Message type 1: Display a toast message
            case 1:
                // The text comes from the "mes" key of the message's data Bundle. A missing key
                // gives null.
                this.activity.showToast(msg.getData().getString("mes"));
                break;

            // Message type 3: Stop playback and display a toast message
            case 3: {
                // Get the activity instance from the weak reference
                PlayRecorderActivity playRecorderActivity = activityRef.get();
                if (playRecorderActivity != null && playRecorderActivity.miniVideoView != null) {
                    // Stop any ongoing video playback
                    playRecorderActivity.miniVideoView.stopPlayback();
                    // Hide the video view
                    playRecorderActivity.miniVideoView.setVisibility( View.GONE);
                }
                // Display a toast with the provided message
                this.activity.showToast(msg.getData().getString("mes"));
                break;
            }
            default: {
                break;
            }
        }
    }
}
