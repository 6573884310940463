/*
 * Opens a user's homepage when their avatar is tapped. Roles accepted by RoleTypeEnum.SpecialRole
 * go to StarHomepagerActivity, and every other role goes to HisHomepage. Both screens get puid as
 * "TargetPUserID" and the numeric userid, converted to a string, as "SelectedUserID". The intent
 * is the same one built by the actionHomepage branch of TelecastRoomClickListener.
 */
package com.minevex.iyobox.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForConcentrationByTypeModel.TypeinfolistEntity;
import com.minevex.iyobox.util.RoleTypeEnum;

class HomepageClickListener implements OnClickListener {
	final TelecastRoomViewHolder holder;
	final TypeinfolistEntity entity;
	
	HomepageClickListener(TelecastRoomViewHolder holder,
			TypeinfolistEntity entity){
		 this.holder = holder;
		 this.entity = entity;
	}
	@Override
	public void onClick(View view) {
		Intent intent;
		if(RoleTypeEnum.SpecialRole(entity.userinfo.role)) {
        	intent = new Intent(holder.adapter.context,StarHomepagerActivity.class);
		} else {
          	intent = new Intent(holder.adapter.context,HisHomepage.class);
		}
     		intent.putExtra("TargetPUserID", entity.userinfo.puid);
     		intent.putExtra("SelectedUserID", String.valueOf(entity.userinfo.userid));
		holder.adapter.context.startActivity(intent);
	}
}
