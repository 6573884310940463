/*
 * resumeStream posts this to call startRecording after 3 seconds; startRecording checks its guards
 * again at that time.
 */
package com.minevex.iyobox.util.player;

class ResumeTask implements Runnable {
    final RtmpController owner;

    ResumeTask(RtmpController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.startRecording();
    }

}
