/*
 * Opens the profile of an entry's user when its avatar is tapped. RoleTypeEnum.SpecialRole decides
 * between StarHomepagerActivity and HisHomepage, and puid and userid travel as string extras. The
 * activity starts from the adapter's context.
 */
package com.minevex.iyobox.adapter.attention;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForAttentionModel;
import com.minevex.iyobox.util.RoleTypeEnum;

class HomepageClickListener implements View.OnClickListener {
	final AttentionViewHolder holder;
	final TelecastRoomHomePageForAttentionModel.AttentionInfoEntity entity;

	HomepageClickListener(AttentionViewHolder holder, TelecastRoomHomePageForAttentionModel.AttentionInfoEntity entity) {
		this.holder = holder;
		this.entity = entity;
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		// RoomClickListener's homepage branch tests the role codes R0S and R0V directly instead of
		// calling this method.
		if (RoleTypeEnum.SpecialRole(entity.userinfo.role)) {
			intent = new Intent(holder.adapter.context, StarHomepagerActivity.class);
		} else {
			intent = new Intent(holder.adapter.context, HisHomepage.class);
		}
		intent.putExtra("TargetPUserID", String.valueOf(entity.userinfo.puid));
		intent.putExtra("SelectedUserID", String.valueOf(entity.userinfo.userid));
		holder.adapter.context.startActivity(intent);
	}
}
