/*
 * Declares nothing of its own; only inherited error fields are carried.
 */
package com.minevex.iyobox.model.room;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

public class ShowRoomShowEndEntity extends YoYoErrorInfoModel{
}
