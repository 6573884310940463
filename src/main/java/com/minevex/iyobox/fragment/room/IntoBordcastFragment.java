/*
 * Host-side control panel for a room show: it starts and stops the broadcast, toggles public or
 * private play, and changes the video or episode. State lives in status codes and button tags.
 * With status "WU", isLive is false and the public/private toggles are enabled, while "ZB" or "FY"
 * marks the show live. Show-button tag "1" means a tap starts a show and "0" means it asks to
 * stop. Public-button tag "0" yields play type "OP", otherwise "MY". onCreate reads the activity
 * intent and registers on the event bus. onCreateView binds views, applies the state, loads
 * episodes and may resend a pending video switch. Bus events trigger loadRoomInfo or refresh the
 * source logo.
 */
package com.minevex.iyobox.fragment.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.fussenet.R;

import com.afollestad.materialdialogs.AlertDialogWrapper.Builder;
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.event.VideoChangeEvent;
import com.minevex.iyobox.event.NameHolder;
import com.minevex.iyobox.event.VideoSourceEvent;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.VideoEpisodeModel;
import com.minevex.iyobox.model.room.ShowRoomShowStartEntity;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.view.ChangeEpisodeDialog;
import com.minevex.iyobox.view.ScreeningDialog.NewMyScreeningRoomDialog;
import com.minevex.iyobox.view.bscyFragment;
import com.squareup.otto.Subscribe;

public class IntoBordcastFragment extends bscyFragment  {

	/**
	 * Static, so it is shared by every instance; onVideoSelected sets it to the inverse of its
	 * autoPlay flag.
	 */
	static boolean skipAutoPlay=true;

	@Bind(R.id.ibc_btn_show)
	Button mBtnIbcShow;
	@Bind(R.id.img_btn_private)
	ImageButton mImgBtnPrivate;
	@Bind(R.id.img_btn_public)
	ImageButton mImgBtnPublic;
	@Bind(R.id.btn_change_video)
	Button mBtnChangeVideo;
	@Bind(R.id.btn_change_eprsode)
	Button mBtnChangeEprsode;
	@Bind(R.id.iv_room_call)
	ImageView iv_room_call;
	@Bind(R.id.iv_room_call_tip)
	ImageView iv_room_call_tip;
	@Bind(R.id.iv_movie_source)
	ImageView mSource;
	VideoEpisodeModel episodeModel;
	private View rootView;
	boolean isLive;
	/**
	 * Room status code from the intent: "WU" is handled as waiting, "ZB" and "FY" as live; other
	 * values leave applyStatus's flags unchanged.
	 */
	String status;
	String roomId;//房间ID
	String myId;//自己ID
	private String videoId; //当前映射的VideoID
	private String playType;
	String newVideoId;//换片后的videoid
	private String newRoomType;
	private String switchVideoFlag; //是否需要立即切换显示切片
	Activity activity;
	private ServerApi roomRequest;
	/**
	 * Set from the "curepisodesnums" argument, then overwritten by each video picked in
	 * onVideoSelected.
	 */
	String curEpisodesNum;
	private String videoGroupId;
	/**
	 * From the "isShowCall" argument, defaulting to 0; only 1 makes the room call button
	 * clickable.
	 */
	private int callType;
	String videoSourceName;
	ChangeEpisodeDialog changeEpisodeDialog;
	private String videoSourceLogo;

	private Handler handler = new ChatHandler(this);

	/**
	 * The two argument keys must match those read back in onCreateView.
	 */
	public static final bscyFragment newInstance(String id,int call) {
		bscyFragment fragment = new IntoBordcastFragment();
		Bundle bundles = new Bundle();
		bundles.putString("curepisodesnums", id);
		bundles.putInt("isShowCall", call);
		fragment.setArguments(bundles);
		return fragment;
	}

	/**
	 * Needs bound views, so it runs only after ButterKnife.bind. For example, status "ZB" with
	 * play type "OP" gives show tag "0" and the public button selected.
	 */
	public void refreshUi() {
		if (status != null) {

			applyStatus(status);

			if (status.equals("WU")) {
				showWaitingState();
			} else {
				showLiveState();
			}

		}

		// Runs even when status is null, so the episode buttons are always laid out.
		loadEpisodes(newVideoId);

		if (callType  ==  1) {
			iv_room_call.setClickable(true);
			iv_room_call.setBackgroundResource(R.drawable.iv_room_call);
			iv_room_call_tip.setBackgroundResource(R.drawable.iv_room_call_tip);
		} else {
			iv_room_call.setClickable(false);
			iv_room_call.setBackgroundResource(R.drawable.iv_room_play_call);
			iv_room_call_tip.setBackgroundResource(R.drawable.iv_room_play_call_tip);
		}
		iv_room_call.setOnClickListener(new CallClickListener(this));

	}

