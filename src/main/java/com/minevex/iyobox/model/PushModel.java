package com.minevex.iyobox.model;

/**
 * 推送消息model
 */
public class PushModel extends YoYoErrorInfoModel {
}
