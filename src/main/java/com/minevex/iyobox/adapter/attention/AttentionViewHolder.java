/*
 * Caches the child views of one attention row and installs its click listeners. The six int fields
 * are the click types that RoomClickListener compares against to choose an action. Since
 * bindActions runs on every getView, each bind replaces the listeners left on a recycled row.
 */
package com.minevex.iyobox.adapter.attention;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForAttentionModel;

class AttentionViewHolder {

	TextView nicknameView, roomNumView, statusText, extraText, titleText;
	ImageView statusBackground, playIcon, roomClickView, avatarView, roleBadge;
	/**
	 * Gives the listeners access to the adapter's context, fromPage and loginInfo.
	 */
	final AttentionAdapter adapter;

	// click types passed to bindActions, decide what tapping the room image opens
	int homeType = 1;
	int liveType = 2;
	int replayType = 3;
	int recordVideoType = 4;
	int recordLiveType = 5;
	int giftType = 6;

	/**
	 * View lookups run once per inflated cell, not on each bind.
	 */
	AttentionViewHolder(AttentionAdapter adapter, View cellView) {
		this.adapter = adapter;
		nicknameView = (TextView) cellView.findViewById(R.id.userNickname);
		roomNumView = (TextView) cellView.findViewById(R.id.roomNum);
		statusText = (TextView) cellView.findViewById(R.id.statusText);
		extraText = (TextView) cellView.findViewById(R.id.extraText);
		titleText = (TextView) cellView.findViewById(R.id.title);
		statusBackground = (ImageView) cellView.findViewById(R.id.statusImage);
		playIcon = (ImageView) cellView.findViewById(R.id.playIcon);
		roomClickView = (ImageView) cellView.findViewById(R.id.roomImage);
		avatarView = (ImageView) cellView.findViewById(R.id.avatarImage);
		roleBadge = (ImageView) cellView.findViewById(R.id.roleimg);
	}

	/**
	 * Only the avatar and the room image get listeners; new objects are created per bind, so taps
	 * always act on the entity bound last.
	 */
	public void bindActions(TelecastRoomHomePageForAttentionModel.AttentionInfoEntity entity, int clickType) {

		RoomClickListener roomClickListener = new RoomClickListener(this, clickType, entity);
		HomepageClickListener homepageClickListener = new HomepageClickListener(this, entity);
		avatarView.setOnClickListener(homepageClickListener);
		roomClickView.setOnClickListener(roomClickListener);
	}

}
