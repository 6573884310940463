package com.minevex.iyobox.model;

/**show what  you want*/
public class TwoPointShowWhatView {
    /***贡献榜，主播贡献表*/
    public static final  int SHOW_GONG_XIAN_BANG = 1;
    /***分享列表*/
    public static final  int SHOW_SHARE = 2;
    /***用户和房间配置管理*/
    public static final  int SHOW_SETTING = 3;
    /***收藏列表*/
    public static final  int SHOW_COLLECTION= 4;
    /***剧集列表*/
    public static final  int SHOW_SERIES = 5;
    /***剧情列表*/
    public static final  int SHOW_PLOT = 6;
    /***关闭对应界面*/
    public static final int CLOSE_STUDIO= 7;
}
