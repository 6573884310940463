/*
 * Two-outcome notice that the room handlers pass along and call when done.
 */
package com.minevex.iyobox.util;

public interface StudioRoomCallback {
    void onSuccess();

    void onFailure();
}
