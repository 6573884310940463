/*
 * Shows the host's room details and lets the host edit the intro. onCreate registers on the event
 * bus before calling super. onCreateView inflates the layout and binds the views. readIntentData
 * then copies the room fields from the Intent's "DATA" extra, with the model class chosen by
 * isInvokeStartRoom. bindRoomInfo writes those fields into the views, picks the play-type icon,
 * locks the intro and attaches the text watcher and the commit click listener. A DescriptionHolder
 * event replaces the displayed ticket count. onDestroy unregisters from the bus.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.DescriptionHolder;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.StartStudioRoomModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.view.bscyFragment;

public class HosterShowPlayRoomFragment extends bscyFragment {

	@Bind(R.id.tvDoorNumber)TextView mTvDoorNumber;
	@Bind(R.id.tvKeyNumber)TextView mTvKeyNumber;
	@Bind(R.id.tvTicketNumber)TextView mTvTicketNumber;
	@Bind(R.id.btnCommit)TextView mBtnConmit;
	@Bind(R.id.tvShowInfo)EditText mTvShowInfo;//剧院简介
	@Bind(R.id.tvRoomName)TextView mTvRoomName;
	@Bind(R.id.ivPlayType)ImageButton mIvPlayType;
	
	private String ticketNum;
	private String roomCode;
	
	private String telecastNumber;
	private String telecastWay;
	private String telecastIntro;
	private String roomName;
	View rootView;
	String troomId;
	private Intent intent;
	private ShowPlayRoomEnterModel enterModel;
	private StartStudioRoomModel startRoomModel;
	TelecastRoomApi httpClient;
	String tag="HosterShowPlayRoomFragment";
	private boolean canSubmit = true;
	/**
	 * Starts as "0" and is replaced by the description text of each DescriptionHolder event.
	 */
	private String ticketCount = "0";
	
	private void readIntentData(){
		intent = getActivity().getIntent();
		// A new API client is created each time the view is created.
		httpClient = new TelecastRoomApi();
		
		if (intent != null){
			boolean isInvokeStartRoom = intent.getBooleanExtra("isInvokeStartRoom", false);
			if (!isInvokeStartRoom){
				enterModel = (ShowPlayRoomEnterModel) intent.getSerializableExtra("DATA");
				troomId = String.valueOf(enterModel.troom_info.troom_id);
				// ticket_num is turned into a string so that it can be set directly as text.
				ticketNum = String.valueOf(enterModel.troom_info.ticket_num);
				roomCode = enterModel.troom_info.code;
				telecastWay = enterModel.troom_info.telecast_way;
				telecastIntro = enterModel.troom_info.telecast_intro;
				telecastNumber = enterModel.troom_info.telecast_number;
				roomName = enterModel.troom_info.troom_name;
			}else{
				startRoomModel = (StartStudioRoomModel) intent.getSerializableExtra("DATA");
				troomId = String.valueOf(startRoomModel.troom_info.troom_id);
				ticketNum = String.valueOf(startRoomModel.troom_info.ticket_num);
				// When the room has just been started, the key comes from the separate
				// "roomPassWord" extra instead of from the model.
				roomCode = intent.getStringExtra("roomPassWord");
				telecastWay = startRoomModel.troom_info.telecast_way;
				telecastIntro = startRoomModel.troom_info.telecast_intro;
				telecastNumber = startRoomModel.troom_info.telecast_number;
				roomName = startRoomModel.troom_info.troom_name;
			}
		}
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void bindRoomInfo(){
		mTvTicketNumber.setText(ticketNum);
		mTvDoorNumber.setText(telecastNumber);	
		// Any key that is null, empty or contains a space is shown as "   ----". For example,
		// "ab12" is shown as is, while "ab 12" shows the dashes.
		if (TextUtils.isEmpty(roomCode) || roomCode.contains(" ")){
			mTvKeyNumber.setText("   ----");	
		}else{
			mTvKeyNumber.setText(roomCode);
		}
	
		
		mTvRoomName.setText(roomName);
		// Keeps the opening icon when telecastWay matches none of the three AppConfig prefixes.
		Drawable drawable = getResources().getDrawable(R.drawable.opening);
		if (telecastWay.equals(AppConfig.opPrefix)){
			drawable = getResources().getDrawable(R.drawable.opening);
		}else if (telecastWay.equals(AppConfig.encPrefix)){
			drawable = getResources().getDrawable(R.drawable.encryption);
		}else if (telecastWay.equals(AppConfig.invPrefix)){
			drawable = getResources().getDrawable(R.drawable.invitation);
		}
		
		mIvPlayType.setBackgroundDrawable(drawable);
		// With an empty intro, the input keeps whatever text the layout gives it.
		if(!TextUtils.isEmpty(telecastIntro)){
			mTvShowInfo.setText(telecastIntro);
		}
		
		mBtnConmit.setText(R.string.edit);
		// The intro starts read-only; the watcher and click listener below both receive this
		// fragment.
		mTvShowInfo.setEnabled(false);
		//输入框监听
		mTvShowInfo.addTextChangedListener(new HosterIntroTextWatcher(this));
		//绑定提交按钮
		mBtnConmit.setOnClickListener(new HosterIntroClickListener(this));
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		//注册消息总线
		EventBus.getDefault().register(this);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		rootView = inflater.inflate(R.layout.layout_room_info, container,
				false);
		
		// Binding must come first because bindRoomInfo writes to the bound views, and
		// readIntentData must run before bindRoomInfo because it fills the fields shown.
		ButterKnife.bind(this,rootView);
		//读取传过来的数据
		readIntentData();
		//绑定要显示的数据
		bindRoomInfo();
		return rootView;
	}

	 @Override
	 public void onDestroy() {
		//注销总线
		EventBus.getDefault().unregister(this);

		super.onDestroy();
	 }
	@com.squareup.otto.Subscribe
	public void updateTickerPay(DescriptionHolder holder){
		// The event's text replaces the ticket number read from the Intent, and it is shown
		// without any number formatting.
		ticketCount = holder.getDescription();
		mTvTicketNumber.setText(ticketCount);
	}
}
