/*
 * Callback that receives a loaded TheStudioRoomModel.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;

public interface TheStudioRoomListener {
    void onRoomLoaded(TheStudioRoomModel theStudioRoomModel);
}
