/*
 * Read-only record of a show entry, built by one of four constructors that each fill a different
 * subset of fields. Any field a constructor skips keeps its default. For example, ShowRecord(type,
 * title, time) leaves name, videoUrl and thumbnailUrl null and count zero. There are no setters,
 * so callers must pick the constructor that matches the data they have.
 */
package com.minevex.iyobox.event;

public class ShowRecord {
    private int type;
    private String name;
    private String title;
    private long time;
    private String videoUrl;
    private int count;
    private String thumbnailUrl;

    public ShowRecord(int type, String title, long time) {
        this.type = type;
        this.title = title;
        this.time = time;
    }

    /**
     * Sets only the name and type, so title stays null and time stays 0.
     */
    public ShowRecord(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public ShowRecord(String name, int type, String thumbnailUrl, int count) {
        this.name = name;
        this.type = type;
        this.thumbnailUrl = thumbnailUrl;
        this.count = count;
    }

    public ShowRecord(String name, int type, String thumbnailUrl, int count, String videoUrl) {
        this.name = name;
        this.type = type;
        this.thumbnailUrl = thumbnailUrl;
        this.count = count;
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getCount() {
        return count;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
