package com.minevex.iyobox.model.studioutils;

import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;

/**
 * Reply of TelecastRoomEnter: the room and the user entering it. The same fields as the 2.0
 * screens' TwoPointZoreShowPlayRoomEnterModel.
 */
public class ShowPlayRoomEnterModel extends TwoPointZoreShowPlayRoomEnterModel {
}
