package com.minevex.iyobox.model.sharestudio;

/**
 * 分享url信息的Model类
 */
public class ShareBeforeModel {

    public int errorid;//错误id
    public String errorinfo;//错误信息
    public String shareicon;//分享的图标
    public String sharetitle;//标题
    public String shareurl;//分享的Url地址
    public String shareScreenShot;//截屏参数
    public String shareNO;//分享编号
    /**
     * Each platform has its own title and text fields. Nothing in this class falls back to
     * sharetitle or sharetext when one of them is null.
     */
    public String sharetextqq;//qq分享内容
    public String sharetitleqq;//qq分享标题

    public String sharetextfriend;//朋友圈分享内容
    public String sharetitlefriend;//朋友圈分享标题

    public String sharetextsina;//微博分享内容
    public String sharetitlesina;//微博分享标题

    public String sharetext;//分享内容
    public String sharetextspace;//空间分享内容
    public String sharetitlespace;//空间分享标题

}
