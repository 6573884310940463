/*
 * Supplies an AdapterView with recommendation cards, one per TypeinfolistEntity, and reuses
 * recycled rows through a TelecastRoomViewHolder stored as the view tag. getView fills in the
 * nickname, title, cover, avatar and role badge. It then picks a status banner, a label and a
 * click action from the entry. It checks type "TROOM" first, then showroom.isplay "1", "2" or "4",
 * and "4" splits further on the record type. The chosen action code is bound to the cover through
 * holder.bindClickListeners. The click listeners later read the context, token and loginInfo kept
 * here.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.StarUser;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForConcentrationByTypeModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class TelecastRoomHomePageAdapter extends BaseAdapter {
	List<StarUser> starUsers = new ArrayList<StarUser>();;
	LayoutInflater inflater;
	/**
	 * currentItem is overwritten by every getView call, so it only means the row being bound at
	 * that moment. Listeners therefore receive the entity explicitly rather than reading this
	 * field.
	 */
	private TelecastRoomHomePageForConcentrationByTypeModel.TypeinfolistEntity currentItem;
	/**
	 * The caller's list is kept by reference, not copied, so changes the caller makes appear after
	 * notifyDataSetChanged.
	 */
	private ArrayList<TelecastRoomHomePageForConcentrationByTypeModel.TypeinfolistEntity> items;
	public LayoutInflater layoutInflater;
	Context context;
	String token;
	LoginGetInfoModel loginInfo;
	public TelecastRoomHomePageAdapter(ArrayList<TelecastRoomHomePageForConcentrationByTypeModel.TypeinfolistEntity> items,
			Context context,String token, LoginGetInfoModel loginInfo){
		this.items=items;
		this.context=context;
		this.loginInfo = loginInfo;
		this.inflater = LayoutInflater.from(this.context);
		this.layoutInflater = LayoutInflater.from(this.context);
		this.token = token;
	}

	@Override
	public int getCount() {
		return items.size();
	}
	@Override
	public Object getItem(int i) {
		return items.get(i);
	}
	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids change when the list is reordered or items are
		// inserted.
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		TelecastRoomViewHolder holder;
        // A row is inflated and given a holder only when there is nothing to recycle. Recycled
        // rows carry their holder in the tag, so every view property set below must be set on
        // every branch, or values from an earlier row remain.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.boardcast_room_recommend_item, null);
            holder = new TelecastRoomViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
        	holder = (TelecastRoomViewHolder) convertView.getTag();
        }
        currentItem = items.get(i);
        holder.nicknameText.setText(currentItem.userinfo.nickname);
        // An empty or null video name shows a single space, which overwrites a recycled row's old
        // title.
        if(!TextUtils.isEmpty(currentItem.video.videoname)) {
        	 holder.titleText.setText(currentItem.video.videoname);
        } else {
        	 holder.titleText.setText(" ");
        }
        
		
        ImageLoaderHelper.displayImage(holder.videoCover,String.valueOf(currentItem.video.videoimgurl));
        FrameLayout.LayoutParams t = (FrameLayout.LayoutParams) holder.videoCover.getLayoutParams();
        // The cover is sized to 16:9 of the screen width using integer math. With screenWidth
        // 1080, 1080 / 16 = 67 and 67 * 9 = 603 pixels, slightly under the exact 607.5.
        t.height = AppConfig.screenWidth / 16 * 9;
        holder.videoCover.setLayoutParams(t);
        // coverFrame receives the same LayoutParams instance as the cover, so both take that
        // height.
        holder.coverFrame.setLayoutParams(t);
        
        ImageLoaderHelper.displaySmallImage(currentItem.userinfo.headimg, holder.avatarImage);
        // Three role codes each select a badge drawable. Any other role, including null or empty,
        // hides the badge so a recycled row does not keep an old one.
        if(!TextUtils.isEmpty(currentItem.userinfo.role) && currentItem.userinfo.role.equals("R0S")) {
   		 	holder.roleBadge.setVisibility(View.VISIBLE);
   		 	holder.roleBadge.setBackgroundResource(R.drawable.badge_dynamicinfo_rank);
        } else if(!TextUtils.isEmpty(currentItem.userinfo.role) && currentItem.userinfo.role.equals("R0V")) {
   		 	holder.roleBadge.setVisibility(View.VISIBLE);
   		 	holder.roleBadge.setBackgroundResource(R.drawable.badge_dynamicinfo_vip);
   	   	} else if(!TextUtils.isEmpty(currentItem.userinfo.role) && currentItem.userinfo.role.equals("R0P")) {
   		 	holder.roleBadge.setVisibility(View.VISIBLE);
   		 	holder.roleBadge.setBackgroundResource(R.drawable.badge_dynamicinfo_personal);
		} else {
			holder.roleBadge.setVisibility(View.GONE);
		}
        
        
        // TROOM entries are tested before showroom.isplay, so they always use the gift action,
        // whatever their isplay value. Only this branch shows the room number, and it uses a
        // different background when telecastway is "ENC".
        if("TROOM".equals(currentItem.type)){//转播间
           	    holder.roomNumberText.setVisibility(View.VISIBLE);
        	  	holder.roomNumberText.setText(String.valueOf(currentItem.telecastroom.troomnum));
         	    if(!TextUtils.isEmpty(currentItem.telecastroom.telecastway) && currentItem.telecastroom.telecastway.equals("ENC")) {
         	    	holder.roomNumberText.setBackgroundResource(R.drawable.private_room_bg);
         	    } else {
         	    	holder.roomNumberText.setBackgroundResource(R.drawable.common_room_bg);
         	    }
	          	holder.statusBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.theatrino_banner));
	            holder.statusText.setText("正在演播");
	            holder.extraText.setText("");
	            holder.bindClickListeners(currentItem, holder.actionGift);
	       } else if("1".equals(currentItem.showroom.isplay)) {
	    	  holder.statusBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.theatrino_banner));
	          holder.statusText.setText("正在放映");
	          holder.extraText.setText("");
	          holder.roomNumberText.setVisibility(View.GONE);
	          holder.bindClickListeners(currentItem, holder.actionVideo);
	       } else if("2".equals(currentItem.showroom.isplay)) {//正在直播
	          holder.statusBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.theatrino_banner));
	          holder.statusText.setText("正在直播");
	          holder.extraText.setText("");
	          holder.roomNumberText.setVisibility(View.GONE);
	          holder.bindClickListeners(currentItem, holder.actionLive);
	       } else if("4".equals(currentItem.showroom.isplay)) {//历史
	          holder.statusBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.theatrino_banner_blue));
	          holder.extraText.setText("");
	          holder.roomNumberText.setVisibility(View.GONE);
	          if("LIVE".equals(currentItem.showroomrecord.sroom_record_type)) {
	        	  holder.statusText.setText("直播记录");
	        	  holder.roomNumberText.setVisibility(View.GONE);
	        	  holder.bindClickListeners(currentItem, holder.actionBoardcastRecord);
	          } else if("VIDEO".equals(currentItem.showroomrecord.sroom_record_type)) {
	        	  holder.statusText.setText("放映记录");
	        	  holder.roomNumberText.setVisibility(View.GONE);
	        	  holder.bindClickListeners(currentItem, holder.actionVideoRecord);
	          } else {
	        	  holder.statusText.setText("");
	        	  holder.bindClickListeners(currentItem, holder.actionHomepage);
	          }
	       } else {
	    	   // Any other isplay value, including null, clears the banner and labels and opens
	    	   // the homepage on tap.
	    	   holder.statusBackground.setBackgroundDrawable(null);
	           holder.statusText.setText("");
	           holder.extraText.setText("");
	           holder.roomNumberText.setVisibility(View.GONE);
	           holder.bindClickListeners(currentItem, holder.actionHomepage);
	       }
		return  convertView;
	}
}
