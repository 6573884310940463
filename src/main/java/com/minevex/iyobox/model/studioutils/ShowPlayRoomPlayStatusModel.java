/*
 * Plain data holder for a play-status answer: an error code and message, then a room record whose
 * nested video record gives the video id, status, play time, current episode number and group id.
 * Every field is public and each getter only returns it. An unset nested object stays null, so
 * check troom_info and its video record before reading them.
 */
package com.minevex.iyobox.model.studioutils;

import java.io.Serializable;

/**
 * Answer of TelecastRoomPlayStatusInfo read through getters: what the host is playing now.
 */
public class ShowPlayRoomPlayStatusModel implements Serializable {
    public int errorid;
    public String errorinfo;
    public TroomInfo troom_info;

    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public TroomInfo getTroom_info() {
        return troom_info;
    }

    public static class TroomInfo implements Serializable {
        public troom_video_info troom_video_info;

        public troom_video_info getTroom_video_info() {
            return troom_video_info;
        }
    }

    public static class troom_video_info implements Serializable {
        public int video_id;
        public int video_status;
        /**
         * An int field that is never set stays 0, so a play time of 0 cannot be told apart from
         * one that was never set.
         */
        public int video_play_time;
        public int cur_episodes_nums;
        public int video_group_id;

        public int getVideo_id() {
            return video_id;
        }

        public int getVideo_status() {
            return video_status;
        }

        public int getVideo_play_time() {
            return video_play_time;
        }

        public int getCur_episodes_nums() {
            return cur_episodes_nums;
        }

        public int getVideo_group_id() {
            return video_group_id;
        }
    }
}
