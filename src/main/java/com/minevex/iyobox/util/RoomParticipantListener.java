/*
 * Forwards participant join and leave events from the multi-user chat to the helper's
 * messageCallback. The participant string is passed on unchanged. Every other participant status
 * change is ignored.
 */
package com.minevex.iyobox.util;

import android.util.Log;

import org.jivesoftware.smackx.muc.ParticipantStatusListener;

class RoomParticipantListener implements ParticipantStatusListener {
	final MultiUserChatHelper chatHelper;
	
	RoomParticipantListener(MultiUserChatHelper chatHelper) {
		this.chatHelper = chatHelper;
	}
	
	@Override
	public void adminGranted(String participant) {

	}

	@Override
	public void adminRevoked(String participant) {

	}

	@Override
	public void banned(String participant, String actor, String reason) {

	}

	@Override
	public void joined(String participant) {
		// With no callback set, the event is dropped. The check is made on every event, so a
		// callback set later still receives the events that follow.
		if(chatHelper.messageCallback != null) {
			chatHelper.messageCallback.onMemberJoined(participant);
			Log.i("1111","JOINJOINJOINJOIN");
		}
	}

	@Override
	public void kicked(String participant, String actor, String reason) {

	}

	@Override
	public void left(String participant) {
		// This uses the same null guard as joined, so a leave is dropped when no callback is set.
		if(chatHelper.messageCallback != null) {
			chatHelper.messageCallback.onMemberLeft(participant);
			Log.i("1111","EXITEXITEXIT");
		}
	}

	@Override
	public void membershipGranted(String participant) {

	}

	@Override
	public void membershipRevoked(String participant) {

	}

	@Override
	public void moderatorGranted(String participant) {
	}

	@Override
	public void moderatorRevoked(String participant) {
	}

	@Override
	public void nicknameChanged(String participant, String newNickname) {
	}

	@Override
	public void ownershipGranted(String participant) {
	}

	@Override
	public void ownershipRevoked(String participant) {
	}

	@Override
	public void voiceGranted(String participant) {
	}

	@Override
	public void voiceRevoked(String participant) {
	}

}
