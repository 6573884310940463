/*
 * Subclass of RoomPeopleCountEvent that carries one note string, fixed at construction and
 * returned by its getters.
 */
package com.minevex.iyobox.event;

public class NoteHolder extends RoomPeopleCountEvent {
    private String note;

    public NoteHolder(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public String getCount() {
        return note;
    }
}
