/*
 * Ordered list of record segments with a total duration, used to turn a time on the whole timeline
 * into a segment and an offset within it.
 */
package com.minevex.iyobox.util;

import java.util.ArrayList;

public class SegmentTimeline {
    public ArrayList<RecordSegment> segments;
    public int totalDuration;
    final PlayRecordControllerHelper helper;

    public SegmentTimeline(PlayRecordControllerHelper helper) {
        this.helper = helper;
        segments = new ArrayList<RecordSegment>();
    }

    /**
     * 根据所选的时间，定位播放
     */
    public SeekResult locate(int seekTime) {
        if (seekTime <= 0) {
            seekTime = 0;
        }
        if (seekTime >= totalDuration) {
            seekTime = totalDuration;
        }
        SeekResult result = null;
        int start = 0;
        // Walks cumulative ends: with durations 30 and 40 and seekTime 50, end 30 is too early,
        // end 70 covers it, giving offset 20; a boundary time such as 30 stays in the earlier
        // segment. Returns null when no segment's end reaches the clamped time, as with an empty
        // list.
        for (RecordSegment segment : segments) {
            int end = start + segment.duration;
            if (end >= seekTime) {
                result = new SeekResult(helper);
                result.record = segment.entity;
                result.offset = seekTime - start;
                break;
            }
            start = end;
        }
        return result;
    }
}
