/*
 * Holds an error code, an error message, an id and a sounds value, all as strings. The fields are
 * package-private, so code in other packages reaches them only through the accessors.
 */
package com.minevex.iyobox.model;

public class Voice {

    String errorid;
    String errorinfo;
    String id;
    String sounds;

    public String getErrorid() {
        return errorid;
    }

    public void setErrorid(String errorid) {
        this.errorid = errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSounds() {
        return sounds;
    }

    public void setSounds(String sounds) {
        this.sounds = sounds;
    }

    /**
     * Wraps each value in single quotes. A null field prints as 'null', so an unset value looks
     * like a quoted word.
     */
    @Override
    public String toString() {
        return "Voice{" +
                "errorid='" + errorid + '\'' +
                ", errorinfo='" + errorinfo + '\'' +
                ", id='" + id + '\'' +
                ", sounds='" + sounds + '\'' +
                '}';
    }
}
