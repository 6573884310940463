package com.minevex.iyobox.event;

/**
 * The number of people in the room, as text. Posted as a NoteHolder by the chat fragments.
 */
public abstract class RoomPeopleCountEvent {

    public abstract String getCount();
}
