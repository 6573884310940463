/*
 * RoomUserEvent subclass with two constructors: one takes a rank and a nickname, the other a user
 * model and a rank. The value the chosen constructor does not take stays null. So getUser()
 * returns null after the first form, and getNickname() returns null after the second.
 */
package com.minevex.iyobox.event;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;

public class UserEntry extends RoomUserEvent {

    ShowRoomGetManyUserModel.User user;
    private int rank;
    private String nickname;

    public UserEntry(int rank, String nickname) {
        this.rank = rank;
        this.nickname = nickname;
    }

    public UserEntry(ShowRoomGetManyUserModel.User user, int rank) {
        this.user = user;
        this.rank = rank;
    }

    public String getNickname() {
        return nickname;
    }

    public ShowRoomGetManyUserModel.User getUser() {
        return user;
    }

    public int getRank() {
        return rank;
    }

    public int getType() {
        return rank;
    }

    public String getUserId() {
        return nickname;
    }
}
