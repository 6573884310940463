/*
 * Runs the guest side of a show room: it reads the room, video and user data from the launching
 * Intent, binds a main VideoView, a small floating preview player, a danmaku overlay and a
 * four-tab pager, then asks the server for statistics, chat, gift info and chat history. Room
 * events come in through onMessage and the Otto subscribers; they are sorted by type and sender
 * and passed on as "what" codes to uiHandler (PlayerMessageHandler2) and playerHandler
 * (PlaybackStateHandler), which do the screen work. Playback state is shared across these paths in
 * isLive, isPlaying, playPosition, videoStatus and the progress Timer. onCreate must bind views
 * before anything reads them, and enterLandscape and enterPortrait must alternate so the swapped
 * screen sizes stay correct. onPause, onResume and onDestroy save and restore the playback
 * position, the timers and the audio volumes.
 */
package com.minevex.iyobox.activity.playRoom;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.adapter.MessageListAdapter;
import com.minevex.iyobox.adapter.ChatMessageAdapter;
import com.minevex.iyobox.adapter.UserAdapter;
import com.minevex.iyobox.adapter.TabPageIndicatorAdapter;
import com.minevex.iyobox.adapter.MessageAdapter;
import com.minevex.iyobox.adapter.TextVoiceMessageAdapter;
import com.minevex.iyobox.brocastreceiver.WifiConnectionCheck;
import com.minevex.iyobox.controller.DanmakuBackgroundRenderer;
import com.minevex.iyobox.event.ChatMessageEvent;
import com.minevex.iyobox.event.Marker;
import com.minevex.iyobox.event.NoteHolder;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.fragment.room.GiftListCallback;
import com.minevex.iyobox.fragment.room.MessageCallback;
import com.minevex.iyobox.fragment.share.ShareHelper;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.VoiceUploadApi;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.model.room.ShowRoomChatEntity;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ChatRoomCache;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.KeyboardUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.LoveGiftApi;
import com.minevex.iyobox.util.MiscUtils;
import com.minevex.iyobox.util.MyGestureListener;
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.TimeFormatUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.audio.AudioStorage;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.NoTouchListView;
import com.minevex.iyobox.view.seekbar.VerticalBar;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.viewpagerindicator.TabPageIndicator;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.android.DanmakuGlobalConfig;

import org.jivesoftware.smack.PacketListener;

import tv.danmaku.ijk.media.widget.VideoView;

/**
 * The interfaces route four paths here: taps on the more and mic buttons go to onClick, drags of
 * the mic button go to onTouch, loaded gift lists go to onGiftsLoaded, and pushed room messages go
 * to onMessage.
 */
