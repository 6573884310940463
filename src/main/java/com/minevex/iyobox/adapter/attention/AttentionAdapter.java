/*
 * Fills each row of a list of followed users' entries from the caller's attentionList, which is
 * read in place. getView reuses cells through an AttentionViewHolder kept in the view tag and
 * fills nickname, title, a 16:9 cover, avatar, role badge and a status line. It ends with
 * bindActions, passing a click type picked from the entry's type and showroom state. That call
 * installs RoomClickListener and HomepageClickListener, which read context, fromPage and loginInfo
 * back from this adapter through the holder.
 */
package com.minevex.iyobox.adapter.attention;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForAttentionModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class AttentionAdapter extends BaseAdapter {
	Context context;
	List<TelecastRoomHomePageForAttentionModel.AttentionInfoEntity> items = new ArrayList<TelecastRoomHomePageForAttentionModel.AttentionInfoEntity>();
	/**
	 * Backs getCount, getItem and getView as passed in, so it must not be null: getCount calls
	 * size() on it directly.
	 */
	private List<TelecastRoomHomePageForAttentionModel.AttentionInfoEntity> attentionList;
	/**
	 * Overwritten on every getView call; listeners receive the entity as an argument to
	 * bindActions, so each keeps its own row's item even after this field moves on.
	 */
	private TelecastRoomHomePageForAttentionModel.AttentionInfoEntity currentItem;
	/**
	 * Read only by RoomClickListener for giftType taps, which take the viewer's userid and
	 * livebeans from it.
	 */
	LoginGetInfoModel loginInfo;
	LayoutInflater inflater;
	public LayoutInflater publicInflater;
	/**
	 * Forwarded to RoomEnterUtils.enterRoom when a live or replay room image is tapped.
	 */
	String fromPage;

	public AttentionAdapter(List<TelecastRoomHomePageForAttentionModel.AttentionInfoEntity> attentionList, Context context, String fromPage, LoginGetInfoModel loginInfo) {
		this.attentionList = attentionList;
		this.context = context;
		this.loginInfo = loginInfo;
		inflater = LayoutInflater.from(this.context);
		publicInflater = LayoutInflater.from(this.context);
		this.fromPage = fromPage;
	}

	@Override
	public int getCount() {
		return attentionList.size();
	}

	@Override
	public Object getItem(int position) {
		return attentionList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the id, so ids change when the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View cellView, ViewGroup parent) {

		AttentionViewHolder viewHolder;
		if (cellView == null) {

			// A fresh cell gets its holder once; later calls with a recycled cell reuse the cached
			// views from the tag.
			cellView = inflater.inflate(R.layout.lvcell_attention_rebuild, null);
			viewHolder = new AttentionViewHolder(this, cellView);
			cellView.setTag(viewHolder);
		} else {

			viewHolder = (AttentionViewHolder) cellView.getTag();
		}

		currentItem = attentionList.get(position);
		viewHolder.nicknameView.setText(currentItem.userinfo.nickname);
		// A null or empty video name sets a single space rather than leaving an earlier row's
		// title in a recycled cell.
		if (!TextUtils.isEmpty(currentItem.video.videoname)) {

			viewHolder.titleText.setText(currentItem.video.videoname);
		} else {
			viewHolder.titleText.setText(" ");
		}
		ImageLoaderHelper.displayImage(viewHolder.roomClickView, String.valueOf(currentItem.video.videoimgurl));
		FrameLayout.LayoutParams imgLp = (FrameLayout.LayoutParams) viewHolder.roomClickView.getLayoutParams();
		// Integer division runs before the multiply, so a 1080-pixel screen gives 1080 / 16 = 67,
		// then 67 * 9 = 603, not 607.5. The cast above requires the image to sit in a FrameLayout.
		imgLp.height = AppConfig.screenWidth / 16 * 9;
		viewHolder.roomClickView.setLayoutParams(imgLp);
		// The same params object goes to the play icon, so it always matches the cover's size.
		viewHolder.playIcon.setLayoutParams(imgLp);
		ImageLoaderHelper.displaySmallImage(currentItem.userinfo.headimg, viewHolder.avatarView);
		// Three role codes each pick a badge drawable; an empty or any other role sets GONE so a
		// recycled cell drops an earlier badge.
		if (!TextUtils.isEmpty(currentItem.userinfo.role) && currentItem.userinfo.role.equals("R0S")) {
			viewHolder.roleBadge.setVisibility(View.VISIBLE);
			viewHolder.roleBadge.setBackgroundResource(R.drawable.role_sicon_big);
		} else if (!TextUtils.isEmpty(currentItem.userinfo.role) && currentItem.userinfo.role.equals("R0V")) {
			viewHolder.roleBadge.setVisibility(View.VISIBLE);
			viewHolder.roleBadge.setBackgroundResource(R.drawable.role_vicon_big);
		} else if (!TextUtils.isEmpty(currentItem.userinfo.role) && currentItem.userinfo.role.equals("R0P")) {
			viewHolder.roleBadge.setVisibility(View.VISIBLE);
			viewHolder.roleBadge.setBackgroundResource(R.drawable.role_picon_big);
		} else {
			viewHolder.roleBadge.setVisibility(View.GONE);
		}
		// The type "TROOM" is tested first, then showroom.isplay "1", "2" and "4", then a homepage
		// fallback. Every branch resets the status views and roomNumView so recycled rows keep
		// nothing from an earlier entry.
		if ("TROOM".equals(currentItem.type)) {

			// The room number stays visible in both cases; only its background depends on
			// telecastway being "ENC".
			if (!TextUtils.isEmpty(currentItem.telecastroom.telecastway) && currentItem.telecastroom.telecastway.equals("ENC")) {

				viewHolder.roomNumView.setVisibility(View.VISIBLE);
				viewHolder.roomNumView.setBackgroundResource(R.drawable.live_rem_icon);

			} else {

				viewHolder.roomNumView.setVisibility(View.VISIBLE);
				viewHolder.roomNumView.setBackgroundResource(R.drawable.live_peom_icon);
			}
			viewHolder.roomNumView.setText(String.valueOf(currentItem.telecastroom.troomnum));

			viewHolder.statusBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_color_status));
			viewHolder.statusText.setText("正在演播");
			viewHolder.extraText.setText("");
			viewHolder.bindActions(currentItem, viewHolder.giftType);
		} else if ("1".equals(currentItem.showroom.isplay)) {

			viewHolder.statusBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_color_status));
			viewHolder.statusText.setText("正在放映");
			viewHolder.extraText.setText("");
			viewHolder.roomNumView.setVisibility(View.GONE);
			viewHolder.bindActions(currentItem, viewHolder.replayType);
		} else if ("2".equals(currentItem.showroom.isplay)) {

			viewHolder.statusBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_color_status));
			viewHolder.statusText.setText("正在直播");
			viewHolder.extraText.setText("");
			viewHolder.roomNumView.setVisibility(View.GONE);

			viewHolder.bindActions(currentItem, viewHolder.liveType);

		} else if ("4".equals(currentItem.showroom.isplay)) {

			viewHolder.statusBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_color_status_record));
			viewHolder.extraText.setText("");
			viewHolder.roomNumView.setVisibility(View.GONE);
			// An isplay of "4" uses the record type to choose the player; any other record type
			// falls back to the homepage action with an empty label.
			if ("LIVE".equals(currentItem.showroomrecord.sroom_record_type)) {

				viewHolder.statusText.setText("直播记录");
				viewHolder.bindActions(currentItem, viewHolder.recordLiveType);
			} else if ("VIDEO".equals(currentItem.showroomrecord.sroom_record_type)) {

				viewHolder.statusText.setText("放映记录");
				viewHolder.roomNumView.setVisibility(View.GONE);
				viewHolder.bindActions(currentItem, viewHolder.recordVideoType);
			} else {

				viewHolder.statusText.setText("");
				viewHolder.bindActions(currentItem, viewHolder.homeType);
			}
		} else {

			// A null background clears any status image left from the cell's previous entry.
			viewHolder.statusBackground.setBackgroundDrawable(null);
			viewHolder.statusText.setText("");
			viewHolder.extraText.setText("");
			viewHolder.roomNumView.setVisibility(View.GONE);
			viewHolder.bindActions(currentItem, viewHolder.homeType);
		}

		return cellView;
	}

}
