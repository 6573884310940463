/*
 * Receives the nickname of each room member who joins or leaves.
 */
package com.minevex.iyobox.util;

public interface RoomMemberListener {
	void onMemberJoined(String nickname);
	
	void onMemberLeft(String nickname);
}
