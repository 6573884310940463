package com.minevex.iyobox.data.extra;

/**
 * A tap that needs the "my current room" confirm first: on a user in a studio (role, actionType
 * "H"/"G", the user and the studio) or on a video group to add to my own studio (videoGroupId).
 */
public class PlaylistEvent {

    public String role;

    public String actionType;

    public String userId;

    public String nickname;

    public String troomId;

    public String troomNum;

    public String videoId;

    public int videoGroupId;
}
