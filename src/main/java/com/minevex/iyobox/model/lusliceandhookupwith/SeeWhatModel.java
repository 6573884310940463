/*
 * Holds a response of other-see entries with a count and errorid/errorinfo. The nested entry
 * matches OtherSeeList field for field but is not Serializable.
 */
package com.minevex.iyobox.model.lusliceandhookupwith;

import java.util.List;

public class SeeWhatModel {


    public int otherseelistcount;
    public int errorid;
    public String errorinfo;
    public List<OtherseelistEntity> otherseelist;

    public static class OtherseelistEntity {

        public int videoid;
        public String videoname;
        public String videoimgurl;
        public String curepisodesnums;
        public int playingusercount;
    }
}
