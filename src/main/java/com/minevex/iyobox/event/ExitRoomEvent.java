package com.minevex.iyobox.event;

/**
 * Posted on the event bus when the host leaves the play room.
 */
public class ExitRoomEvent {
}
