/*
 * Lists a room's videos inside a pull-to-refresh layout for a guest. newInstance stores the room
 * id in the arguments. onCreateView binds the views, registers on the event bus, reads that id,
 * creates the empty lists, builds the adapter and requests the play status through
 * TelecastRoomVideoApi. GuestVideoPlayStatusHandler receives the reply. A GuestVideoStateHolder
 * event clears videoIds and sends the request again. onDestroyView unregisters from the bus and
 * unbinds the views.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.TheStudio.RoomVideoAdapter;
import com.minevex.iyobox.event.GuestVideoStateHolder;
import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GuestVideoListFragment extends bscyFragment {
	@Bind(R.id.swipyrefreshlayout)SwipyRefreshLayout mSwipeRefreshMsgs;
	@Bind(R.id.lvPianDan) ListView mLvPianDan;
	View rootView;
	WeakReference<bscyFragment> selfRef;
	String troomId;
	RoomVideoAdapter videoAdapter;
	Context context;
	List<TheStudioRoomModel.TroomvideolistEntity> videoList;
	/**
	 * Puts the room id under "GuestTroomId" so that onCreateView can read it back from
	 * getArguments.
	 */
	public  static final bscyFragment newInstance(String troomId){
		bscyFragment fragment = new GuestVideoListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("GuestTroomId", troomId);
		fragment.setArguments(bundle);
		return fragment;
	}
	/**
	 * Called by the event bus while the fragment is registered, which lasts from onCreateView to
	 * onDestroyView.
	 */
	@com.squareup.otto.Subscribe
    public void NotifyStudioGuestVideo(GuestVideoStateHolder result){
		// Empties the same list object given to the adapter, so the reload starts with no ids kept
		// from earlier.
		if(videoIds.size()!=0){
			videoIds.clear();
		}
		loadVideoList();
    }
	public void setupList() {
		// The refresh listener receives this fragment.
		mSwipeRefreshMsgs.setOnRefreshListener(new GuestVideoListRefreshListener(this));
		// The adapter keeps the videoList and videoIds objects it is given, so later changes to
		// those lists show up once the adapter is notified.
		videoAdapter = new RoomVideoAdapter(context, videoList,videoIds);
		mLvPianDan.setAdapter(videoAdapter);
		videoAdapter.notifyDataSetChanged();
	}
	
	public void loadVideoList() {
		// loginInfo comes from bscyFragment; the user id and room id go to the request as strings.
		TelecastRoomVideoApi.getPlayStatusInfo(String.valueOf(loginInfo.userinfo.userid), troomId, new GuestVideoPlayStatusHandler(this, this));
	}
	List<Integer>videoIds;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates only the first time; later calls reuse the same view for as long as the
		// fragment object lives.
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.guest_video_list_fragment, container,false);
		}

		ButterKnife.bind(this,rootView);
		// Pairs with the unregister in onDestroyView, so each view creation registers exactly
		// once.
		EventBus.getDefault().register(this);
		troomId = getArguments().getString("GuestTroomId");
		Log.i("zhangsanzhangsan", "zhangsan:"+troomId);
		context = getActivity();
		// The lists are created again on every view creation and must exist before setupList hands
		// them to the adapter.
		videoIds = new ArrayList<>();
		selfRef = new WeakReference<bscyFragment>(this);
		videoList = new ArrayList<>();
		setupList();
		loadVideoList();
		return rootView;
	}

	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		ButterKnife.unbind(this);

	}
	
}
