/*
 * Send-love reply: codes 1 to 6 list the outcomes; userid and loveheart are strings alongside the
 * inherited error fields.
 */
package com.minevex.iyobox.model;

public class SendLoveModel extends YoYoErrorInfoModel {
    public static final int SUCCESS = 1;
    public static final int FAILED = 2; // 赠送失败
    public static final int NOT_EXISTS_USER = 3; // 赠送用户不存在
    public static final int NOT_ENOUGH_HEART = 4; // 赠送用户爱心不足
    public static final int NOT_EXISTS_RECV_USER = 5; // 接收用户不存在
    public static final int NOT_EXISTS_ROOM = 6; // 房间不存在

    public String userid;
    public String loveheart;
}
