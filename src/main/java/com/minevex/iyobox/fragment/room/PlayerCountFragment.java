/*
 * Shows play statistics for a room, either for the logged-in host or for a guest whose id comes in
 * the arguments. onCreate reads the guest id. onCreateView inflates, finds views, then reads the
 * room and record ids from the activity intent and issues one statistics request. It also
 * schedules a StatisticsPollTask 10 seconds later on tvTimeCount's message queue, keyed by the
 * same user and room type. onPause clears isRunning and removes the pending task, and onResume
 * reposts it, so polling runs only while the fragment is resumed.
 */
package com.minevex.iyobox.fragment.room;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fussenet.R;

import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.adapter.FansAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;
import java.util.List;

public class PlayerCountFragment extends bscyFragment {
    TextView tvLeaveCount;
    TextView tvChatCount;
    TextView tvGuestCount;
    TextView tvTotalCount;
    private View rootView;
    ListView listView;
    private RelativeLayout playerLayout;
    private View guestHeaderView;
    private Activity activity;
    Context appContext;
    /**
     * Non-null means guest view: the header is hidden and this id replaces the login user id in
     * requests.
     */
    private String guestId;
    String roomId;
    String recordId;  //点播播放时传过来的用于查询
    FansAdapter playerAdapter;
    GetRoomStatisticsModel statisticsModel;
    TextView tvTimeCount;

    /**
     * Cleared in onPause and onDestroy, set again in onResume.
     */
    boolean isRunning = true;
    List<String> nicknames = new ArrayList<>();
    List<String> avatars = new ArrayList<>();
    List<String> levels = new ArrayList<>();
    List<String> tags = new ArrayList<>();
    List<String> ids = new ArrayList<>();
    List<Integer> counts = new ArrayList<>();

    Handler handler = new PlayerCountHandler(this);

    public static final bscyFragment newInstance(String id) {
        bscyFragment fragment = new PlayerCountFragment();
        Bundle bundles = new Bundle();
        bundles.putString("GUEST_ID", id);
        fragment.setArguments(bundles);
        return fragment;
    }

    /**
     * Needs rootView inflated and activity set, so it runs from onCreateView after onCreate.
     */
    public void initViews(){
        tvTotalCount = (TextView) rootView.findViewById(R.id.player_total_count);
        tvGuestCount = (TextView) rootView.findViewById(R.id.tv_player_edit);
        tvTimeCount = (TextView) rootView.findViewById(R.id.tv_play_count);
        tvLeaveCount = (TextView) rootView.findViewById(R.id.play_leave_count);
        tvChatCount = (TextView) rootView.findViewById(R.id.play_chat_count);
        listView = (ListView) rootView.findViewById(R.id.lv_player_list);
        playerLayout = (RelativeLayout) rootView.findViewById(R.id.layout_leave_chat);
        guestHeaderView = rootView.findViewById(R.id.guest_header_view);

        if (guestId != null) {
            guestHeaderView.setVisibility(View.GONE);
        }

        roomId = activity.getIntent().getStringExtra("RoomID");
        recordId = activity.getIntent().getStringExtra("Recordeid");

        // A null record id becomes "", so the request passes an empty string and requestStatistics
        // keeps "SROOM".
        if (TextUtils.isEmpty(recordId)) {
            recordId = "";
        }
    }
    /**
     * Picks the user id (guest id, or the logged-in user's id) and the room type. For example, a
     * record id such as "12" gives "HISTORY", while "" keeps "SROOM".
     */
    public void requestStatistics(){

        ServerApi serverApi = new ServerApi();
        RoomStatisticsCallback callback;
        String userId;
        String roomType="SROOM";//判断是点播还是专场
        if (guestId != null) {
            userId = guestId;
        } else {
            userId="" + ((BscyApplication) getActivity().getApplicationContext()).getLoginInfo().userinfo.userid;
        }

        if (!TextUtils.isEmpty(recordId)) {
            roomType = "HISTORY";
        }

        callback=new RoomStatisticsCallback(this,this);
        serverApi.getRoomStatistics(userId, roomType, roomId, recordId, callback);

        // The task captures the same userId and roomType, so each poll repeats this query.
        Runnable run = new StatisticsPollTask(this,serverApi,userId,roomType);
        // Posted on tvTimeCount. onResume sets isRunning and posts the task again.
        tvTimeCount.postDelayed(refreshRunnable = run, 10000);
    }

    /**
     * Null until requestStatistics runs, which is why onResume checks it.
     */
    Runnable refreshRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getInstance().register(this);
        appContext = getActivity().getApplicationContext();
        activity = getActivity();
        // Read in onCreate so initViews and requestStatistics see it.
        guestId = getArguments().getString("GUEST_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_play_user, container, false);

        initViews();
        requestStatistics();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // tvTimeCount was set in initViews; removing here drops any poll still queued.
        tvTimeCount.removeCallbacks(refreshRunnable);

        isRunning = false;
        activity = null;

        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        isRunning = false;
        tvTimeCount.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
        if (refreshRunnable != null) {
            // Removing first leaves at most one queued copy of the poll.
            tvTimeCount.removeCallbacks(refreshRunnable);
            tvTimeCount.postDelayed(refreshRunnable, 10000);
        }
    }


}
