/*
 * Holds an error id, error text and yodo count, all as Strings, with getters, setters and a
 * toString that prints each value in quotes. Here errorid is text rather than the int used in
 * PushShowRecordStateModel, so it must be compared as a string.
 */
package com.minevex.iyobox.model;

public class SystemGiftModel {
    private String errorid;

    public void setErrorid(String errorid) {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public void setYodocount(String yodocount) {
        this.yodocount = yodocount;
    }

    public String getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public String getYodocount() {
        return yodocount;
    }

    private String errorinfo;
    private String yodocount;

    @Override
    public String toString() {
        return "SystemGiftModel{" +
                "errorid='" + errorid + '\'' +
                ", errorinfo='" + errorinfo + '\'' +
                ", yodocount='" + yodocount + '\'' +
                '}';
    }
}