	/**
	 * With a live public show, the switch goes through a confirmation dialog whose listener
	 * carries the chosen video. Otherwise the switch happens at once: it posts the new id and
	 * name, reloads episodes, calls loadRoomInfo and returns the panel to waiting.
	 */
	public void onVideoSelected(LightVideo video, boolean autoPlay) {
		skipAutoPlay = !autoPlay;
		curEpisodesNum = video.getCurepisodesnums();
		// Local shadow of the playType field, derived from the current public/private tags instead
		// of the intent.
		String playType = mImgBtnPublic.getTag().equals("0") ? "OP" : "MY";
		// a public show that is already running asks before switching the video
		if (!status.equals("WU") && !playType.equals("MY")) {
			new Builder(getActivity())
					.setMessage("小主，还有看官在看影片，一定要换吗？")
					.setTitle(2131165461).setNegativeButton(2131165441, new VideoConfirmListener(this, video)).setPositiveButton(2131165440, new DialogCancelListener(this)).show();
		} else {
			newVideoId = video.getVideoID();
			EventBus.getInstance().post(new VideoChangeEvent(video.getVideoID(), video.getVideoName()));
			EventBus.getInstance().post(new NameHolder(video.getVideoName()));
			loadEpisodes(video.getVideoID());
			loadRoomInfo();
			// Returns the show button to tag "1" so the next tap starts a show with the new video.
			updateShowButton(false);
			applyStatus("WU");
			status = "WU";
		}
	}

	/**
	 * Marks the show live. It posts a ListItem that reuses its fields for show data: cover is the
	 * clear URL, image is the RTMP URL, subtitle is newVideoId, selected means private play, and
	 * level is the tickets-button value.
	 */
	void showStarted(ShowRoomShowStartEntity entity) {
		isLive=true;
		status = "ZB";

		updateShowButton(true);

		applyStatus("ZB");
		String playType = mImgBtnPublic.getTag().equals("0") ? "OP" : "MY";

		// Position 0, so this fragment's own onOttoEvent, which acts only on position 2, ignores
		// the post.
		ListItem item = new ListItem("", 0, entity.getSroom_oproom_id());

		item.setCoverUrl(entity.getSuper_clearurl());
		item.setImageUrl(entity.getRtmp_url());
		item.setSubtitle(newVideoId);
		item.setTitle(entity.getVideo_name());
		item.setSelected(playType.equals("MY"));
		item.setLevel(entity.getShowTicketsButton());

		EventBus.getInstance().post(item);
	}

	/**
	 * Arguments pass to startShowPlay in order.
	 */
	private void requestStartShow(String userId, String roomId, String roomType, String playType, String videoId, String switchVideoFlag) {

		// A new ShowRoomApi and ShowStartResponseHandler are built for every request.
		ShowRoomApi request = new ShowRoomApi();
		ShowStartResponseHandler callback = new ShowStartResponseHandler(this, this);
		request.startShowPlay(userId, roomId, roomType, playType, videoId, switchVideoFlag, callback);
	}


	/**
	 * The tag is the state that startBrocast reads: "1" means not live, so a tap starts; "0" means
	 * live, so a tap asks to stop.
	 */
	void updateShowButton(boolean gotLiving) {

		if (!gotLiving) {
			mBtnIbcShow.setBackgroundResource(R.drawable.iv_room_stop_show);
			mBtnIbcShow.setTag("1"); // waiting
		} else {
			mBtnIbcShow.setBackgroundResource(R.drawable.iv_room_show);
			mBtnIbcShow.setTag("0"); // gotLiving
		}

	}

	/**
	 * Resends a start only when the intent flag "bSwtichVideo" is "T". Setting it to "F" keeps a
	 * later onCreateView on the same instance from sending it again.
	 */
	private void requestSwitchVideo(){
		if (switchVideoFlag.equals("T")){
			requestStartShow(myId,roomId,newRoomType,playType,newVideoId,"T");
			switchVideoFlag="F";
		}
	}

	/**
	 * Keeps the two tags opposite; only the public tag is read elsewhere to pick "OP" or "MY".
	 */
	private void updatePublicPrivateButtons(boolean toPublic) {
		if (toPublic) {
			mImgBtnPublic.setBackgroundResource(R.drawable.btn_public);
			mImgBtnPublic.setTag("0"); // choose
			mImgBtnPrivate.setBackgroundResource(R.drawable.btn_not_private);
			mImgBtnPrivate.setTag("1"); // not choose
		} else {
			mImgBtnPublic.setBackgroundResource(R.drawable.btn_not_public);
			mImgBtnPublic.setTag("1"); // not choose
			mImgBtnPrivate.setBackgroundResource(R.drawable.btn_private);
			mImgBtnPrivate.setTag("0"); // choose
		}
	}

