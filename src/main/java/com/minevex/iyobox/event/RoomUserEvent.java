package com.minevex.iyobox.event;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;

/**
 * A user came into the room (type -112, getUser) or left it (type -113, getUserId). Posted as a
 * UserEntry by the chat fragments.
 */
public abstract class RoomUserEvent {

    public abstract int getType();

    public abstract ShowRoomGetManyUserModel.User getUser();

    public abstract String getUserId();
}
