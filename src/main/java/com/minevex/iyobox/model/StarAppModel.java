/*
 * Public-field holder for screen image data: a static image URL and its version, a list of image
 * URLs with a count and version, a showstate int and error fields.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class StarAppModel {

    public String screenstaticimgversion;
    public String screenstaticimgurl;
    public int screenimgcount;
    public int showstate;
    public String screenimgversion;
    public int errorid;
    public String errorinfo;
    public List<ScreenimglistEntity> screenimglist;

    public static class ScreenimglistEntity {

        public String screenimgurl;
    }

}