	/**
	 * Reads the host activity's intent, not the fragment arguments, so it needs an attached
	 * activity; onCreate calls it.
	 */
	private void readIntentExtras() {
		Intent intent = getActivity().getIntent();
		roomRequest = new ServerApi();
		playType = intent.getStringExtra("Roomplaytype");
		status = intent.getStringExtra("status");
		roomId = intent.getStringExtra("RoomID");
		myId = intent.getStringExtra("myID");
		videoId = intent.getStringExtra("VideoID");
		newVideoId=intent.getStringExtra("newVideoid");
		newRoomType=intent.getStringExtra("newRoomType");
		switchVideoFlag=intent.getStringExtra("bSwtichVideo");
		videoGroupId = intent.getStringExtra("video_groupid");
		videoSourceName = intent.getStringExtra("videoSourceName");
		videoSourceLogo = intent.getStringExtra("videoSourceLogo");
	}

	private void showWaitingState() {
		updateShowButton(false);
		updatePublicPrivateButtons(true);
	}

	/**
	 * Selects public when the intent's "Roomplaytype" extra is "OP", private for any other value.
	 */
	private void showLiveState() {
		updateShowButton(true);
		updatePublicPrivateButtons(playType.equals("OP"));
	}

	/**
	 * Only the positive button's DialogConfirmListener carries the stop action; the negative one
	 * gets DialogDismissListener.
	 */
	private void confirmStopBroadcast() {
		Builder dialog =new Builder(getActivity()).setMessage("是否结束放映？").setTitle(2131165461);

		dialog.setNegativeButton(cc.fussenet.R.string.text_cancel,new DialogDismissListener(this))
				.setPositiveButton(cc.fussenet.R.string.text_ok,new DialogConfirmListener(this));
		dialog.show();
	}

	/**
	 * Sends endShowRoom for myId and roomId with a ShowEndResponseHandler. It is called when a
	 * video is switched directly and when a position-2 ListItem arrives.
	 */
	final void loadRoomInfo  () {

		ShowRoomApi request = new ShowRoomApi();
		ShowEndResponseHandler callback = new ShowEndResponseHandler(this, this);
		request.endShowRoom(myId,roomId,callback);
	}

	/**
	 * Takes its argument rather than the field, so callers may set status before or after. The
	 * source logo is redrawn on every call when one is known.
	 */
	public void applyStatus(String status) {
		switch (status) {
			case "WU":
				isLive = false;
				mImgBtnPrivate.setClickable(true);
				mImgBtnPublic.setClickable(true);
				break;
			case "ZB":
			case "FY":
				isLive = true;
				mImgBtnPrivate.setClickable(false);
				mImgBtnPublic.setClickable(false);
				break;
		}

		if (!TextUtils.isEmpty(videoSourceLogo)) {
			ImageLoaderHelper.displayImage(mSource, videoSourceLogo);
		}
	}

	/**
	 * Both branches size buttons at 120x45 dp below the show button, converting dp through the
	 * attached activity. With episodes shown, the episode button sits at the left and change-video
	 * at the right, each 30 dp from its edge. Without them, the episode button is GONE and
	 * change-video is centred with no side margin.
	 */
	public void updateChangeButtons(boolean showChangeEpisode) {
		if (showChangeEpisode) {
			mBtnChangeEprsode.setVisibility(View.VISIBLE);

			RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(DensityUtil2.dip2px(activity, 120), DensityUtil2.dip2px(activity, 45));
			leftParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			leftParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
			leftParams.addRule(RelativeLayout.BELOW, R.id.ibc_btn_show);
			leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
			leftParams.setMargins(DensityUtil2.dip2px(activity, 30), 0, 0, DensityUtil2.dip2px(activity, 10));
			mBtnChangeEprsode.setLayoutParams(leftParams);
			mBtnChangeEprsode.setOnClickListener(new ChangeEpisodeClickListener(this));

			RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(DensityUtil2.dip2px(activity, 120), DensityUtil2.dip2px(activity, 45));
			rightParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			rightParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
			rightParams.addRule(RelativeLayout.BELOW, R.id.ibc_btn_show);
			rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
			rightParams.setMargins(0, 0, DensityUtil2.dip2px(activity, 30), DensityUtil2.dip2px(activity, 10));
			mBtnChangeVideo.setLayoutParams(rightParams);
		} else {
			mBtnChangeEprsode.setVisibility(View.GONE);

			RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(DensityUtil2.dip2px(activity, 120), DensityUtil2.dip2px(activity, 45));
			rightParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			rightParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
			rightParams.addRule(RelativeLayout.BELOW, R.id.ibc_btn_show);
			rightParams.setMargins(0, 0, 0, DensityUtil2.dip2px(activity, 10));
			mBtnChangeVideo.setLayoutParams(rightParams);
		}
	}

