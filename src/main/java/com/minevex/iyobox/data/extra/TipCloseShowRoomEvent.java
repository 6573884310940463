package com.minevex.iyobox.data.extra;

/**
 * A tap on a user in a live or video room while I am in another room: the home screen asks
 * whether to leave mine first.
 */
public class TipCloseShowRoomEvent {

    public String role;

    public String actionType;

    public String userId;

    public String nickname;

    public String roomId;

    public String troomNum;

    public String videoId;
}
