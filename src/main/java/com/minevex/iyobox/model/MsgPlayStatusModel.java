/*
 * Carries an error code and text plus a list of show-room status entries, each holding three int
 * fields. The list stays null until it is assigned.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class MsgPlayStatusModel {

    /**
     * errorid : 0
     * errorinfo :
     * showroomstatus : [{"showroomvideofinish":0,"showroomvideoinvalid":0,"showroomvideostart":0}]
     */

    public int errorid;
    public String errorinfo;
    /**
     * showroomvideofinish : 0
     * showroomvideoinvalid : 0
     * showroomvideostart : 0
     */

    public List<Showroomstatus> showroomstatus;

    /**
     * A non-static inner class, so each entry needs an enclosing MsgPlayStatusModel instance in
     * order to be created.
     */
    public class Showroomstatus {
        public int showroomvideofinish;
        public int showroomvideoinvalid;
        public int showroomvideostart;
    }
}