	/**
	 * A null, empty or "0" id means no video, so only the change-video button is shown. Otherwise
	 * the episode list loads asynchronously with an EpisodeSelectListener bound to this fragment.
	 */
	public void loadEpisodes(String videoId) {
		if (!TextUtils.isEmpty(videoId) && !"0".equals(videoId)) {
			RoomEnterUtils.loadVideoList(activity, myId, videoId, new EpisodeSelectListener(this));
		} else {
			updateChangeButtons(false);
		}
	}

	@OnClick(R.id.btn_change_video)
	void clickChangevideo() {
		// The dialog is shown with an empty fragment tag; its VideoSelectListener holds this
		// fragment.
		new NewMyScreeningRoomDialog(getActivity(), new VideoSelectListener(this)).show(getFragmentManager(), "");

	}

	@OnClick(R.id.img_btn_private)
	 void imgBtnPrivateOnClick() {
			LogUtil.debug("IntoBordcastFragment", "imgBtnPrivateOnClick");
			// Acts only when private is not already chosen, so repeated taps do nothing.
			// applyStatus disables the toggle while live.
			if (mImgBtnPrivate.getTag().equals("1")) { // not choose
				updatePublicPrivateButtons(false);
			}
	 }

	@OnClick(R.id.img_btn_public)
	 void imgBtnPublicOnClick() {
			LogUtil.debug("IntoBordcastFragment", "imgBtnPublicOnClick");
			if (mImgBtnPublic.getTag().equals("1")) {
				updatePublicPrivateButtons(true);
			}
	 }

		@Override
		public void onAttach(Activity activity) {
			super.onAttach(activity);
			// Kept for dp conversion and episode loading; cleared in onDestroy.
			this.activity = activity;
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			// Paired with unregister in onDestroy, so bus events can still arrive after
			// onDestroyView has nulled the views.
			EventBus.getInstance().register(this);

			readIntentExtras();

			// Message 0 goes to ChatHandler three seconds after creation.
			handler.sendEmptyMessageDelayed(0, 3000);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			rootView = inflater.inflate(R.layout.fragment_intobroadcast, container, false);
			// Must precede refreshUi, which touches the bound views.
			ButterKnife.bind(this, rootView);

			Bundle bundle=getArguments();
			curEpisodesNum = bundle.getString("curepisodesnums");
			callType = bundle.getInt("isShowCall",0);

			refreshUi();


			requestSwitchVideo();
			return rootView;
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			activity = null;
			EventBus.getInstance().unregister(this);
		}

		@Override
		public void onDestroyView() {
			super.onDestroyView();
			// Nulls the eight bound views; the fragment stays registered on the bus until
			// onDestroy.
			ButterKnife.unbind(this);
		}

		@OnClick(R.id.ibc_btn_show)
		void startBrocast() {
			LogUtil.debug("IntoBordcastFragment", "startBrocast");
			// Tag "1" means not live, so a tap starts a show. With "WU", a newVideoId of "0" is
			// refused with a toast; otherwise the new room type and video are used. With any other
			// status, the show restarts as "VIDEO" with the original videoId, which is also copied
			// into newVideoId.
			if (mBtnIbcShow.getTag().equals("1")) {
				String playType = mImgBtnPublic.getTag().equals("0") ? "OP" : "MY";

				if (status.equals("WU")) {
					if (newVideoId.equals("0")) {
						Toaster.showToast(getActivity(),R.string.no_play_list);
						return;
					}
					else requestStartShow(myId, roomId, newRoomType, playType, newVideoId, "T");
				} else {
					newVideoId=videoId;
					requestStartShow(myId, roomId, "VIDEO", playType, videoId, "T");
				}

			} else {
				confirmStopBroadcast();

			}
		}

	@Subscribe
   public void onOttoEvent(ListItem event) {
		// Only position 2 reacts; showStarted posts position 0.
		if (event.getPosition() == 2) {
			loadRoomInfo();
		}
	}

	@Subscribe
    public void updateVideoSourceInfo(VideoSourceEvent sourceEvent){
		Log.i("IntoBrocastFragment","changeSourceImage"+sourceEvent.getLogoUrl());
		// Stored so applyStatus can redraw the logo after the view is recreated; the null check
		// covers events arriving while views are unbound.
		videoSourceLogo = sourceEvent.getLogoUrl();
		if (mSource == null) {
			return;
		}
		mSource.setBackgroundDrawable(null);
		ImageLoaderHelper.displayImage(mSource, sourceEvent.getLogoUrl());
	}

}
