/*
 * Shows user search results from model.SearchInfo, one reused row per entry, and lets the viewer
 * change the follow state of each user. getView binds each row through the inner ViewHolder, whose
 * fields ButterKnife fills, and picks a role badge, sex icon and follow button look from the
 * entry. Each row stores its position as the tag of the photo and the follow button. On a button
 * click, changeAttState reads that tag back to find the entry, picks a state from IsConcern and
 * sends it through ConcernApi with a ConcernStateCallback. The constructor registers the adapter
 * on the app's EventBus and reads the logged-in user from shared preferences.
 */
package com.minevex.iyobox.adapter.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ConcernApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.newserachusermodel.NewSerachUserModel;
import com.minevex.iyobox.model.newserachusermodel.NewSerachUserModel.SearchInfoEntity;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;

public class SearchUserByTextAdapter extends BaseAdapter {

	NewSerachUserModel model;
	Context context;
	LayoutInflater inflater;
	Intent intent = new Intent();
	/**
	 * Last state chosen by changeAttState; it is shared by all rows, so it reflects only the most
	 * recent click.
	 */
	String attState = "";
	/**
	 * Entry behind the most recently clicked follow button, overwritten on each click.
	 */
	NewSerachUserModel.SearchInfoEntity selectedEntity;
	LoginGetInfoModel loginInfo;
	private  SharedPreferences preferences;
	public SearchUserByTextAdapter(Context context, NewSerachUserModel mod) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		EventBus.getDefault().register(this);
		loadLoginInfo();
		this.model = mod;
	}

	private void loadLoginInfo(){
		preferences =	context.getSharedPreferences("config", Context.MODE_PRIVATE);
		// Parses the same "NEWLoginUserInfo" record through JsonUtil, with an empty string as the
		// default when the key is absent.
		loginInfo	=JsonUtil.fromJson(preferences.getString("NEWLoginUserInfo",""), LoginGetInfoModel.class);
	}

	@Override
	public int getCount() {
		return model.SearchInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return model.SearchInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids do not follow an entry if the list changes.
		return position;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_auto_ask,null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SearchInfoEntity entity =  model.SearchInfo.get(position);
		// Tags are set again on every bind because recycled views still carry their previous row's
		// position; changeAttState relies on the button tag.
		holder.mUserPhoto.setTag(position);
		holder.mBtnAtt.setTag(position);
		holder.bindEntity(entity);
		// A null or empty URL clears the photo, so a recycled row does not keep showing the
		// previous user's picture.
		if(!TextUtils.isEmpty(entity.Imgurl)){
			ImageLoaderHelper.displayLargeImage(
					entity.Imgurl, holder.mUserPhoto);
		}else{
			holder.mUserPhoto.setImageDrawable(null);
		}
		// "R0S" and "R0V" each show their own badge, and "R0P" picks one of two badges by
		// HasClaimed, with 0 giving the first. Any other role, or none, hides the badge.
		if(!TextUtils.isEmpty(entity.Role) && entity.Role.equals("R0S"))
		{
			holder.mUserHeadTip.setVisibility(View.VISIBLE);
			holder.mUserHeadTip.setBackgroundResource(R.drawable.startip);
		}else if(!TextUtils.isEmpty(entity.Role) && entity.Role.equals("R0V")){
			holder.mUserHeadTip.setVisibility(View.VISIBLE);
			holder.mUserHeadTip.setBackgroundResource(R.drawable.v_mark_icon);
		}else if(!TextUtils.isEmpty(entity.Role) && entity.Role.equals("R0P")){
			if(entity.HasClaimed==0){
				holder.mUserHeadTip.setVisibility(View.VISIBLE);
				holder.mUserHeadTip.setBackgroundResource(R.drawable.fans_activity_icon);
			}else{
				holder.mUserHeadTip.setVisibility(View.VISIBLE);
				holder.mUserHeadTip.setBackgroundResource(R.drawable.signed_mark_icon);
			}
		}
		else{
			holder.mUserHeadTip.setVisibility(View.GONE);
		}
		holder.mUserNmae.setText(entity.NickName);
		holder.mUserAge.setText(String.valueOf(entity.Age));
		holder.mUserConstellation.setText(entity.Constellation);
		// Any Sex value other than "F", including null, shows the male icon.
		if (!"F".equals(entity.Sex)){
			holder.mUserSex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male));
		}else{
			holder.mUserSex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female));
		}

		// IsConcern 0 shows the button in its not-followed look, 1 only makes the three views
		// visible, and 2 hides them only for role "R0P". Other cases leave these views as the
		// recycled row had them.
		if( entity.IsConcern == 0 ){
			holder.mTextAttState.setVisibility(View.VISIBLE);
			holder.mImgAttState.setVisibility(View.VISIBLE);
			holder.mBtnAtt.setVisibility(View.VISIBLE);
			holder.mTextAttState.setTextColor(Color.RED);
			holder.mTextAttState.setText("加关注");
			holder.mImgAttState.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_social_follow));
			// View.setBackground needs API 16, which is what the TargetApi annotation on getView
			// declares.
			holder.mBtnAtt.setBackground(context.getResources().getDrawable(R.drawable.btn_social_follow_red));

		}else if( entity.IsConcern == 1 ){
			holder.mTextAttState.setVisibility(View.VISIBLE);
			holder.mImgAttState.setVisibility(View.VISIBLE);
			holder.mBtnAtt.setVisibility(View.VISIBLE);
		}else if( entity.IsConcern == 2 ){
			if("R0P".equals(entity.Role)){
				holder.mTextAttState.setVisibility(View.GONE);
				holder.mImgAttState.setVisibility(View.GONE);
				holder.mBtnAtt.setVisibility(View.GONE);
			}
		}


		return convertView;
	}

	class ViewHolder {
		final SearchUserByTextAdapter adapter = SearchUserByTextAdapter.this;
		@Bind(R.id.item_user_photo) ImageView mUserPhoto;
		@Bind(R.id.user_head_tip) ImageView mUserHeadTip;
		@Bind(R.id.item_user_name) TextView mUserNmae;
		@Bind(R.id.item_user_sex) ImageView mUserSex;
		@Bind(R.id.item_user_age) TextView mUserAge;
		@Bind(R.id.item_user_constellation) TextView mUserConstellation;
		@Bind(R.id.det_img_att_state) ImageView mImgAttState;
		@Bind(R.id.det_text_att_state) TextView mTextAttState;
		@Bind(R.id.det_btn_att) RelativeLayout mBtnAtt;
		@Bind(R.id.item_linlayout) RelativeLayout mContent;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		/**
		 * "T" gives the following look, "F" the not-followed look, and "NOT" hides all three
		 * views; any other string changes nothing. A null state throws, since equals is called on
		 * it.
		 */
		void updateAttState(String state) {
			if (state.equals("T")) {
				mBtnAtt.setBackgroundResource(R.drawable.btn_social_follow_red_focus);
				mImgAttState.setImageResource(R.drawable.icon_social_follow_focus);
				mTextAttState.setText("关注中");
				mTextAttState.setTextColor(context.getResources().getColor(R.color.signed_type));
			} else if (state.equals("F")) {
				mBtnAtt.setBackgroundResource(R.drawable.btn_social_follow_red);
				mImgAttState.setImageResource(R.drawable.icon_social_follow);
				mTextAttState.setText(context.getResources().getText(R.string.start_addconcerned));
				mTextAttState.setTextColor(context.getResources().getColor(R.color.color_dfab3d));
			} else if (state.equals("NOT")) {
				mBtnAtt.setVisibility(View.GONE);
				mImgAttState.setVisibility(View.GONE);
				mTextAttState.setVisibility(View.GONE);
			}
		}
		/**
		 * Sets a new ProfileClickListener on every bind so clicks carry the current entry; this
		 * replaces the handler that ButterKnife attached for intoHisPager.
		 */
		public void bindEntity(final SearchInfoEntity entity){

			mContent.setOnClickListener(new ProfileClickListener(this,entity));
		}
		@OnClick(R.id.det_btn_att) public void changeAttState(View view){
			// The button tag holds the row position set in getView, so this reads the entry
			// currently shown in that row.
			selectedEntity = model.SearchInfo.get(((Integer) view.getTag()).intValue());
			int isAtt = selectedEntity.IsConcern;
			// IsConcern 0 sends "T", 2 sends "NOT", and 1 or any other value sends "F".
			if (isAtt == 0) {
				attState = "T";
			} else if (isAtt == 2) {
				attState = "NOT";
			} else {
				attState = "F";
			}
			if (!TextUtils.isEmpty(attState)) {
				// Sends the viewer's id, the clicked user's id and the chosen state; the callback
				// receives this holder and the context.
				ConcernApi.setConcernUser(String.valueOf(loginInfo.userinfo.userid),
						String.valueOf(model.SearchInfo.get(((Integer) view.getTag()).intValue()).UserID),attState,new ConcernStateCallback(this,context));
			}
		}

		@OnClick(R.id.item_linlayout) public void intoHisPager(View view){

		}
	}
}
