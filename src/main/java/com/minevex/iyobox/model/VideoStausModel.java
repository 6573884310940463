/*
 * Adds room type, play state, play time and online-flag strings to the inherited error fields.
 */
package com.minevex.iyobox.model;

public class VideoStausModel extends YoYoErrorInfoModel
{
    /**
     * Hides the inherited SUCCESS constant with the same value, 1. NOT_EXISTS_ROOM is 2.
     */
    public static final int SUCCESS = 1;
    public static final int NOT_EXISTS_ROOM = 2;
    
    public String sroom_type;
    
    public String sroom_play_state;
    
    public String video_play_time;
    
    public String video_play_state;
    
    public String is_online;
}
