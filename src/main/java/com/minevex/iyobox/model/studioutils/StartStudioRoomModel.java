package com.minevex.iyobox.model.studioutils;

import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreStartStudioRoomModel;

/**
 * Answer of TelecastRoomTelecastStart.
 */
public class StartStudioRoomModel extends TwoPointZoreStartStudioRoomModel {
}
