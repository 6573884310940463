/*
 * Starts the push-open flow by parsing the push JSON into a PushJumpModel. If that succeeds, it
 * reports state "1" with the model's fields through PushApi and leaves PushStateHandler to open
 * the target screen.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;

import com.minevex.iyobox.httpserver.PushApi;
import com.minevex.iyobox.model.PushJumpModel;

public class PushJumpUtils {

    /**
     * Shared with PushStateHandler by static import; each jump replaces it.
     */
    static Intent jumpIntent;

    public static void handlePush(Context context, String PushID,
            String pushSrcJson) {

        PushJumpModel pushSrc = JsonUtil.fromJson(
                pushSrcJson, PushJumpModel.class);
        if (pushSrc != null) {
            PushApi.pushShowRecordState(PushID, "1",
                    pushSrc.getPushType(), pushSrc.getJumpType(), pushSrc.getTargetUserID(),
                    pushSrc.getSRoomShowRecordID(), pushSrc.getTelecastRecordID(), pushSrc.getWebUrl(),
                    new PushStateHandler(context, context, PushID));
        }
    }
}