public class PlayerByGuestActivity extends BaseActivity implements View.OnClickListener,
		View.OnTouchListener,
		GiftListCallback, MessageCallback {

	/**
	 * The four tab titles are "Enter live", "Interactive chat", "Screening intro" and "Screening
	 * statistics"; initTabs passes them to TabPageIndicatorAdapter in this order.
	 */
	private final String[] tabTitles = new String[] {"进入直播","互动聊天","放映简介","放映统计"};

	TabPageIndicatorAdapter pagerAdapter;
	/**
	 * 用于音量调整
	 */
	VerticalBar volumeBar;
	AudioManager audioManager;
	/**
	 * Holds the voice-call stream volume read in initVolume, not a maximum; onDestroy writes it
	 * back to STREAM_VOICE_CALL.
	 */
	private int savedMaxVolume;
	/**
	 * Holds the music stream volume read in initVolume; it is the volume bar's start position, and
	 * onDestroy restores it.
	 */
	private int savedStreamVolume;
	TextView titleText;
	private TextView peopleCountText;
	private ImageView avatarView;
	private Button moreButton;
	private RelativeLayout videoParent;
	HorizontalScrollView titleScroll;

	private String newVideoId, newRoomType, switchVideoFlag;
	AlertDialog inputDialog;
	boolean userExists;
	ShowRoomGetManyUserModel roomUsers;
	String[] giftNames;
	Bitmap[] giftBitmaps;
	ChatRoomCache audioRecorder;

	private String rtmpUrl = null;

	private boolean firstRun = true;

	List<UserGiftModel.Allgift> giftList;
	Handler playerHandler;
	private String roomImageUrl;

	/**
	 * 1 means the landscape layout from enterLandscape and 2 the portrait layout from
	 * enterPortrait; onBackPressed and onRestart read it to decide whether to go back to portrait.
	 */
	int screenMode = 2;

	PlayerMessageHandler2 uiHandler;

	private final int defaultMode = 1;

	/**
	 * Only live rooms are repositioned. The start offset comes from the "videoStatusPlayTime"
	 * extra in milliseconds, and Integer.valueOf throws on text that is not a number.
	 */
	final void restorePlaybackPosition() {
		if (isLive) {
			LogUtil.d("PlayerByGuestActivity", "setOnPreparedListener:" + videoStatusTime + " mp.getDuration():" + videoView.getDuration());
			int seekPosition = (videoStatusTime != null) ? Integer.valueOf(videoStatusTime)
					: 0;
			// An offset past the end rewinds and pauses; for example, an offset of 90000 with a
			// duration of 60000 leaves the video paused at 0.
			if (seekPosition >= videoView.getDuration()) {
				videoView.seekTo(0);
				playPosition = 0;
				videoView.pause();
				isPlaying = false;
			} else {
				videoView.seekTo(seekPosition);
				playPosition = seekPosition;
				// Status "1" resumes and "2" pauses; any other status only seeks and keeps the
				// current play state.
				if ("1".equals(videoStatus)) {
					videoView.start();
					isPlaying = true;
				} else if ("2".equals(videoStatus)) {
					videoView.pause();
					isPlaying = false;
				}
			}
		}
	}

	boolean seekingBack = false;
	int playPosition = 0;

	final void updatePlayButtonIcon() {
		// Asks the VideoView itself rather than the isPlaying field, so the icon follows the real
		// player even when the field is out of step.
		if (videoView.isPlaying()) {
			playButton.setBackgroundResource(2130837701);
		} else {
			playButton.setBackgroundResource(2130837702);
		}
	}

	final void updateSeekBarMax() {
		// A duration of 0 leaves the old maximum in place, so an unprepared player cannot shrink
		// the seek bar to nothing.
		if (videoView.getDuration() != 0) {
			progressBar.setMax(videoView.getDuration());
		}
	}

	boolean isPlaying = true;
	/**
	 * True means a delayed progressRunnable still has to be posted; handleVideoState clears it,
	 * posts the runnable, and sets it back only when posting fails.
	 */
	boolean tickScheduled = false;
	private boolean isVisible = true;

	int screenWidth;

	/**
	 * This initial handler is replaced with a GuestFansHandler2 in onCreate.
	 */
	Handler rootHandler = new GuestFansHandler(this);
	private boolean dragging =true;
	private int dragOffsetX;
	private int dragOffsetY;
	private float touchX;
	private float touchY;
	long speakDuration;
	private long speakStartTime;
	float touchStartX;

	/**
	 * Ends a voice message started by the mic button. Music volume comes back from the muteVolume
	 * snapshot, and with a null event the touch position is left unchanged and the slide-up cancel
	 * check is skipped.
	 */
	public void finishVoiceRecord(MotionEvent event) {
		voiceRecording = false;
		restoreVolume();
		if (event != null) {
			touchX = event.getX();
			touchY = event.getY();
		}
		voiceIcon.setVisibility(View.GONE);
		// Despite its name, this field now holds the release time; the recording length is release
		// time minus recordStartTime.
		speakStartTime = System.currentTimeMillis();
		speakDuration = speakStartTime - recordStartTime;

		// Anything under one second is rejected; for example, recordStartTime 10000 and release at
		// 10600 gives 600 ms and shows the "speaking time too short" toast without uploading.
		if (speakDuration < 1 * 1000) {
			Toaster.showToastText(this, "说话时间太短");
			AudioStorage.getFile();
		} else {
			// 手指上滑超过50的时候，取消发送
			if (event != null && (touchStartY - touchY) > 50) {
				// A slide more than 50 pixels above the press point fetches the file but does not
				// upload it, so the recording is dropped.
				AudioStorage.getFile();
			} else {
				File file = AudioStorage.getFile();
				// The upload result is handled in VoiceUploadResponseHandler, which receives this
				// activity for both of its arguments.
				VoiceUploadApi.uploadVoice(AudioStorage.fileName, file,
						new VoiceUploadResponseHandler(this, this));
			}
			// Only recordings of at least one second post message 0 to touchHandler; short ones
			// return without it.
			touchHandler.sendEmptyMessage(0);
		}

	}

	EditText inputText;
	TextView noticeText;
	float touchStartY;
	public String roomStatus;
	private String roomIdArg;
	private String opRoomId;
	private String playType;

	@Override
	public void onMessage(com.minevex.iyobox.model.Message message) {
		// Type 105 messages less than 5000 ms old by server time are dropped. Older ones skip this
		// and the 106 check and fall through to the later branches.
		if (message.getMessagetype() == 105
				&& MiscUtils.serverTimeOffset(message.getTime()) < 5000) {
			return;
		}
		if (message.getMessagetype() == 106
				&& MiscUtils.serverTimeOffset(message.getTime()) < 5000) {
			// A recent type 106 sends what 3 to the playback handler, stops the periodic status
			// timer, resizes the video area for the current orientation, and then posts what 108
			// to the UI handler.
			Message msg = playerHandler.obtainMessage();
			if (msg == null) {
				msg = new Message();
			}

			msg.what = 3;
			playerHandler.sendMessage(msg);
			stopProgressTimer();
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoLayout
						.getLayoutParams();

				lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
				lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
				videoLayout.setLayoutParams(lp);
			} else {
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoLayout
						.getLayoutParams();

				lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
				// Portrait height is a 16:9 box plus 20 px, with integer division first; a screen
				// width of 1080 gives 1080/16 = 67, times 9 = 603, plus 20 = 623.
				lp.height = AppConfig.screenWidth / 16 * 9 + 20;
				videoLayout.setLayoutParams(lp);
			}
			uiHandler.sendEmptyMessage(108);
		} else if (message.getMessagetype() == 104) {
			// Type 104 sends what 7 to the playback handler when a preview player exists, then
			// resumes the main video if it is stopped.
			if (previewVideo != null) {
				playerHandler
						.sendEmptyMessage(7);
			}
			if (!videoView.isPlaying()) {
				videoView.start();
				isPlaying = true;
			}

		} else if (message.getMessage().contains("updateVideoState") && videoView != null) {
			// 处理拖动进度条
			handleVideoState(message);
		} else if (message.getMessagetype() == 101) {
			// For type 101 the message body itself is the stream URL to play.
			startPlayback(message.getMessage());
		} else if (message.getMessagetype() == 112) {

			uiHandler.sendEmptyMessage(101);
		} else if (message.getMessagetype() == 113) {
			Log.i("1111", "MSG_TYPE_REINTO_VIDEO_ROOM");
			playerHandler
					.sendEmptyMessage(100);
		} else if (message.getMessagetype() == 114) {

			Message msg = new Message();
			msg.what = 106;
			// Gift names, bitmaps and giftList share indexes, so the i-th name matching the
			// message text adds the score of giftList entry i. A message that matches no name adds
			// 1, and when no gift list has loaded yet the score does not change.
			if (giftNames != null) {
				int i;
				for (i = 0; i < giftNames.length; i++) {
					if (message.getMessage().contains(giftNames[i])) {
						msg.obj = giftNames[i];
						giftScore += giftList.get(i).getGiftSpecScore();
						break;
					}
				}
				if (i == giftNames.length) {
					giftScore++;
				}

			}
			uiHandler.sendMessage(msg);
		} else {
			// Every type not handled above, including stale 105 and 106 messages, is routed by
			// sender in dispatchMessage.
			dispatchMessage(message);

		}
	}

	/**
	 * The avatar strip is capped at 15 users; once the list reaches 15, new arrivals are ignored
	 * without any check.
	 */
	public void addRoomUser(ShowRoomGetManyUserModel.User user) {
		userExists = false;
		if (roomUsers.getUserList().size() < 15) {
			for (int i = 0; i < roomUsers.getUserList().size(); i++) {
				// A user whose ID is already listed is not added again, and the strip is rebuilt
				// only when a user is added.
				if (roomUsers.getUserList().get(i).getUserID() == user
						.getUserID()) {
					userExists = true;

				}
			}
			if (!userExists) {
				roomUsers.getUserList().add(user);
				refreshUserAvatars();
			}
		}
	}

	/**
	 * The given text is compared with each user's ID turned into a String, and only the first
	 * match is removed.
	 */
	public void removeRoomUser(String nickId) {
		LogUtil.d("PlayerByGusetActivity",
				"fulshUserList sieze= " + roomUsers.getUserList().size());
		if (roomUsers.getUserList() != null && roomUsers.getUserList().size() > 0) {
			for (int i = 0; i < roomUsers.getUserList().size(); i++) {
				if (nickId
						.equals(String.valueOf(roomUsers.getUserList().get(i)
								.getUserID()))) {
					roomUsers.getUserList().remove(i);

					break;
				}
			}
			// The whole strip is rebuilt even when nothing matched, because each avatar's click
			// listener holds its list index and a removal shifts every later index.
			refreshUserAvatars();
		}
		LogUtil.d("PlayerByGusetActivity",
				"fulshUserList sieze= " + roomUsers.getUserList().size());
	}

	ListView landscapeChatList;
	MessageListAdapter landscapeChatAdapter;
	private boolean isLive = false;

	@Override
	public void onGiftsLoaded(List<UserGiftModel.Allgift> list, String[] namesArgs,
			Bitmap[] btArgs) {
		// Clearing empties the previous list object before the field is replaced, so any other
		// holder of that same list sees it empty.
		if (giftList != null) {
			giftList.clear();
		}
		// The three arguments must line up by index, because onMessage and dispatchMessage read
		// giftList.get(i) for the i-th name.
		giftList = list;
		giftNames = namesArgs;
		giftBitmaps = btArgs;
	}

	public Bitmap loadGiftBitmap(com.minevex.iyobox.model.Message message) {
		// The gift name is the text after the last "个". When that character is missing,
		// lastIndexOf gives -1 and the whole message is used.
		int lastXiegeIndex = message.getMessage().lastIndexOf("个");
		String giftName = message.getMessage().substring(lastXiegeIndex + 1,
				message.getMessage().length());
		Bitmap btmap = null;
		for (int i = 0; i < giftNames.length; i++) {
			Log.i("2323", "namegiftName[i]" + giftNames[i]);
			// Returns the first gift whose name contains that text. For "sent 3个Rose" with
			// giftNames[2] "Rose", lastGiftName becomes "sent 3个" and giftBitmaps[2] is returned;
			// with no match the result is null and lastGiftName keeps its old value.
			if (giftNames[i].contains(giftName)) {
				lastGiftName = message.getMessage().replace(giftNames[i], "");
				btmap = giftBitmaps[i];
				break;
			}

		}
		return btmap;
	}

	private ArrayList<Object> historyVideos;

	ShowRoomChatEntity chatEntity;

	String lastGiftName;

	private Button landscapeSendButton;

	/**
	 * Each call builds a new Timer whose CountdownTimerTask runs at once and then every second;
	 * the event argument is not read.
	 */
	public void startVoiceTimer(MotionEvent event) {
		tickTimer = new Timer();

		tickTask = new CountdownTimerTask(this);

		tickTimer.schedule(tickTask, 0, 1 * 1000);
	}

	private Message statusMessage;

	List<com.minevex.iyobox.model.Message> pendingMessages = new ArrayList<com.minevex.iyobox.model.Message>();

	ArrayList<com.minevex.iyobox.model.Message> normalMessages = new ArrayList<com.minevex.iyobox.model.Message>();
	ArrayList<com.minevex.iyobox.model.Message> videoMessages = new ArrayList<com.minevex.iyobox.model.Message>();
	ArrayList<com.minevex.iyobox.model.Message> giftMessages = new ArrayList<com.minevex.iyobox.model.Message>();
	ArrayList<com.minevex.iyobox.model.Message> systemMessages = new ArrayList<com.minevex.iyobox.model.Message>();

	boolean useAltHeight = false;

	MyGestureListener gestureListener;

	int screenHeight;

	TextView timeText;

	/**
	 * Runs when the mic button is clicked. The video ID is the subject, and the user ID fills two
	 * argument positions; the reply goes to TicketResponseHandler2.
	 */
	private void sendFollowRequest() {
		String followSubjectId = videoId;
		String userId = String.valueOf(loginInfo.userinfo.userid);
		String followName = loginInfo.userinfo.nickname;
		ServerApi.getBuyTicketsEntrance(userId, followSubjectId, "", userId,
				followName, new TicketResponseHandler2(this, this));
	}

	private int savedVolume;

	/**
	 * The leave request is sent and the Marker event posted before finish, and the activity does
	 * not wait for the server's reply.
	 */
	final void exitRoom() {
		final ShowRoomApi api = new ShowRoomApi();
		api.leaveShowRoom(userId, roomId, new IgnoreResponseHandler(this, this));
		EventBus.getInstance().post(new Marker());
		finish();
	}

	final void refreshRoomState() {
		final ServerApi api = new ServerApi();
		// The play-status reply is handled asynchronously by LiveRoomStatusHandler.
		api.getShowRoomPlayStatus(userId, roomId, new LiveRoomStatusHandler(this, this));
	}

	/**
	 * Writes back the snapshot taken by muteVolume, so it must follow a muteVolume call; before
	 * any mute the snapshot is 0 and music would be silenced. Flag 0 shows no volume UI.
	 */
	public void restoreVolume() {
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				(int) (savedVolume * 1.0), 0);
	}

	private void startVideoIfOther() {
		// roomType starts as "OTHER_NORMAL", so with that value the main video starts as soon as
		// setup finishes.
		if (roomType.equals("OTHER_NORMAL")) {
			startVideo();
		}
	}

	public void muteVolume() {
		// Saves the current music volume before setting it to 0, so recording a voice message does
		// not pick up playback.
		savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				(int) (savedVolume * 0.0), 0);
	}

	private void loadRoomPeople() {
		final ServerApi api = new ServerApi();
		// Despite its name, this requests the room's current gift info; GiftResponseHandler
		// receives the reply.
		api.getShowRoomCurrentGiftInfo(String.valueOf(loginInfo.userinfo.userid), roomId,
				new GiftResponseHandler(this, this));
	}

	final void loadChatHistory() {
		// Without an "oproomid" extra no history is requested and the existing list is left as it
		// is.
		if (!TextUtils.isEmpty(opRoomId)) {

			// Clearing before the request lets the page that arrives replace the old messages
			// instead of adding to them; pages hold 20 items, starting at index "0".
			chatMessages.clear();
			ShowRoomApi.getChatHistory(String.valueOf(loginInfo.userinfo.userid),
					opRoomId, pageIndex, "20",
					new ChatRecordResponseHandler2(this, this));
		}
	}

	private IntentFilter wifiFilter;
	private WifiConnectionCheck wifiReceiver;

	private void registerWifiReceiver() {
		// A connectivity change is handed to WifiConnectionCheck with an ActivityFinishListener;
		// onDestroy unregisters this receiver, so the two calls must stay paired.
		wifiReceiver = new WifiConnectionCheck(new ActivityFinishListener(this));
		wifiFilter = new IntentFilter();
		wifiFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(wifiReceiver, wifiFilter);
	}

	private void unregisterWifiReceiver() {
		unregisterReceiver(wifiReceiver);
	}

	private BaseDanmakuParser createDanmakuParser(InputStream stream) {
		BaseDanmakuParser parser;
		// With no stream a DanmakuDisplayer parser is returned; onCreate only ever passes null.
		if (stream == null) {
			parser = new DanmakuDisplayer(this);
		} else {
			master.flame.danmaku.danmaku.loader.a_2 loader = master.flame.danmaku.danmaku.loader.a.c
					.a(master.flame.danmaku.danmaku.loader.a.c.a_3);
			try {
				// Load errors are only printed, so a failed read still reaches parser.load,
				// possibly with a null data source.
				loader.a(stream);
			} catch (Exception e) {
				e.printStackTrace();
			}
			parser = new master.flame.danmaku.danmaku.a.a.b();
			master.flame.danmaku.danmaku.a.c dataSource = null;
			try {
				dataSource = loader.a();
			} catch (Exception e) {
				e.printStackTrace();
			}
			parser.load(dataSource);
		}
		return parser;
	}

	private void setVolumeProgress(int progress) {
		// Despite the name, this moves the playback seek bar and not the volume bar.
		progressBar.setProgress(progress);
	}

	void toggleDanmaku(View v) {
		int state = danmakuView.getView().getVisibility();
		// Both GONE and INVISIBLE count as hidden, so the first tap on a hidden overlay shows it
		// and the button background and toast change to match.
		if ((state == View.GONE) || (state == View.INVISIBLE)) {
			danmakuView.setVisibility(View.VISIBLE);
			danmakuView.g();
			v.setBackgroundResource(2130837692);
			Toast.makeText(this, 2131165420, Toast.LENGTH_SHORT)
					.show();
		} else {
			danmakuView.setVisibility(View.GONE);
			danmakuView.h();
			v.setBackgroundResource(2130837691);
			Toaster.showToast(this, 2131165336);
		}
	}

	void showToast(String msg) {
		Toaster.showToastText(this, msg);
	}

	final Object lock = new Object();
	int onlineCount = 0;
	ImageView bgIcon;

	NoTouchListView chatListView;
	NoTouchListView userlistView;
	NoTouchListView giftlistView;

	RelativeLayout videoBar;
	int seekStart, seekEnd;

	private void handleVideoState(com.minevex.iyobox.model.Message message) {
		// An unparseable time makes the whole message be ignored.
		Date msgTime = TimeFormatUtil.parseDate(message.getTime());

		if (msgTime != null) {
			Date nowTime = new Date();
			long timeOffset = nowTime.getTime() - msgTime.getTime();
			// Only commands whose time is within 60 seconds of the local clock, in either
			// direction, are applied, so late or replayed seek commands are dropped.
			if (Math.abs(timeOffset) < 1000 * 60) {
				// The text is comma-separated: a tag, then the state, then the position in
				// milliseconds. For example, "updateVideoState,1,45000" resumes and seeks to
				// 45000. A message with fewer than three fields throws NoSuchElementException.
				StringTokenizer tokenizer = new StringTokenizer(message
						.getMessage(), ",");
				tokenizer.nextToken();
				String state = tokenizer.nextToken();
				String progress = tokenizer.nextToken();

				// State "0" is a seek: seekingBack is set, the one-second tick is re-posted if it
				// was pending, and the player jumps to the given position.
				if ("0".equals(state)) {
					seekingBack = true;
					if (tickScheduled) {
						tickScheduled = false;
						startProgressTimer();
						// postDelayed returns false when the handler's looper is quitting; the
						// flag is then set back so a later command tries again.
						if (!uiHandler.postDelayed(progressRunnable, 1000)) {
							tickScheduled = true;
						}
					}
					videoView.seekTo(Integer.valueOf(progress));
					playPosition = Integer.valueOf(progress);
				} else if ("-1".equals(state)) {
					videoView.pause();
					isPlaying = false;
				} else if ("1".equals(state)) {
					if (tickScheduled) {
						tickScheduled = false;
						startProgressTimer();
						// Only an exact match of 3000 ms before the end resets the shown position
						// to 0.
						if (playPosition == videoView.getDuration() - 3000) {
							playPosition = 0;
						}
						// The label is built from the position before the seek below, so it shows
						// the old position until the next tick.
						String timeString = TimeFormatUtil
								.formatTime(playPosition)
								+ "/"
								+ TimeFormatUtil.formatTime(videoView.getDuration());
						timeText.setText(timeString);
						if (!uiHandler.postDelayed(progressRunnable, 1000)) {
							tickScheduled = true;
						}
					}
					// State "1" starts playback before seeking, and playPosition follows the
					// commanded position.
					videoView.start();
					seekingBack = false;
					isPlaying = true;
					videoView.seekTo(Integer.valueOf(progress));
					playPosition = Integer.valueOf(progress);
					Log.i("CurrentPosition", "CurrentPosition:" + progress);
				}
			}
		}
	}

	// 按消息类型和发送者分发到界面Handler
	private void dispatchMessage(com.minevex.iyobox.model.Message message) {
		// Types other than 0 and 302 are handled here only for gifts (type 114), which also raise
		// that gift's count. The UI handler is then told with an empty what 106 that carries no
		// gift name.
		if (message.getMessagetype() != 0 && message.getMessagetype() != 302) {
			if (message.getMessagetype() == 114) {
				Message msg = new Message();
				msg.what = 106;
				if (giftNames != null) {
					int i;
					for (i = 0; i < giftNames.length; i++) {
						if (message.getMessage().contains(giftNames[i])) {
							msg.obj = giftNames[i];
							giftScore += giftList.get(i).getGiftSpecScore();
							giftList.get(i).setAmount(giftList.get(i).getAmount() + 1);
							break;
						}
					}
					if (i == giftNames.length) {
						giftScore++;
					}
				}
				uiHandler.sendEmptyMessage(106);
			} else if (message.getMessagetype() == 0) {
				uiHandler.sendMessage(uiHandler.buildMessage(1, message));
			}
		} else if (roomUserId == message.getUserid()) {
			uiHandler.sendMessage(uiHandler.buildMessage(2, message));
			uiHandler.sendMessageDelayed(uiHandler.buildMessage(3, message), 3000);
		} else if (Integer.valueOf(userId).intValue() == message.getUserid()) {
			uiHandler.sendMessage(uiHandler.buildMessage(6, message));
			uiHandler.sendMessageDelayed(uiHandler.buildMessage(7, message), 3000);
		} else if (isChatUser(String.valueOf(message.getUserid()))) {
			uiHandler.sendMessage(uiHandler.buildMessage(4, message));
			uiHandler.sendMessageDelayed(uiHandler.buildMessage(5, message), 5000);
		} else if (message.getMessagetype() != 302 && message.getMessagetype() != 111) {
			uiHandler.sendMessage(uiHandler.buildMessage(1, message));
		} else {
			uiHandler.sendMessage(uiHandler.buildMessage(4, message));
			uiHandler.sendMessageDelayed(uiHandler.buildMessage(5, message), 5000);
		}
	}

	private boolean isChatUser(String id) {
		// Until the chat data has loaded, chatEntity is null and no sender counts as a chat user.
		// The scan compares the ID with each entry's userid as text.
		if (chatEntity != null) {
			for (int i = 0; i < chatEntity.getChatlist().size(); i++) {
				if (id.equals(String.valueOf(chatEntity.getChatlist().get(i).getUserid()))) {
					return true;
				}
			}
		}
		return false;
	}

	final void showJumpDialog() {
		// Asks "The host is live, jump there?"; the negative button only dismisses, and the
		// positive one hands off to ConfirmOrderClickListener.
		new AlertDialogWrapper.Builder(this)
				.setMessage("主播正在直播，是否跳转").setTitle(2131165461)
				.setNegativeButton(2131165205, new DismissDialogListener(this))
				.setPositiveButton(2131165418, new ConfirmOrderClickListener(this))
				.show();
	}

	View landscapeToolbar;

	int landscapeHeight, portraitHeight;
	private RelativeLayout chatPanel;
	ListView roomChatList;

	FrameLayout roomContainer;
	com.minevex.iyobox.model.Message sendingMessage;

	private int showBuyTicket;

	RelativeLayout landscapeInputPanel;
	private Button chatToggleButton;
	Button landscapeButton;

	Button titleButton;
	Button sendButton;

	RelativeLayout bottomPanel, bottomBar;
	LinearLayout toolbarLayout;
	LinearLayout giftBar;
	public View videoLayout;
	View titleBar, bottomOverlay;
	private ImageView recordIcon;
	FrameLayout sideFrame;
	private ViewGroup rootLayout;

	/**
	 * This single tick runnable is posted by postUiTick and handleVideoState, and removed in
	 * onPause and onDestroy.
	 */
	Runnable progressRunnable = new GuestProgressUpdater(this);

	/**
	 * Guards the preview player: playPreviewVideo does nothing while this is true,
	 * stopPreviewVideo clears it, and startVideo sets it for online rooms.
	 */
	boolean videoPlaying = false;

	final void stopPreviewVideo() {
		previewVideo.stopPlayback();
		videoPlaying = false;
	}

	final void playPreviewVideo() {
		if (!videoPlaying) {
			// The preview is stopped before a new path is set, then raised above other surfaces so
			// the floating window draws over the main video.
			previewVideo.stopPlayback();
			previewVideo.setVisibility(View.VISIBLE);
			previewVideo.setZOrderMediaOverlay(true);
			previewVideo.setZOrderOnTop(true);
			previewVideo.setVideoPath(rtmpUrl);
			previewVideo.start();
			videoPlaying = true;
		}
	}

	private void startPlayback(String videoUrl) {
		// Turns a type 101 message into a live session. The URL and flags are set before the
		// handler messages are sent, because the handlers read them when they run.
		this.videoUrl = videoUrl;
		isLive = true;
		videoStatus = "1";
		uiHandler.sendEmptyMessage(102);
		// Messages posted to one handler run in the order they were sent, so the playback handler
		// sees 4, then 100, then 6.
		playerHandler.sendEmptyMessage(4);
		playerHandler.sendEmptyMessage(100);
		playerHandler.sendEmptyMessage(6);
		startProgressTimer();
	}

	private void startProgressTimer() {
		// Calling again while a timer exists does nothing. A new timer first runs
		// ProgressTimerTask after 5 s and then every 30 s.
		if (progressTimer == null) {
			progressTimer = new Timer();
			progressTask = new ProgressTimerTask(this);

			progressTimer.schedule(progressTask, 5 * 1000, 30 * 1000);
		}

	}

	final void stopProgressTimer() {
		// Both fields are nulled, because a cancelled java.util.Timer cannot take new tasks; the
		// next startProgressTimer therefore builds a fresh one.
		if (progressTask != null) {
			progressTask.cancel();
			progressTask = null;
		}
		if (progressTimer != null) {
			progressTimer.cancel();
			progressTimer = null;
		}
	}

	private Timer progressTimer = null;

	private TimerTask progressTask;
	GetRoomStatisticsModel roomStatistics;

	private String videoStatus, videoStatusTime;

	@com.squareup.otto.Subscribe
	public void updateRoomPeopleCount(NoteHolder number) {
		peopleCountText.setText(number.getNote());
	}

	@com.squareup.otto.Subscribe
	public void updateRoomUsersData(UserEntry mUser) {
		if (mUser != null) {
			// Rank -112 is a join and -113 a leave. For a leave, the event's nickname value is
			// compared with user IDs in removeRoomUser; other ranks are ignored.
			if (mUser.getRank() == -112
					&& roomUsers.getUserList().size() < 15) {

				addRoomUser(mUser.getUser());
			} else if (mUser.getRank() == -113) {
				removeRoomUser(mUser.getNickname());
			}
		}

	}

	// 添加数据
	@com.squareup.otto.Subscribe
	public void initRoomUsersData(ShowRoomGetManyUserModel entityArg) {
		// Replaces the whole user model and redraws every avatar, each 40 dp square. These
		// listeners are ViewUserClickListener, while refreshUserAvatars attaches
		// ViewUserSecondClickListener and tags each view with its index.
		roomUsers = entityArg;
		userAvatarContainer.removeAllViews();
		for (int i = 0; i < roomUsers.getUserList().size(); i++) {
			ImageView imLp = new ImageView(this);
			imLp.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2
					.dip2px(this, 40.0F), DensityUtil2.dip2px(this,
					40.0F)));
			imLp.setClickable(true);
			ImageLoaderHelper.displayLargeImage(
					roomUsers.getUserList().get(i).getImgurl(),
					imLp);
			imLp.setOnClickListener(new ViewUserClickListener(this, i));

			userAvatarContainer.addView(imLp);
		}
	}

	/**
	 * Rebuilds every avatar from roomUsers after a join or leave, so each listener's index matches
	 * the list again.
	 */
	public void refreshUserAvatars() {
		LogUtil.d("PlayerByGusetActivity",
				"fulshUserList sieze= " + roomUsers.getUserList().size());
		userAvatarContainer.removeAllViews();
		for (int i = 0; i < roomUsers.getUserList().size(); i++) {
			avatarView = new ImageView(this);
			avatarView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2
					.dip2px(this, 40.0F), DensityUtil2.dip2px(this,
					40.0F)));
			avatarView.setClickable(true);
			avatarView.setTag(Integer.valueOf(i));
			ImageLoaderHelper.displayLargeImage(
					roomUsers.getUserList().get(i).getImgurl(),
					avatarView);
			avatarView.setOnClickListener(new ViewUserSecondClickListener(this, i));
			userAvatarContainer.addView(avatarView);
		}
	}

	final void postUiTick() {
		uiHandler.post(progressRunnable);
	}

	private void initGestureListener() {
		// The BrightnessChangeListener gets the gesture callbacks; onPause releases this object
		// and onRestart calls this method again to rebuild it.
		gestureListener = new MyGestureListener(this, null,
				new BrightnessChangeListener(this));

	}
	private LinearLayout userAvatarContainer;
	private String videoId;
	public LoveGiftApi roomState = new LoveGiftApi();
	boolean landscape=false;
	private ImageView backIcon;
	int statusBarOffset;

	/**
	 * Switches to full-screen landscape. It hides the portrait bars, shows the overlay lists, and
	 * rebuilds the layout params of the side frame, title bar, chat and user lists, preview player
	 * and cover.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void enterLandscape() {

		moreButton.setBackgroundResource(2130837916);

		KeyboardUtil.hideKeyboard(fullscreenButton,this);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The orientation request comes before swapScreenSize, so screenWidth holds the landscape
		// width when the title bar is sized below.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		previewVideo.setTranslationX(0);
		previewVideo.setTranslationY(0);
		videoParent.setVisibility(View.VISIBLE);
		titleScroll.setVisibility(View.VISIBLE);
		heartLayout.setVisibility(View.VISIBLE);
		videoBar.setVisibility(View.GONE);
		micButton.setVisibility(View.GONE);

		landscapeButton.setVisibility(View.VISIBLE);
		screenMode = 1;
		fullscreenButton.setBackground(getResources().getDrawable(
				2130837727));
		swapScreenSize();
		if (danmakuView != null) {
			danmakuView.g();
		}

		giftlistView.setVisibility(View.VISIBLE);
		userlistView.setVisibility(View.VISIBLE);
		chatListView.setVisibility(View.VISIBLE);

		int guesttListWidth = DensityUtil
				.dip2px(this, 200f);
		int guesttListHeight = DensityUtil
				.dip2px(this, 200f);

		// The side panel is a third of AppConfig.screenHeight wide; for example, 1920 gives 640
		// px. Its height is AppConfig.screenWidth minus the video and title bars, whose getHeight
		// values are from the last layout pass even though videoBar was just hidden.
		RelativeLayout.LayoutParams sideFParams = new RelativeLayout.LayoutParams(
				AppConfig.screenHeight / 3, AppConfig.screenWidth
						- videoBar.getHeight() - titleBar.getHeight());
		sideFParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		sideFParams.addRule(RelativeLayout.BELOW, 2131624056);
		sideFrame.setLayoutParams(sideFParams);

		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				screenWidth - statusBarOffset, DensityUtil.dip2px(this,
						45f));
		titleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		titleBar.setLayoutParams(titleParams);

		RelativeLayout.LayoutParams guesttListParams = new RelativeLayout.LayoutParams(
				guesttListWidth, guesttListHeight);
		guesttListParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		userlistView.setLayoutParams(guesttListParams);

		RelativeLayout.LayoutParams chatlistParams = new RelativeLayout.LayoutParams(
				DensityUtil.dip2px(this, 200f),
				DensityUtil.dip2px(this, 200f));

		// The left margin is the 96 dp preview width plus 20 px, so the chat list starts just past
		// the preview column in the top left.
		chatlistParams
				.setMargins(
						DensityUtil.dip2px(this, 96f) + 20,
						0,
						0,
						0);
		chatListView.setLayoutParams(chatlistParams);

		int previewWidth = DensityUtil
				.dip2px(this, 96f);
		int previewHeight = DensityUtil
				.dip2px(this, 87f);
		RelativeLayout.LayoutParams lpTemp = new RelativeLayout.LayoutParams(
				previewWidth, previewHeight);

		lpTemp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		previewVideo.setLayoutParams(lpTemp);
		RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(
				previewWidth, previewHeight);
		coverParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		roomCoverIcon.setLayoutParams(coverParams);

		statusMessage = Message.obtain();
		statusMessage.what = 1;

		ViewGroup.LayoutParams params = progressBar.getLayoutParams();
		progressBar.setLayoutParams(params);
		RelativeLayout.LayoutParams pramsTemp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		videoView.setLayoutParams(pramsTemp);
		videoView.changLandScape();
		videoFrame.setVisibility(View.GONE);
		chatListView.setVisibility(View.VISIBLE);
		userlistView.setVisibility(View.VISIBLE);

		// Drops any pending what 0 message on touchHandler, such as the one sent after a voice
		// recording, so it does not act on the new layout.
		touchHandler.removeMessages(0);

		videoBar.setVisibility(View.GONE);
		RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomPanel
				.getLayoutParams();
		bottomParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		bottomParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
		bottomPanel.setLayoutParams(bottomParams);

		RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) videoLayout
				.getLayoutParams();

		toolbarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		toolbarParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		videoLayout.setLayoutParams(toolbarParams);

		// The gift button is looked up again and given 25 dp of width here; enterPortrait sets it
		// back to 0 width instead of hiding it.
		giftButton = (Button) findViewById(2131624405);
		ViewGroup.LayoutParams giftButtonParams = giftButton.getLayoutParams();
		giftButtonParams.width = DensityUtil
				.dip2px(this, 25f);
		giftButton.setLayoutParams(giftButtonParams);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void enterPortrait() {
		// Undoes enterLandscape: it clears full screen, swaps the sizes back, hides the overlay
		// lists and bars, and docks the preview and cover at the top right.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		moreButton.setBackgroundResource(2130838727);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		swapScreenSize();
		if (danmakuView != null) {
			danmakuView.h();
		}
		previewVideo.setTranslationX(0);
		previewVideo.setTranslationY(0);
		videoParent.setVisibility(View.GONE);
		titleScroll.setVisibility(View.GONE);
		landscapeButton.setVisibility(View.GONE);
		landscapeInputPanel.setVisibility(View.GONE);
		heartLayout.setVisibility(View.GONE);
		giftlistView.setVisibility(View.GONE);
		userlistView.setVisibility(View.GONE);
		chatListView.setVisibility(View.GONE);
		bottomBar.setVisibility(View.GONE);
		// The mic button shows in portrait only when the "isShowBuyTicket" extra was 1.
		micButton.setVisibility(showBuyTicket == 1 ? View.VISIBLE
				: View.GONE);
		fullscreenButton.setBackground(getResources().getDrawable(
				2130837663));
		screenMode = 2;
		// The video height is landscapeHeight or portraitHeight depending on useAltHeight, which
		// this class only reads.
		int videoHeight = useAltHeight ? landscapeHeight : portraitHeight;
		RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
				screenWidth, videoHeight);
		videoView.setLayoutParams(videoParams);
		videoView.setY(0);
		videoView.changPortrait();
		videoBar.setVisibility(View.GONE);
		landscapeToolbar.setVisibility(View.GONE);
		statusMessage = Message.obtain();
		statusMessage.what = 1;
		int previewWidth = DensityUtil
				.dip2px(this, 96f);
		int previewHeight = DensityUtil
				.dip2px(this, 87f);
		RelativeLayout.LayoutParams lpTemp = new RelativeLayout.LayoutParams(
				previewWidth, previewHeight);
		lpTemp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		previewVideo.setLayoutParams(lpTemp);
		RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(
				previewWidth, previewHeight);
		coverParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		roomCoverIcon.setLayoutParams(coverParams);
		// The chat fragment must already exist, because the adapter is asked for it directly.
		pagerAdapter.getGuestChatFragment().restoreListHeight();
		ViewGroup.LayoutParams params = progressBar.getLayoutParams();
		progressBar.setLayoutParams(params);
		bottomOverlay.setVisibility(View.GONE);
		titleBar.setVisibility(View.INVISIBLE);
		sideFrame.setVisibility(View.GONE);
		videoFrame.setVisibility(View.VISIBLE);
		chatListView.setVisibility(View.GONE);
		userlistView.setVisibility(View.GONE);
		RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomPanel
				.getLayoutParams();
		bottomParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
		bottomParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		bottomPanel.setLayoutParams(bottomParams);
		RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) videoLayout
				.getLayoutParams();
		toolbarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// Uses the same 16:9 plus 20 px height as onMessage; a 1080 px width gives 623.
		toolbarParams.height = AppConfig.screenWidth / 16 * 9 + 20;
		videoLayout.setLayoutParams(toolbarParams);
		giftButton = (Button) findViewById(2131624405);
		ViewGroup.LayoutParams giftButtonParams = giftButton.getLayoutParams();
		giftButtonParams.width = 0;
		giftButton.setLayoutParams(giftButtonParams);
	}

	private void swapScreenSize() {
		// Every orientation switch calls this once, and calling it twice in a row undoes it.
		// onRestart only goes back to portrait when screenMode is 1, which keeps the swaps
		// balanced.
		int height = screenHeight;
		screenHeight = screenWidth;
		screenWidth = height;
	}

	int seekOffset;

	HeartLayout heartLayout;

	protected int seekStep;

	public void startVideo() {
		// For live rooms the main player restarts from videoUrl and the overlay layer is hidden.
		// The buffering indicator is shown until the player reports progress.
		if (isLive) {
			LogUtil.i("PlayerByGuestActivity", "startVideo");
			bufferIndicator.setVisibility(View.VISIBLE);
			String videoUrl = this.videoUrl;
			videoLayout.setVisibility(View.GONE);
			videoView.stopPlayback();
			videoView.setVideoURI(Uri.parse(videoUrl));
			videoView.start();
		}
		// Independently of the live check, an online room ("T") also starts the floating preview
		// from rtmpUrl.
		if ("T".equals(isOnline)) {
			videoPlaying = true;
			previewVideo.stopPlayback();
			previewVideo.setVisibility(View.VISIBLE);
			previewVideo.setZOrderMediaOverlay(true);
			previewVideo.setZOrderOnTop(true);
			previewVideo.setVideoPath(rtmpUrl);
			previewVideo.start();
		}
	}

	private void setupAfterLoad() {
		NetworkUtils.getNetworkTypeName(this);
		startVideoIfOther();
	}

	public void readRoomData() {
		// Must run after setContentView, and after BaseActivity has set loginInfo, since the user
		// ID is read from it.
		volumeBar = (VerticalBar) findViewById(2131624393);
		moreButton = (Button) findViewById(2131624403);
		moreButton.setOnClickListener(this);
		moreButton.setBackgroundResource(2130838727);

		initGestureListener();

		titleText = (TextView) findViewById(2131624399);
		rootLayout = (ViewGroup) findViewById(2131624192);
		audioRecorder = new ChatRoomCache();
		statusMessage = new Message();
		chatMessages = new ArrayList<com.minevex.iyobox.model.Message>();

		currentLoginInfo = loginInfo;

		loginInfo11 = loginInfo;
		userId = String.valueOf(loginInfo11.userinfo.userid);

		Intent intent = getIntent();
		videoStatus = getIntent().getStringExtra("videoStatus");
		videoStatusTime = getIntent().getStringExtra("videoStatusPlayTime");
		rtmpUrl = intent.getStringExtra("rtmpUrl");
		videoNameButton = (Button) findViewById(2131624389);

		String result = intent.getStringExtra("VideoName");
		videoNameButton.setText(result);
		titleText.setText(result);
		// roomUserId is parsed from a String extra, so a missing or non-numeric "roomUserId"
		// throws NumberFormatException and ends onCreate.
		roomUserId = Integer.valueOf(intent.getStringExtra("roomUserId"));
		roomImageUrl = intent.getStringExtra("imgurl");
		opRoomId = intent.getStringExtra("oproomid");
		videoId = getIntent().getStringExtra("VideoID");
		roomId = getIntent().getStringExtra("RoomID");
		historyVideos = (ArrayList<Object>) intent
				.getSerializableExtra("historyVideos");
		roomStatus = getIntent().getStringExtra("status");
		isOnline = getIntent().getStringExtra("is_online");
		roomCoverIcon = (ImageView) findViewById(2131624430);
		// Only statuses "ZB" and "FY" mark the room live; any other status hides the cover image.
		if ("ZB".equals(roomStatus) || "FY".equals(roomStatus)) {
			isLive = true;
		} else {
			roomCoverIcon.setVisibility(View.GONE);
		}

		newVideoId = intent.getStringExtra("newVideoid");
		newRoomType = getIntent().getStringExtra("newRoomType");
		switchVideoFlag = getIntent().getStringExtra("bSwtichVideo");
		videoUrl = getIntent().getStringExtra("videoUrl");
		// Keeps the launch URL, because startPlayback later overwrites videoUrl with the URL from
		// a type 101 message.
		videoUrlCopy = videoUrl;
		AudioStorage.init(this, String.valueOf(loginInfo.userinfo.userid));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	private String roomType2;
	private String roomType = "OTHER_NORMAL";

	public void readIntentExtras() {
		Intent roomIntent = getIntent();
		// Turned on for this screen only; onDestroy switches it off again.
		AppConfig.debugEnabled = true;
		roomIdArg = roomIntent.getStringExtra("RoomID");
		roomType2 = roomIntent.getStringExtra("sroom_type");
		// Missing or empty room types default to "VIDEO", which is passed to the share helper in
		// onClick.
		if (TextUtils.isEmpty(roomType2)) {
			roomType2 = "VIDEO";
		}
		playType = roomIntent.getStringExtra("Roomplaytype");
		// 999 is the default when the extra is absent; the mic button shows only for the value 1.
		showBuyTicket = roomIntent.getIntExtra("isShowBuyTicket", 999);
	}

	public void initVolume() {
		// The volume bar uses the music stream's range, and both snapshots taken here are written
		// back in onDestroy.
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// 最大音量
		int streamMaxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volumeBar.setMax(streamMaxVolume);
		// 保存的当前音量
		savedMaxVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
		savedStreamVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		volumeBar.setProgress(savedStreamVolume);
		volumeBar.setOnSeekBarChangeListener(new GuestVolumeBarListener(this));
	}

	private void initDanmaku() {
		danmakuView = (master.flame.danmaku.a.y) findViewById(2131624303);
		// Global danmaku settings are applied before the view is given its parser.
		DanmakuGlobalConfig.a_3
				.a(2, 3.0f)
				.a(false)
				.a(20)
				.a(new DanmakuBackgroundRenderer());
		if (danmakuView != null) {
			BaseDanmakuParser parser = createDanmakuParser(null);
			danmakuView.setCallback(new DanmakuCallback(
					this));
			danmakuView.a(parser);
			danmakuView.b(false);
			danmakuView.a(true);
		}
		// The catch covers a layout with no danmaku view, where the field is still null at this
		// point.
		try {
			danmakuView.h();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	protected String videoUrl;
	protected String videoUrlCopy;

	private void initHandlers() {
		// Both handlers exist only after this call, while the Otto registration in onCreate comes
		// earlier; onOttoEvent therefore checks uiHandler for null.
		uiHandler = new PlayerMessageHandler2(this, this);
		playerHandler = new PlaybackStateHandler(this, this);
	}

	private void initTabs() {
		// Needs roomUserId from readRoomData, and builds one fragment per title.
		pagerAdapter = new TabPageIndicatorAdapter(getSupportFragmentManager(),
				tabTitles, roomType, String.valueOf(roomUserId));
		ViewPager roomPager = (ViewPager) findViewById(2131624411);
		roomPager.setAdapter(pagerAdapter);
		TabPageIndicator indicator = (TabPageIndicator) findViewById(2131624410);
		indicator.setViewPager(roomPager);
		indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener());
	}

	private void initViews() {
		videoFrame = (FrameLayout) findViewById(2131624397);
		videoClickArea = (RelativeLayout) findViewById(2131624398);
		videoClickArea.setOnClickListener(new ActionClickListener(this));
		// Creates the "YoYoAudio" folder on external storage when it is missing. mkdir creates
		// only the last level, and its result is not checked.
		File audioFolder = new File(Environment
				.getExternalStorageDirectory().getAbsolutePath()
				+ File.separator + "YoYoAudio");
		if (!audioFolder.exists()) {
			audioFolder.mkdir();
		}
		// These are the display's size in the current orientation; swapScreenSize later swaps them
		// on each orientation change.
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		inputText = new EditText(this);
		inputText.setLayoutParams(new ActionBar.LayoutParams(50, 200));
		inputText.setMaxLines(1);

		inputText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
		// The single-line field is placed in a dialog whose "Send" and "Cancel send" buttons go to
		// the two listeners; the send button below opens it.
		inputDialog = new AlertDialog.Builder(this).setPositiveButton(
				"发送", new SendMessageClickListener(this))
				.setNegativeButton("取消发送", new CancelDialogListener(this))
				.setView(inputText).create();
		sendButton = (Button) findViewById(2131624408);
		sendButton.setOnClickListener(new ShowDialogClickListener(this));
	}

	private void initVideoView() {
		initPlayer();
	}

	private ImageButton micButton;
	FrameLayout videoFrame;
	RelativeLayout videoClickArea;
	private ImageView roomCover;
	VideoView previewVideo;
	VideoView videoView;

	SwipyRefreshLayout swipeRefresh;

	View bufferIndicator;

	ImageView voiceIcon;

	long recordStartTime;
	boolean voiceRecording = false;

	Button sendGiftButton;

	Button giftButton;

	private Button fullscreenButton;

	PacketListener chatListener;
	ChatMessageAdapter messageAdapter;
	UserAdapter userAdapter;
	MessageListAdapter chatListAdapter;

	LoginGetInfoModel currentLoginInfo;

	int giftScore = 0;
	TextVoiceMessageAdapter danmakuAdapter;
	MessageAdapter giftAdapter, landscapeGiftAdapter;
	MessageListAdapter chatAdapter;
	com.minevex.iyobox.model.Message chatMessage;
	int pendingSeekPos, playCount;

	public void initVideoTouch() {
		// The touch listener on the main video is set here, but onCreate removes it when roomType
		// is not "OTHER_NORMAL".
		videoView.setOnTouchListener(new ControlsTouchListener(this));
	}

	/**
	 * Despite its name, this binds most of the room's views and listeners; it must run after
	 * readRoomData, which sets roomCoverIcon, isLive and historyVideos.
	 */
	public void addToStack() {
		roomContainer = (FrameLayout) findViewById(2131624396);
		timeText = (TextView) findViewById(2131624406);
		chatToggleButton = (Button) findViewById(2131624428);
		sideFrame = (FrameLayout) findViewById(2131624413);
		chatPanel = (RelativeLayout) findViewById(2131624390);
		roomChatList = (ListView) findViewById(2131624414);
		roomCover = (ImageView) findViewById(2131624425);
		bottomPanel = (RelativeLayout) findViewById(2131624424);
		titleButton = (Button) findViewById(2131624388);
		titleButton.setOnClickListener(new GuestToggleClickListener(this));
		toolbarLayout = (LinearLayout) findViewById(2131624516);
		noticeText = (TextView) findViewById(2131624309);
		bottomOverlay = findViewById(2131624407);
		titleBar = findViewById(2131624056);
		fullscreenButton = (Button) findViewById(2131624404);
		micButton = (ImageButton) findViewById(2131624412);
		micButton.setVisibility(showBuyTicket == 1 ? View.VISIBLE
				: View.GONE);
		heartLayout = (HeartLayout) findViewById(2131624319);
		voiceIcon = (ImageView) findViewById(2131624429);
		landscapeButton = (Button) findViewById(2131624416);
		landscapeChatList = (ListView) findViewById(2131624418);
		landscapeSendButton = (Button) findViewById(2131624419);
		landscapeInputPanel = (RelativeLayout) findViewById(2131624417);
		recordIcon = (ImageView) findViewById(2131624431);
		recordIcon.setVisibility(View.GONE);
		swipeRefresh = (SwipyRefreshLayout) findViewById(2131624222);
		bottomBar = (RelativeLayout) findViewById(2131624420);
		giftBar = (LinearLayout) findViewById(2131624421);
		RelativeLayout.LayoutParams micParams = new RelativeLayout.LayoutParams(
				DensityUtil.dip2px(this, 85.0F),
				DensityUtil.dip2px(this, 60.0F));
		// Places the mic button 85 dp from the right edge and 330 dp above the bottom; for
		// example, a 1080 px width where 85 dp comes to 255 px gives a left margin of 825.
		micParams.leftMargin = AppConfig.screenWidth
				- DensityUtil.dip2px(this, 85.0F);
		micParams.topMargin = AppConfig.screenHeight
				- DensityUtil.dip2px(this, 270.0F)
				- DensityUtil.dip2px(this, 60.0F);
		micParams.bottomMargin = 0;
		micParams.rightMargin = 0;
		micButton.setLayoutParams(micParams);
		// onTouch drags the button; onClick, set below, sends the follow request.
		micButton.setOnTouchListener(this);
		RelativeLayout.LayoutParams videoparams = new RelativeLayout.LayoutParams(
				AppConfig.screenHeight, DensityUtil2.dip2px(this, 40.0F));

		videoFrame.setLayoutParams(videoparams);

		landscapeToolbar = findViewById(2131624392);
		bottomPanel.setVisibility(View.GONE);
		ImageLoaderHelper.displayLargeImage(roomImageUrl, roomCover);
		micButton.setOnClickListener(this);
		Button zhibotongji = (Button) findViewById(2131624409);
		previewVideo = (VideoView) findViewById(2131624302);
		previewVideo.setVideoLayout(-1);
		previewVideo.setZOrderMediaOverlay(true);
		previewVideo.setZOrderOnTop(true);
		previewVideo.setMediaVolume(1.0F);
		previewVideo.setOnCompletionListener(new GuestCompletionListener(this));
		if (!previewVideo.isPlaying()) {
			roomCoverIcon.setVisibility(View.GONE);
		}
		previewVideo
				.setOnPreparedListener(new GuestPreparedListener(this));
		previewVideo.setOnErrorListener(new GuestErrorListener(this));

		bgIcon = (ImageView) findViewById(2131624312);
		chatListView = (NoTouchListView) findViewById(2131624386);
		userlistView = (NoTouchListView) findViewById(2131624310);
		giftlistView = (NoTouchListView) findViewById(2131624426);
		// The same view ID as roomContainer, so videoLayout and roomContainer refer to one view.
		videoLayout = findViewById(2131624396);
		titleScroll = (HorizontalScrollView) findViewById(2131624329);
		backIcon = (ImageView) findViewById(2131624327);

		peopleCountText = (TextView) findViewById(2131624328);
		userAvatarContainer = (LinearLayout) findViewById(2131624330);
		videoParent = (RelativeLayout) findViewById(2131624326);
		backIcon.setOnClickListener(new GuestControlsToggleListener(this));
		fullscreenButton.setOnClickListener(new GuestPanelClickListener(this));
		zhibotongji.setOnClickListener(new GuestGiftListClickListener(this));
		sendGiftButton = (Button) findViewById(2131624427);

		// The send-gift button is shrunk to 1 px and made invisible for live rooms, for status
		// "1", and when no history videos were passed.
		if (isLive) {
			sendGiftButton.setVisibility(View.INVISIBLE);
			ViewGroup.LayoutParams layoutParams = sendGiftButton
					.getLayoutParams();
			layoutParams.width = 1;
			sendGiftButton.setLayoutParams(layoutParams);
		} else {
			if ("1".equals(roomStatus)) {
				sendGiftButton.setVisibility(View.INVISIBLE);
				ViewGroup.LayoutParams layoutParams = sendGiftButton
						.getLayoutParams();
				layoutParams.width = 1;
				sendGiftButton.setLayoutParams(layoutParams);
			} else if (historyVideos == null || historyVideos.size() == 0) {
				sendGiftButton.setVisibility(View.INVISIBLE);
				ViewGroup.LayoutParams layoutParams = sendGiftButton
						.getLayoutParams();
				layoutParams.width = 1;
				sendGiftButton.setLayoutParams(layoutParams);
			}
		}
		giftButton = (Button) findViewById(2131624405);
		ViewGroup.LayoutParams giftButtonParams = giftButton.getLayoutParams();
		giftButtonParams.width = 0;
		giftButton.setLayoutParams(giftButtonParams);
		giftButton.setOnClickListener(new GuestRetryClickListener(this));
		if (isLive) {
			videoLayout.setVisibility(View.GONE);
		} else {
			videoLayout.setVisibility(View.VISIBLE);
		}
		chatPanel.setOnClickListener(new GuestVisibilityToggleListener(this));
		previewVideo.getViewTreeObserver().addOnGlobalLayoutListener(
				new GuestLayoutWidthListener(this));
		// Online rooms show the cover again, even though it was hidden above while the preview was
		// idle, and they hide the bottom panel.
		if ("T".equals(isOnline)) {
			roomCoverIcon.setVisibility(View.VISIBLE);
			bottomPanel.setVisibility(View.GONE);
		} else {
			bottomPanel.setVisibility(View.VISIBLE);
		}
		chatToggleButton.setOnTouchListener(new GuestTouchListener(this));
		landscapeButton.setOnClickListener(new GuestShowPanelListener(this));
		landscapeSendButton.setOnClickListener(new GuestHidePanelListener(this));
		landscapeChatList.setOnItemClickListener(new GuestListItemClickListener(this));
		giftlistView.setOnItemClickListener(new GuestSecondListClickListener(this));
		userlistView
				.setOnItemClickListener(new GuestThirdListClickListener(this));

		swipeRefresh.setOnRefreshListener(new GuestSwipeRefreshListener(this));
		// Dragging the preview window is handled by GuestDragTouchListener, not by this activity's
		// onTouch.
		previewVideo.setOnTouchListener(new GuestDragTouchListener(this));
	}

	private void initPlayer() {
		bufferIndicator = findViewById(2131624323);
		videoView = (VideoView) findViewById(2131624385);
		// The main player is set to 0.4 volume, while the preview plays at 1.0.
		videoView.setMediaVolume((float) 0.4);
		videoView.setOnVideoSizeChanged(new GuestVideoSizeListener(this));
		videoView.setOnPreparedListener(new GuestVideoPreparedListener(this));
		videoView.setOnSeekCompleteListener(new GuestSeekCompleteListener(this));
		videoView.setOnErrorListener(new GuestVideoErrorListener(this));
		videoView.getViewTreeObserver().addOnGlobalLayoutListener(new GuestLayoutHeightListener(this));
		videoView.setMediaBufferingIndicator(bufferIndicator);
		videoBar = (RelativeLayout) findViewById(2131624400);
		videoBar.setVisibility(View.GONE);
		playButton = (Button) findViewById(2131624401);
		playButton.setVisibility(View.INVISIBLE);
		playButton.setOnClickListener(new PlayPauseClickListener(this));
		progressBar = (SeekBar) findViewById(2131624402);
		progressBar.setVisibility(View.GONE);
		// touchHandler runs its messages through ControlsVisibilityHandler; enterLandscape and
		// finishVoiceRecord send it what 0.
		touchHandler = new Handler(new ControlsVisibilityHandler(this));
		initVideoTouch();

		videoView.setOnCompletionListener(new CompletionListener(this));

	}
	ImageView roomCoverIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903112);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		EventBus.getInstance().register(this);
		rootHandler = new GuestFansHandler2(this, this);
		readIntentExtras();
		readRoomData();

		initHandlers();

		initViews();
		addToStack();
		initTabs();
		initVolume();

		initDanmaku();// 弹幕
		initVideoView();

		// With roomType left at "OTHER_NORMAL" this block is skipped; otherwise the overlay stays
		// shown and the video takes no touches.
		if (!"OTHER_NORMAL".equals(roomType)) {
			videoLayout.setVisibility(View.VISIBLE);
			videoView.setOnTouchListener(null);
		}
		setupAfterLoad();
		registerWifiReceiver();

		loadRoomInfoAndUsers();
		loadRoomPeople();
		loadChatHistory();
	}

	public void loadRoomInfoAndUsers() {
		// Sends two requests whose replies come back asynchronously: statistics for the "SROOM"
		// type keyed by the owner's ID, and the room's chat data.
		ServerApi api = new ServerApi();
		String userid = String.valueOf(loginInfo.userinfo.userid);
		api.getRoomStatistics(roomUserId + "", "SROOM", roomId,
				"", new GuestRoomStatsHandler(this, this));
		ShowRoomApi.getShowRoomChat(userid, String.valueOf(roomUserId),
				roomId, new GuestChatHandler(this, this));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Audio resources are released first, then the music and voice-call volumes go back to the
		// values saved in initVolume.
		AudioStorage.release();

		savedVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				savedStreamVolume, 0);
		audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
				savedMaxVolume, 0);

		AppConfig.debugEnabled = false;
		if (videoView != null) {
			videoView.stopPlayback();
		}
		// The pending tick, the danmaku view and the status timer are all stopped before the bus
		// and the receiver are unregistered.
		uiHandler.removeCallbacks(progressRunnable);
		if (danmakuView != null) {
			// dont forget release!
			danmakuView.f();
			danmakuView = null;
		}

		stopProgressTimer();
		chatListener = null;
		LogUtil.d("D/SMACK", "playerbyguestactivity ondestory");
		EventBus.getInstance().unregister(this);
		unregisterWifiReceiver();
	}

	// 聊天服务推送的消息，类型3转交界面Handler显示
	@com.squareup.otto.Subscribe
	public void onOttoEvent(ChatMessageEvent event) {
		// Only type 3 events go on, as what 105 carrying the content text.
		if (event.getType() != 1 && event.getType() != 0 && event.getType() == 3) {
			String content = event.getContent();
			if (uiHandler != null) {
				Message msg = uiHandler.buildMessage(105, content);
				uiHandler.sendMessage(msg);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// In landscape, Back only goes back to portrait; in portrait it leaves the room and
		// finishes.
		if (screenMode == 1) {
			enterPortrait();
		} else {
			exitRoom();
		}

	}

	master.flame.danmaku.a.y danmakuView;

	@Override
	protected void onPause() {
		super.onPause();
		if (uiHandler != null) {
			uiHandler.removeCallbacks(progressRunnable);
		}

		if (videoView != null) {
			// Only non-live video saves its position; live playback is re-aligned by the status
			// timer in onResume instead.
			if (!isLive) {
				savedPosition = videoView.getCurrentPosition();
			}
			videoView.pause();
			isPlaying = false;
			stopProgressTimer();
		}

		if (previewVideo != null && isLive) {
			previewVideo.pause();
		}
		if (gestureListener != null) {
			// The gesture listener is released here and rebuilt in onRestart.
			gestureListener.release();
		}
		if (uiHandler != null) {
			uiHandler.clearDelayedMessages();
		}
		// The danmaku view is paused only when its state check passes; onResume resumes it under a
		// similar check.
		if (danmakuView != null && danmakuView.a()) {
			danmakuView.d();
		}

		LogUtil.d("D/SMACK", "playerbyguestactivity onpause");
	}

	/**
	 * onPause released the gesture listener, so a new one is built, and a landscape screen is
	 * forced back to portrait.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		initGestureListener();
		if (screenMode == 1) {
			enterPortrait();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (videoView != null) {
			// Live rooms restart the 30-second status timer; other rooms seek back to the position
			// saved in onPause, which is 0 if none was saved.
			if (isLive) {
				startProgressTimer();
			} else {
				videoView.seekTo(savedPosition);
				playPosition = savedPosition;
			}
			videoView.start();
			isPlaying = true;
		}
		// The preview player resumes only for live rooms, matching onPause.
		if (previewVideo != null && isLive) {
			previewVideo.start();
		}
		if (danmakuView != null && danmakuView.a() && danmakuView.b()) {
			danmakuView.e();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The more button opens sharing for the room ID and room type from the Intent.
			case 2131624403 :
				new ShareHelper().prepareShare(moreButton, this,
						roomIdArg, roomType2, "0",
						loginInfo);
				break;
			// The mic button's click sends the follow request.
			case 2131624412 :
				sendFollowRequest();
				break;
			default :
				break;
		}

	}

	Timer tickTimer;
	TimerTask tickTask;

	String userId;

	int savedPosition;
	int roomUserId;

	public ArrayList<com.minevex.iyobox.model.Message> chatMessages;

	private boolean autoPlay = true;
	Handler touchHandler;
	SeekBar progressBar;

	LoginGetInfoModel loginInfo11;
	String pageIndex = "0";

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	private String isOnline;

	String roomId;

	Button playButton;

	Button videoNameButton;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		RelativeLayout.LayoutParams params;
		int action = event.getAction();
		boolean reult = true;// 响应事件
		int rawX = (int) event.getRawX();
		int rawY = (int) event.getRawY();
		int tempX = 0, tempY = 0;
		// Starting with dragging set to true, the first event copies the raw point into tempX and
		// tempY and returns false. Later events leave them at 0, so results alternate while
		// neither raw coordinate is 0.
		if (dragging) {
			tempX = rawX;
			tempY = rawY;
			dragging = false;
		}
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN :// 初次点击

				params = (RelativeLayout.LayoutParams) v.getLayoutParams();
				dragOffsetX = rawX - params.leftMargin;
				dragOffsetY = rawY - params.topMargin;
				break;
			case MotionEvent.ACTION_MOVE :// 移动过程中

				params = (RelativeLayout.LayoutParams) v.getLayoutParams();
				params.leftMargin = rawX - dragOffsetX;

				params.topMargin = rawY - dragOffsetY;
				params.rightMargin = 0;
				params.bottomMargin = 0;
				v.setLayoutParams(params);
				break;
			default :
				break;
		}
		// Invalidating the root redraws it after the margin change.
		rootLayout.invalidate();
		if (tempX != rawX && tempY != rawY) {
			dragging = !dragging;
		} else {
			// Returning false lets the button handle the event itself, which is how a tap can
			// still reach onClick.
			reult = false;// 不响应事件
		}

		return reult;

	}
}
