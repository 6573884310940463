/*
 * Flat public-field holder for an error code, message and share texts, titles, icon, URL and
 * screenshot, with separate title and text pairs per share target.
 */
package com.minevex.iyobox.model.weiXinModel;

public class WeiXinShareModel {

    public int errorid;
    public String errorinfo;
    public String shareicon;
    public String shareNO;
    public String sharetitle;
    public String sharetext;
    public String sharetextfriend;
    public String sharetitlefriend;
    public String shareurl;
    public String sharetextqq;
    public String sharetitleqq;
    public String sharetextspace;
    public String sharetitlespace;
    public String sharetextsina;
    public String sharetitlesina;
    public String shareScreenShot;
}
