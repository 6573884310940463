/*
 * Replays a room's recorded operation log on a one-second clock. initSegments reads recordModel,
 * so that must be set before it runs; loadRecords passes this object to its response handler.
 * initSegments takes the first SHOW_START as the start of the show, builds playback segments from
 * RTMP_START/RTMP_FINISH pairs, and starts the timer. TimerTickTask is given this object and ticks
 * every second; seekTo moves currentTime and recordIndex to a located record. Records passed to
 * dispatchRecord are routed by type to the PlaybackListener. pause, resume and seekTo stop and
 * restart the timer, and SHOW_STOP stops it.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.listener.ActionCallback;
import com.minevex.iyobox.model.starHistory.OpreationRecordModel;

import java.util.Timer;
import java.util.TimerTask;

public class PlayRecordControllerHelper {
    SegmentTimeline segmentTimeline;
    String roomId;
    PlaybackListener listener = null;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * In milliseconds; record timestamps are in seconds and are multiplied by 1000 wherever they
     * are stored here.
     */
    private long showStartTime = 0L;

    /**
     * seekTo restarts the timer only when this is false, so a seek while paused leaves playback
     * stopped.
     */
    private boolean paused;
    long currentTime = 0L;
    /**
     * The last value passed to a seekTo that found a result.
     */
    private int currentIndex = 0;
    OpreationRecordModel recordModel;
    private long totalDuration = 0L;
    /**
     * Index in recordModel.RecordFileList of the record last sought to; initSegments resets it to
     * 0.
     */
    int recordIndex = 0;

    public PlayRecordControllerHelper(String roomId) {
        this.roomId = roomId;
        this.segmentTimeline = new SegmentTimeline(this);
        this.paused = false;
    }

    /**
     * Routes one record to the listener by its OperationType. Types that match no enum value are
     * ignored, and so is every record while no listener is set. SHOW_STOP also stops the timer
     * after notifying.
     */
    void dispatchRecord(OpreationRecordModel.RecordFileListEntity record) {
        if (listener != null) {
            if (record.OperationType == OperationRecordType.ENTER_ROOM.getValue()) {
                listener.onEnterRoom(record);
            } else if (record.OperationType == OperationRecordType.SHOW_START.getValue()) {
                listener.onShowStart(record);
            } else if (record.OperationType == OperationRecordType.RTMP_START.getValue()) {
                listener.onRtmpStart(record);
            } else if (record.OperationType == OperationRecordType.UPDATE_VIDEO_STATUS.getValue()) {
                listener.onUpdateVideoStatus(record);
            } else if (record.OperationType == OperationRecordType.RTMP_FINISH.getValue()) {
                listener.onRtmpFinish(record);
            } else if (record.OperationType == OperationRecordType.SHOW_STOP.getValue()) {
                listener.onShowStop(record);
                this.stopTimer();
            } else if (record.OperationType == OperationRecordType.LEAVE_ROOM.getValue()) {
                listener.onLeaveRoom(record);
            }
        }
    }

    private void startTimer() {
        // The null check keeps only one Timer running; the task fires at once and then every 1000
        // ms on the Timer's own thread.
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTickTask(this);
            timer.schedule(timerTask, 0, 1000);
        }
    }

    private void stopTimer() {
        // Both are cancelled and set to null so startTimer can build a fresh pair, because a
        // cancelled java.util.Timer cannot be scheduled again.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public SeekResult seekTo(int value) {
        if (segmentTimeline != null) {
            SeekResult res = segmentTimeline.locate(value);
            // When locate returns null, no state changes and null is returned.
            if (res != null) {
                currentIndex = value;
                if (!paused) {
                    this.stopTimer();
                }
                // E.g. a located record with TimeStamp 1500 sets currentTime to 1,500,000 ms; the
                // loop below writes the located offset into that record's Seek field.
                currentTime = (long) res.record.TimeStamp * 1000;
                for (int i = 0; i < recordModel.RecordFileList.size(); i++) {
                    OpreationRecordModel.RecordFileListEntity item = recordModel.RecordFileList.get(i);
                    // Matched by reference, so the SeekResult must carry an entity from this same
                    // list, not an equal copy.
                    if (item == res.record) {
                        recordIndex = i;
                        item.Seek = res.offset;
                        break;
                    }
                }
                if (!paused) {
                    this.startTimer();
                }
                return res;
            }
        }
        return null;
    }


    public void loadRecords(Context context, ActionCallback cb) {
        HttpUtil.requestWithHttpParams(this.roomId, null, new RecordListHandler(this, context, cb, context));
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    public boolean initSegments() {
        long total = 0L;
        // An empty record list returns false without touching currentTime or the timer.
        if (recordModel.RecordFileList.size() > 0) {
            OpreationRecordModel.RecordFileListEntity lastRecord = null;
            RecordSegment segment = null;

            for (OpreationRecordModel.RecordFileListEntity r : recordModel.RecordFileList) {
                // Only the first SHOW_START counts; if there is none, showStartTime keeps its
                // earlier value, 0 on a new helper, and false is returned.
                if (r.OperationType == OperationRecordType.SHOW_START.getValue()) {
                    this.showStartTime = (long) r.TimeStamp * 1000;
                    break;
                }
            }
            currentTime = this.showStartTime;
            recordIndex = 0;

            if (this.showStartTime == 0) {
                return false;
            }

            // lastRecord always holds the most recent RTMP_START record
            for (OpreationRecordModel.RecordFileListEntity r : recordModel.RecordFileList) {
                if (r.OperationType == OperationRecordType.RTMP_START.getValue()) {
                    segment = new RecordSegment(this);
                    segment.entity = r;
                    lastRecord = r;
                } else if (r.OperationType == OperationRecordType.RTMP_FINISH.getValue() && lastRecord != null) {
                    // E.g. an RTMP_START at 100 s and an RTMP_FINISH at 160 s add 60,000 ms; an
                    // RTMP_FINISH before any RTMP_START is skipped by the lastRecord check.
                    int duration = Math.abs(lastRecord.TimeStamp - r.TimeStamp) * 1000;
                    total += duration;
                    if (segment != null) {
                        segment.nextEntity = r;
                        segment.duration = duration;
                    }
                    segmentTimeline.segments.add(segment);
                }
            }
            this.totalDuration = total;
            // Narrowed to an int for the timeline, so totals stay exact only up to
            // Integer.MAX_VALUE ms, roughly 24.8 days.
            segmentTimeline.totalDuration = (int) totalDuration;
            // The clock starts at once unless a timer is already running.
            this.startTimer();
            return true;
        }
        return false;

    }

    public void pause() {
        // While paused, seekTo still moves the position but leaves the timer stopped.
        this.paused = true;
        this.stopTimer();
    }

    public void resume() {
        this.paused = false;
        this.startTimer();
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public enum OperationRecordType {

        /**
         * Numeric codes that dispatchRecord and initSegments compare with each record's
         * OperationType.
         */
        ENTER_ROOM(1),
        SHOW_START(2),
        RTMP_START(3),
        UPDATE_VIDEO_STATUS(4),
        RTMP_FINISH(5),
        SHOW_STOP(6),
        LEAVE_ROOM(7);
        private final int value;

        private OperationRecordType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }
}
