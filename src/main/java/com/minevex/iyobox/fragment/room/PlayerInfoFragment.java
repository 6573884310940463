/*
 * Fragment showing player info for a room or video. onCreate registers with the EventBus and reads
 * the nickname and record id from the host intent; onCreateView binds views, applies visibility
 * and edit state, then loads either by room and record through ServerApi or by video id through
 * VideoInfoApi. A VideoChangeEvent switches it to loading by video id, and results come back
 * through PlayerInfoCallback or VideoInfoCallback.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.event.VideoChangeEvent;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.VideoInfoApi;
import com.minevex.iyobox.model.PlayerInfo;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.EventBus;

public class PlayerInfoFragment extends Fragment {
    private View rootView;
    @Bind(R.id.rl_pio_info) RelativeLayout mRlVideoInfo;

    @Bind(R.id.tv_play_info_starname) TextView tv_pio_starname;// 明星名字
    @Bind(R.id.tv_play_info_starworks) TextView iv_pio_starworks;// 作品名字
    @Bind(R.id.tv_play_info_actor) TextView tv_pio_actor;// 演唱者
    @Bind(R.id.tv_play_info_type) TextView tv_pio_type;
    @Bind(R.id.tv_play_info_theblues) TextView tv_pio_theblues;
    @Bind(R.id.tv_play_info_sumbles) TextView tv_pio_sumbles;
    @Bind(R.id.iv_play_info_img) ImageView iv_pio_img;// 图片
    @Bind(R.id.btn_save_intro) Button mBtnEditIntro;// 简介
    @Bind(R.id.tv_play_info_introduce) EditText tv_pio_introduce;// 简介

    String nickname;
    // 数据源对象
    PlayerInfo playerInfo;
    Video video;
    /**
     * Never null after onCreate: a missing Recordeid extra becomes an empty string, which
     * loadPlayerInfo treats as no record.
     */
    private String recordId; //record id

    private boolean hidden  = false;
    /**
     * editable is read only in updateViewState, so a setEditable call takes effect at the next
     * updateViewState, such as the one in onCreateView.
     */
    private boolean editable = false;
    boolean refreshPending =  false;

    private String userId;
    /**
     * Once a VideoChangeEvent sets this, each later onCreateView reloads by videoId instead of by
     * room.
     */
    private boolean loadedByVideoId = false;
    private String videoId;

    Handler handler = new PlayerInfoHandler(this);

    /**
     * Needs bound views and an attached activity: it applies hidden, reads the logged-in user id,
     * clears refreshPending and locks the introduce field.
     */
    public void updateViewState(){
        // 先检查是否应该隐藏
        mRlVideoInfo.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // The introduce field is disabled every time; only the save button and focus flags depend
        // on editable.
        tv_pio_introduce.setEnabled(false);
        // 获取本地userID
        BscyApplication application = (BscyApplication) getActivity().getApplicationContext();
        userId = String.valueOf(application.getLoginInfo().userinfo.userid);
        // 修改refreshPending，重置为正常状态
        refreshPending = false;
        if(!editable){
            mBtnEditIntro.setVisibility(View.GONE);
            tv_pio_introduce.setClickable(false);
            tv_pio_introduce.setFocusable(false);
            tv_pio_introduce.setSelected(false);
            tv_pio_introduce.setEnabled(false);
        }
    }

    public void setEditable(boolean editable){
        this.editable = editable;
    }

    /**
     * Request type is HISTORY when a record id is present and SROOM when it is empty; e.g. no
     * Recordeid extra gives SROOM with an empty record id. The room id comes from the RoomID
     * intent extra.
     */
    public void loadPlayerInfo(){
        ServerApi serverApi = new ServerApi();
        String type = "";
        if (!TextUtils.isEmpty(recordId)){
            type = "HISTORY";
        }else{
            type = "SROOM";
        }
        serverApi.getRoomPlayInfo(
                userId,
                type,
                getActivity().getIntent().getStringExtra("RoomID"),
                recordId,
                new PlayerInfoCallback(this, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events can arrive while no view
        // exists.
        EventBus.getInstance().register(this);
        nickname = getActivity().getIntent().getStringExtra("nickname");
        recordId = getActivity().getIntent().getStringExtra("Recordeid");
        if (TextUtils.isEmpty(recordId)){
            recordId = "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2130903230, container, false);
        ButterKnife.bind(this, rootView);
        // Must run before either load, since it sets the userId that both requests send.
        updateViewState();
        if (loadedByVideoId){
            updateInfoByVideoID(new VideoChangeEvent(videoId,""));
        }else {
            loadPlayerInfo();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



    @com.squareup.otto.Subscribe
    public void updateInfoByVideoID(VideoChangeEvent event){
        // The flag and id are stored before the userId check, so a deferred event is not lost.
        loadedByVideoId = true;

        videoId = event.getVideoId();
        // Before the first view, onCreateView loads by this video id once userId is set.
        if (userId == null){
            return;
        }
        VideoInfoApi.getVideoInfo(videoId,userId,new VideoInfoCallback(this, this));
    }

}
