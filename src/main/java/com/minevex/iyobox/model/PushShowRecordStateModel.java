/*
 * Holds a pushed show-record state: an int error code, error text, a jump type string and four
 * nested sections for the show record, the show-room user, a telecast record and a web page. The
 * class only stores and returns values, with no validation, parsing or conversion. Each section
 * stays null until its setter is called. The nested types are non-static inner classes, so every
 * instance is bound to an enclosing PushShowRecordStateModel and must be created through one.
 */
package com.minevex.iyobox.model;

public class PushShowRecordStateModel {
    /**
     * An int, so it reads as 0 until set, and an unset code cannot be told apart from an explicit
     * 0.
     */
    private int errorid;
    private String errorinfo;
    /**
     * Kept as raw text; setJump_type accepts any string, including null or empty, without checking
     * it against a set of values.
     */
    private String jump_type;
    /**
     * The field and its nested type share one name; Java keeps type and variable names apart, so
     * both resolve, and the accessors spell the same type in qualified form.
     */
    private show_record_info show_record_info;
    private sroom_user sroom_user;
    private telecast_record_info telecast_record_info;
    private web_info web_info;

    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public String getJump_type() {
        return jump_type;
    }

    public PushShowRecordStateModel.show_record_info getShow_record_info() {
        return show_record_info;
    }

    public PushShowRecordStateModel.sroom_user getSroom_user() {
        return sroom_user;
    }

    public PushShowRecordStateModel.telecast_record_info getTelecast_record_info() {
        return telecast_record_info;
    }

    public PushShowRecordStateModel.web_info getWeb_info() {
        return web_info;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setShow_record_info(PushShowRecordStateModel.show_record_info show_record_info) {
        this.show_record_info = show_record_info;
    }

    public void setSroom_user(PushShowRecordStateModel.sroom_user sroom_user) {
        this.sroom_user = sroom_user;
    }

    public void setTelecast_record_info(PushShowRecordStateModel.telecast_record_info telecast_record_info) {
        this.telecast_record_info = telecast_record_info;
    }

    public void setWeb_info(PushShowRecordStateModel.web_info web_info) {
        this.web_info = web_info;
    }

    /**
     * Identifies a show record by two int ids, which read as 0 when never set, plus a free-text
     * type.
     */
    public class show_record_info {
        private int sroom_record_id;
        private int sroom_show_record_id;
        private String sroom_show_record_type;

        public int getSroom_record_id() {
            return sroom_record_id;
        }

        public int getSroom_show_record_id() {
            return sroom_show_record_id;
        }

        public String getSroom_show_record_type() {
            return sroom_show_record_type;
        }

        public void setSroom_record_id(int sroom_record_id) {
            this.sroom_record_id = sroom_record_id;
        }

        public void setSroom_show_record_id(int sroom_show_record_id) {
            this.sroom_show_record_id = sroom_show_record_id;
        }

        public void setSroom_show_record_type(String sroom_show_record_type) {
            this.sroom_show_record_type = sroom_show_record_type;
        }
    }

    /**
     * Describes a user in a show room. Only user_id is numeric; isstar, role and sex are strings,
     * so any check on them must compare text rather than test a boolean or enum.
     */
    public class sroom_user {
        private String isstar;
        private String role;
        private String sex;
        private String user_avatar;
        private int user_id;
        private String user_name;

        public String getIsstar() {
            return isstar;
        }

        public String getRole() {
            return role;
        }

        public String getSex() {
            return sex;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setIsstar(String isstar) {
            this.isstar = isstar;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * Pairs a telecast record id, 0 until set, with its type text.
     */
    public class telecast_record_info {
        private int telecast_record_id;
        private String telecast_record_type;

        public int getTelecast_record_id() {
            return telecast_record_id;
        }

        public String getTelecast_record_type() {
            return telecast_record_type;
        }

        public void setTelecast_record_id(int telecast_record_id) {
            this.telecast_record_id = telecast_record_id;
        }

        public void setTelecast_record_type(String telecast_record_type) {
            this.telecast_record_type = telecast_record_type;
        }
    }

    /**
     * Wraps a single URL string and adds no behaviour of its own.
     */
    public class web_info {
        private String web_url;//跳转的H5页面地址

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }
}
