/*
 * Holds one tag linked to a user id as a mutable bean, filled by one of two constructors or by
 * setters, and printed by toString.
 */
package com.minevex.iyobox.model;

public class UserTags {
    /**
     * An int, so it is 0 whenever the object comes from the no-argument constructor or the
     * constructor without tagid.
     */
    private int tagid;
    private int userid;
    private String status;
    private String createtime;
    private String tagname;
    private int errorid;

    public UserTags() {
    }

    public UserTags(int tagid, int userid, String status, String createtime, String tagname, int errorid) {
        this.tagid = tagid;
        this.userid = userid;
        this.status = status;
        this.createtime = createtime;
        this.tagname = tagname;
        this.errorid = errorid;
    }

    /**
     * Same as the full constructor minus tagid, which therefore stays 0 until setTagid is called.
     */
    public UserTags(int userid, String status, String createtime, String tagname, int errorid) {
        this.userid = userid;
        this.status = status;
        this.createtime = createtime;
        this.tagname = tagname;
        this.errorid = errorid;
    }

    public int getTagid() {
        return tagid;
    }

    public void setTagid(int tagid) {
        this.tagid = tagid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public int getErrorid() {
        return errorid;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    /**
     * Prints with the prefix UserTag, not the class name, and quotes no values; for example a
     * default object gives UserTag [tagid=0, userid=0, status=null, createtime=null, tagname=null,
     * errorid=0].
     */
    @Override
    public String toString() {
        return "UserTag [tagid=" + tagid
                + ", userid=" + userid + ", status=" + status
                + ", createtime=" + createtime + ", tagname=" + tagname
                + ", errorid=" + errorid						+ "]";
    }

}
