/*
 * Shows a live room's summary to a viewer. onCreateView binds the layout's views, loadRoomData
 * copies the room and host details from the host activity's Intent into string fields, and
 * updateViews writes those strings into the views. The Intent's boolean isInvokeStartRoom decides
 * whether its DATA extra is read as a ShowPlayRoomEnterModel (someone else's room) or as a
 * StartStudioRoomModel (the host entering their own room). The three steps must run in that order:
 * updateViews reads what loadRoomData stored and writes into fields that binding fills.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.StartStudioRoomModel;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.view.bscyFragment;

/**
 * 访客模式 直播间信息 fragment
 */
public class GuestShowPlayRoomFragment extends bscyFragment {

    @Bind(R.id.mTvRoomName)
    TextView mTvRoomName;
    @Bind(R.id.mIvPlayType)
    ImageButton mIvPlayType;
    @Bind(R.id.mTvDoorNumber)
    TextView mTvDoorNumber;
    @Bind(R.id.mTvTicketNumber)
    TextView mTvTicketNumber;
    @Bind(R.id.mLvHosterPhoto)
    ImageView mLvHosterPhoto;
    @Bind(R.id.mTvHosterName)
    TextView mTvHosterName;
    @Bind(R.id.mTvHosterHint)
    TextView mTvHosterHint;

    View view;
    private Intent intent;
    private ShowPlayRoomEnterModel enterRoomModel;
    private StartStudioRoomModel startStudioRoomModel; //接收主持开自己房间数据

    String userId;
    /**
     * Filled only by loadRoomData. Numeric ids and counts are turned into text with
     * String.valueOf, so updateViews can pass them straight to setText.
     */
    private String troomId, ticketNumber, roomCode, telecastWay, telecastIntro,
            telecastNumber, troomName, userName, userAvatar;

    private TelecastRoomApi roomHttpApi;
    private String TAG = "GuestShowPlayRoomFragment";

    public GuestShowPlayRoomFragment() {
    }

    private void loadRoomData() {
        // Everything comes from the activity's Intent. When getIntent returns null, every field
        // stays null and updateViews has nothing to show.
        intent = getActivity().getIntent();
        roomHttpApi = new TelecastRoomApi();
        if (intent != null) {
            // A missing flag defaults to false, which selects the visitor branch and the
            // ShowPlayRoomEnterModel cast.
            if (!intent.getBooleanExtra("isInvokeStartRoom", false)) {
                //表示是主播以外的用户进的房间
                enterRoomModel = (ShowPlayRoomEnterModel) intent.getSerializableExtra("DATA");
                troomId = String.valueOf(enterRoomModel.troom_info.troom_id);
                ticketNumber = String.valueOf(enterRoomModel.troom_info.ticket_num);
                roomCode = enterRoomModel.troom_info.code;
                telecastWay = enterRoomModel.troom_info.telecast_way;
                telecastIntro = enterRoomModel.troom_info.telecast_intro;
                telecastNumber = enterRoomModel.troom_info.telecast_number;
                troomName = enterRoomModel.troom_info.troom_name;
                userName = enterRoomModel.user_info.user_name;
                userAvatar = enterRoomModel.user_info.user_avatar;
                userId = String.valueOf(enterRoomModel.user_info.user_id);
            } else {
                //表示是主持进自己开的房间
                startStudioRoomModel = (StartStudioRoomModel) intent.getSerializableExtra("DATA");
                troomId = String.valueOf(startStudioRoomModel.troom_info.troom_id);
                ticketNumber = String.valueOf(startStudioRoomModel.troom_info.ticket_num);
                // Unlike the visitor branch, the room code here comes from the roomPassWord extra
                // rather than from the model.
                roomCode = intent.getStringExtra("roomPassWord");
                telecastWay = startStudioRoomModel.troom_info.telecast_way;
                telecastIntro = startStudioRoomModel.troom_info.telecast_intro;
                telecastNumber = startStudioRoomModel.troom_info.telecast_number;
                troomName = startStudioRoomModel.troom_info.troom_name;
                userName = startStudioRoomModel.user_info.user_name;
                userAvatar = startStudioRoomModel.user_info.user_avatar;
                userId = String.valueOf(startStudioRoomModel.user_info.user_id);
            }
        }
    }


    @TargetApi(16)
    private void updateViews() {
        // Needs loadRoomData to have run and the @Bind fields to be bound, since it writes into
        // those views.
        mTvTicketNumber.setText(ticketNumber);
        mTvDoorNumber.setText(telecastNumber);
        mTvRoomName.setText(troomName);

        // 根据直播方式选择图标
        Drawable drawable = getResources().getDrawable(R.mipmap.airdrop);
        // telecastWay must be non-null because equals is called on it. The first matching prefix
        // wins: opPrefix and any unmatched value keep the airdrop icon chosen above, encPrefix
        // gives auction, and invPrefix gives luckydraw.
        if (telecastWay.equals(AppConfig.opPrefix)) {
            drawable = getResources().getDrawable(R.mipmap.airdrop);
        } else if (telecastWay.equals(AppConfig.encPrefix)) {
            drawable = getResources().getDrawable(R.mipmap.auction);
        } else if (telecastWay.equals(AppConfig.invPrefix)) {
            drawable = getResources().getDrawable(R.mipmap.luckydraw);
        }

        mIvPlayType.setBackgroundDrawable(drawable);
        mTvHosterHint.setText(telecastIntro);
        mTvHosterName.setText(userName);
        ImageLoaderHelper.showImage(mLvHosterPhoto, userAvatar);
        mLvHosterPhoto.setOnClickListener(new NewRoomAttOpener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated against container without attaching to it; the returned view is what the
        // fragment shows.
        view = inflater.inflate(R.layout.fragment_guest_showplay_room, container, false);
        // Binding comes first so that updateViews, which runs after loadRoomData, finds non-null
        // views.
        ButterKnife.bind(this, view);
        loadRoomData();
        updateViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
