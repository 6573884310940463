/*
 * Caches the views of one recommendation card and the action codes that
 * TelecastRoomHomePageAdapter picks and TelecastRoomClickListener compares against.
 * bindClickListeners runs on each bind, so a recycled row's listeners always refer to the entity
 * now shown. The avatar opens the homepage, and the cover runs the chosen action.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForConcentrationByTypeModel.TypeinfolistEntity;

class TelecastRoomViewHolder {
	
	final TelecastRoomHomePageAdapter adapter;
	TextView roomNumberText;
	TextView nicknameText;
	TextView statusText;
	TextView extraText;
	TextView titleText;
	
	ImageView statusBackground;
	ImageView coverFrame;
	ImageView videoCover;
	ImageView avatarImage;
	ImageView roleBadge;
	int actionHomepage;
	int actionLive;
	int actionVideo;
	int actionVideoRecord;
	int actionBoardcastRecord;
	int actionGift;
	
	TelecastRoomViewHolder(TelecastRoomHomePageAdapter adapter, View view) {
		this.adapter = adapter;
		
		// The codes 1 to 6 must stay distinct, because TelecastRoomClickListener tests them in an
		// if-else chain and the first equal one wins.
		this.actionHomepage = 1;
		this.actionLive = 2;
		this.actionVideo = 3;
		this.actionVideoRecord = 4;
		this.actionBoardcastRecord = 5;
		this.actionGift = 6;
		
		this.roomNumberText = (TextView) view.findViewById(R.id.telecastroom_number);
		this.nicknameText = (TextView) view.findViewById(R.id.recommend_video_nickname);
		this.statusText = (TextView) view.findViewById(R.id.telecastroom_record);
		this.extraText = (TextView) view.findViewById(R.id.telecastroom_dollor_icon_text);
		this.titleText = (TextView) view.findViewById(R.id.video_describe_text);
		
		this.statusBackground = (ImageView) view.findViewById(R.id.telecastroom_record_bg);
		this.coverFrame = (ImageView) view.findViewById(R.id.recommend_video_layout_frame);
		this.videoCover = (ImageView) view.findViewById(R.id.recommend_video_layout_repertory);
		this.avatarImage = (ImageView) view.findViewById(R.id.iv_comment_icon);
		this.roleBadge = (ImageView) view.findViewById(R.id.role_badge);
	}

	public void bindClickListeners(
			TypeinfolistEntity item,int action) {
		// New listener objects are created on every bind and replace any listeners set earlier on
		// the same two views.
		TelecastRoomClickListener listener = new TelecastRoomClickListener(this, action, item);
		HomepageClickListener headListener = new HomepageClickListener(this, item);
		avatarImage.setOnClickListener(headListener);
		videoCover.setOnClickListener(listener);
	}
}
