package com.minevex.iyobox.model.studioutils;

import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreStartStudioRoomModel;

/**
 * Reply of TelecastRoomTelecastStart: the host's room and user. The same fields as the 2.0
 * screens' TwoPointZoreStartStudioRoomModel.
 */
public class StartStudioRoomModel extends TwoPointZoreStartStudioRoomModel {
}
