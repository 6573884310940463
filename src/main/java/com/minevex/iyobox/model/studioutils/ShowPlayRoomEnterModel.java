package com.minevex.iyobox.model.studioutils;

import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;

/**
 * A studio answer of the shape {errorid, errorinfo, troom_info, user_info}.
 */
public class ShowPlayRoomEnterModel extends TwoPointZoreShowPlayRoomEnterModel {
}
