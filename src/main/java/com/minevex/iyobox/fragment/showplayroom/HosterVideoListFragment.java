/*
 * Shows the host's video list for one troom in a ControlListView. The troom id arrives as the
 * "TroomId" argument from newInstance. onCreateView builds fresh lists and an adapter over them,
 * and onResume requests the play status. Otto events then replace the list contents in place and
 * notify the adapter, while the delete-all and add-video buttons open a confirm dialog or an
 * AddVideoDialog. Bus registration follows the view: onCreateView registers and onDestroyView
 * unregisters.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.TheStudio.HosteVideoListAdapter;
import com.minevex.iyobox.controller.ControlListView;
import com.minevex.iyobox.event.DeletedVideoHolder;
import com.minevex.iyobox.event.Spacer;
import com.minevex.iyobox.event.VideoHolder;
import com.minevex.iyobox.event.VideoStateHolder;
import com.minevex.iyobox.httpserver.TelecastRoomVideoApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel.TroomvideolistEntity;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.view.AddVideoDialog;
import com.minevex.iyobox.view.bscyFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HosterVideoListFragment extends bscyFragment {
    /**
     * Holds references to videoList, videoStates and troomIds, so the event handlers clear and
     * refill those lists rather than replacing them.
     */
    HosteVideoListAdapter adapter;
    Context context;
    @Bind(R.id.m_l_video_list) ControlListView mLVideoList;
    View rootView;
    Handler handler;
    WeakReference<bscyFragment> fragmentRef;
    List<TroomvideolistEntity> videoList;
    List<Integer> videoStates;
    List<String> troomIds;
    /**
     * The troom id travels in the arguments under "TroomId", and onCreateView reads it back from
     * there.
     */
    public static bscyFragment newInstance(String troomId){
        bscyFragment fragment = new HosterVideoListFragment();
        Bundle args = new Bundle();
        args.putString("TroomId",troomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.rl_delete_all) RelativeLayout mRlDeleteAll;
    @Bind(R.id.rl_add_video) RelativeLayout mRlAddVideo;
    String troomId = null;
    int pageNo = 0;
    /**
     * Confirmation is asked whenever there is at least one video; with no entries the click does
     * nothing.
     */
    @OnClick(R.id.rl_delete_all)
    void detele_all() {
        if (videoList.size()>0)
        DialogUtils.showConfirmDialog(getActivity(),
                R.string.dialog_delete_all_video, new DeleteDialogOkListener(this));
    }

    /**
     * Sends a CLEAR request with "0" for the logged-in user's videos; VideoListResponseHandler
     * takes the reply.
     */
    final void clearVideoList() {
        new TelecastRoomVideoApi().addOrDeleteVideo(String.valueOf(appGlobal.userinfo.userid), "CLEAR", "0",
                new VideoListResponseHandler(this, this));
    }


    /**
     * Replaces the shown videos with those of the deleted-video payload; videoStates and troomIds
     * are left as they are.
     */
    @Subscribe
    public void NotifyDeteleFullPianDanStudioInfo(DeletedVideoHolder holder){
        if (videoList.size()!=0) {
            videoList.clear();
        }
        videoList.addAll(holder.deletedVideo.getListVideoInfo());
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the videos and reduces videoStates to the single state in the payload; troomIds is
     * untouched.
     */
    @Subscribe
    public void NotifyFullPianDanStudioInfo(VideoHolder videoHolder){
        if (videoList.size()!=0) {
            videoList.clear();
        }
        if (videoStates.size()!=0){
            videoStates.clear();
        }
        videoStates.add(videoHolder.video.getVideoState());
        videoList.addAll(videoHolder.video.getListVideoInfo());
        adapter.notifyDataSetChanged();
    }

    /**
     * A play-over event triggers a fresh play-status request.
     */
    @Subscribe
    public void NotifyPlayOver(Spacer spacer){
         loadVideos();
    }
    /**
     * Replaces all three lists from the payload, leaving one troom id, one state and that state's
     * videos. For example, troomIds goes from [A] to [B].
     */
    @Subscribe
    public void NotifyPianDanStudioState(VideoStateHolder holder){
        if (videoStates.size()!=0){
            videoStates.clear();
        }
        if (troomIds.size()!=0){
            troomIds.clear();
        }
        troomIds.add(holder.state.getTroomId());
        videoStates.add(holder.state.getVideoState());
        if (videoList.size()!=0){
            videoList.clear();
        }

        videoList.addAll(holder.state.getListVideoInfo());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Needs context and the three lists created in onCreateView. It also turns interception on for
     * the list view.
     */
    public void setupAdapter() {
        adapter = new HosteVideoListAdapter(videoStates,troomIds,appGlobal,context,videoList,
                new VideoListDataListener(this),new VideoAdapterListener(this));

        mLVideoList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mLVideoList.setOnItemClickListener(new VideoItemClickListener(this));
        mLVideoList.setIntercepting(true);
    }


    /**
     * The root view is inflated only once and then reused. The lists and adapter, however, are
     * rebuilt on every call, so earlier contents are dropped until the next load. troomId is read
     * after setupAdapter and becomes the first troomIds entry.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == rootView)
            rootView = inflater.inflate(R.layout.fragment_video_list, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getInstance().register(this);
        fragmentRef = new WeakReference<bscyFragment>(this);
        context = getActivity();
        videoList  = new ArrayList<>();
        videoStates = new ArrayList<>();
        troomIds = new ArrayList<>();
        setupAdapter();
        troomId = getArguments().getString("TroomId");
        troomIds.add(troomId);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * Asks for the play status of troomId for the logged-in user; PlayStatusResponseHandler takes
     * the reply.
     */
    public void loadVideos() {
            new TelecastRoomApi().getPlayStatusInfo(String.valueOf(appGlobal.userinfo.userid), troomId, new PlayStatusResponseHandler(this, this));
    }


    /**
     * Reloading here refreshes the list every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadVideos();
    }

    /**
     * Opens the add-video dialog with a listener for refreshing this list.
     */
    @OnClick(R.id.rl_add_video)
    void  rl_add_video() {
        AddVideoDialog dialog = new AddVideoDialog(context,new VideoListRefreshListener(this));
        dialog.show(getFragmentManager(), "");
    }
}
