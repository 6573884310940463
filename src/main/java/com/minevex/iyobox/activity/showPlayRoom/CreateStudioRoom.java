/*
 * Screen where a user sets up a video studio room before entering it. onCreate binds the views,
 * reads the room id from the launching intent, requests the user's video list and attaches a
 * RecyclerView adapter. The toggle button cycles roomMode, and the two EditTexts hold an optional
 * password and ticket. intoStudio validates these and passes everything to
 * ShowPlayRoomServerUtils.enterRoomWithCode. Server replies go to handler objects that receive
 * this activity. Shared fields such as userId, initList and videoAdapter link the loading, list
 * and entry steps. The clear button opens a confirmation dialog whose buttons are handled by
 * listener objects.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.SearchFavoriteVideoActivity;
import com.minevex.iyobox.adapter.NewLeftCollectPieceOfSingleAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.TelecastRoomVideoApi;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.SyLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CreateStudioRoom extends BaseActivity {
    @Bind(R.id.im_backgroud)
    ImageView im_backgroud;
    @Bind(R.id.tv_backgroud)
    TextView tv_backgroud;
    @Bind(R.id.mlv_video)//播单
    RecyclerView mlv_video;

    @Bind(R.id.scrollview)
    ScrollView scrollView;
    @Bind(R.id.mim_ed_mima)  //更改密码ImageButton
    ImageButton mim_ed_mima;
    @Bind(R.id.mim_ed_door_num)    //更改门票ImageButton
    ImageButton mim_ed_door_num;
    @Bind(R.id.met_mima)   //输入秘密的EditText
    EditText met_mima;
    @Bind(R.id.met_door_num)
    EditText met_door_num; //输入门票的EditText
    @Bind(R.id.tv_piandannum)
    TextView tv_piandannum; //播单数
    @Bind(R.id.tv_num)
    TextView tv_num;  //视频数
    @Bind(R.id.mim_into_studio)
    ImageButton mim_into_studio;   //进入演播室

    @Bind(R.id.tv_room_name) //房间名
            EditText tv_room_name;
    @Bind(R.id.imbt_ok) //变开关
    ImageButton imb_ok;

    @Bind(R.id.tv_open) //变开关
    TextView tv_open;

    /**
     * Handed to the adapter as a value at creation only, so later changes here do not reach it.
     */
    int currentIndex = 0;
    NewLeftCollectPieceOfSingleAdapter videoAdapter;

    /**
     * isHidden decides what the next change() click does and is flipped after every click.
     * isPublic picks between the encrypted and public modes on the clicks where isHidden is false.
     */
    boolean isHidden = true;  //隐身
    boolean isPublic = true;  //公开或加密
    String userId;
    String roomId;

    int pageIndex = 0;
    int pageTotal = 0;
    int pageSize = 12;
    /*播单*/
    List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> initList;
    /**
     * Weak reference to this activity, checked in intoStudio before anything is validated or sent.
     */
    WeakReference<BaseActivity> selfRef;
    /**
     * Mode code sent when entering the room. change() sets it to "INV", "ENC" or "OP", and
     * intoStudio only sends a request for these three values.
     */
    String roomMode = "OP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createstudioroom);
        //注解
        ButterKnife.bind(this);
        selfRef = new WeakReference<BaseActivity>(this);

        /*获取用户信息*/
        userId = String.valueOf(loginInfo.userinfo.userid);


        // Created before initRecyclerView, which hands this list to the adapter.
        initList = new ArrayList<>();

        // Puts the page back at its top when the screen opens.
        scrollView.smoothScrollTo(0, 0);
        // Must run after ButterKnife.bind because it attaches a watcher to tv_room_name, which is
        // null until then.
        initRoomData();

        //视频列表加载
        loadVideoList();
        // Also attaches the password and ticket watchers, so those fields have no watcher before
        // this call.
        initRecyclerView();
    }

    /**
     * Sets up the list with a vertical SyLinearLayoutManager and an adapter over initList, then
     * attaches the text watchers to the password and ticket fields. setHasFixedSize tells the
     * RecyclerView that its own size does not depend on the adapter's contents.
     */
    public void initRecyclerView() {
        mlv_video.setHasFixedSize(true);

        SyLinearLayoutManager layoutManager = new SyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mlv_video.setLayoutManager(layoutManager);
        mlv_video.setItemAnimator(new DefaultItemAnimator());
        // CreateStudioPianDanListener wraps this activity for callbacks from the adapter.
        // currentIndex and userId are passed as they are at this moment.
        videoAdapter = new NewLeftCollectPieceOfSingleAdapter(this,initList, currentIndex, userId,new CreateStudioPianDanListener(this));

        mlv_video.setAdapter(videoAdapter);
        videoAdapter.notifyDataSetChanged();

        met_mima.addTextChangedListener(new RoomPasswordWatcher(this));
        met_door_num.addTextChangedListener(new RoomPasswordConfirmWatcher(this));
    }

    /**
     * 添加视频
     */
    @OnClick(2131624126)
    void add_video() {
        // Opens the search screen. When this screen comes back, onRestart reloads the list.
        startActivity(new Intent(this, SearchFavoriteVideoActivity.class));
    }


    @OnClick(R.id.rl_back)
    void back() {
        finish();
    }

    /**
     * 隐身  公开  私密
     */
    @OnClick(R.id.imbt_ok)
    void change() {
        // Starting from isHidden = true and isPublic = true, the first click gives INV with the
        // off image and the second gives OP with the on image. The third click gives INV again,
        // and so on. ENC is reached only on a non-hidden click while isPublic is false.
        if (isHidden) {
            tv_open.setText("隐身");
            roomMode = "INV";
            imb_ok.setBackgroundResource(R.drawable.tot_off);
        } else {
            if (!isPublic) {
                //切换为加密
                tv_open.setText("加密");
                roomMode = "ENC";
                imb_ok.setBackgroundResource(R.drawable.tot_on);
            } else {
                //切换为公开
                roomMode = "OP";
                tv_open.setText("公开");

                imb_ok.setBackgroundResource(R.drawable.tot_on);
            }
        }

        // Flipped after the mode is applied, so the branch above always acts on the value from
        // before this click.
        isHidden = !isHidden;

    }

    //清空视频
    @OnClick(R.id.mim_delete)
    void detele() {
        // Only shows the dialog. ConfirmDialogListener and DismissDialogListener receive this
        // activity and handle the two buttons.
        new AlertDialogWrapper.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(getResources().getString(R.string.dialog_studio))
                .setPositiveButton(R.string.dialog_ok, new ConfirmDialogListener(this))
                .setNegativeButton(R.string.dialog_canset, new DismissDialogListener(this))
                .show();
    }

    public void initRoomData() {
        // Null when the launching intent carries no "TRoomID" extra.
        roomId = getIntent().getStringExtra("TRoomID");
        tv_room_name.addTextChangedListener(new RoomNameLengthWatcher(this));
    }

    public void loadVideoList() {
        // Requests the current video list of userId with 1 as the second argument. The reply goes
        // to VideoListResponseHandler, which is given this activity.
        ServerApi api = new ServerApi();
        api.getUserVideoListCurrent(userId, 1, new VideoListResponseHandler(this, this));
    }

    public void clearVideoList() {
        TelecastRoomVideoApi api = new TelecastRoomVideoApi();
        // Sends the "CLEAR" action for userId with "0" as the video id argument. The reply goes to
        // StudioResponseHandler, which is given this activity.
        String videoId = "0";
        api.addOrDeleteVideo(userId, "CLEAR", videoId,
                new StudioResponseHandler(this, this));
    }

    //初始化演播室并进入
    @OnClick(R.id.mim_into_studio)
    void intoStudio() {
        // An empty password is sent as a single space and an empty ticket as "0". The password
        // and ticket checks trim the text, and the trimmed text is what gets sent.
        String createType = "VIDEO";//视频类型
        String password = "";//密码
        String ticket = "";//门票
        // Sent as a single space on every entry from this screen.
        String maxAudience = " ";//最大观众数
        String roomName;//房间name

        /*房间名*/
        roomName = tv_room_name.getText().toString();
        // The checks run in a fixed order: password first, then ticket, then mode. A password
        // passes when its trimmed text is 0 to 4 digits. For example, "0123" passes, while "12345"
        // or "ab" fail. A failing password is cleared with a toast, and the ticket is never looked
        // at.
        if (selfRef.get() != null) {

            //密码验证
            if (met_mima.getText().toString().trim().matches("^[0-9]{0,4}$") ||
                    TextUtils.isEmpty(met_mima.getText().toString())) {
                //密码为空是处理
                if (TextUtils.isEmpty(met_mima.getText().toString().trim())) {
                    password = " ";
                } else {
                    password = met_mima.getText().toString().trim();//通过验证输入四位数字
                }

                //门票验证
                if (TextUtils.isEmpty(met_door_num.getText().toString()) || met_door_num.getText().toString().trim().matches("^[0-9]{0,5}$")) {
                    //门票为空处理
                    if (TextUtils.isEmpty(met_door_num.getText().toString().trim())) {
                        ticket = "0";
                    } else {
                        ticket = met_door_num.getText().toString().trim();//通过验证输入五位数字
                    }

                    //进入演播室部分
                    if (roomMode.equals("INV")) {   //隐身必须设置门票密码
                        // Hidden mode needs at least one of the two fields filled. The test reads
                        // the untrimmed text, so a field holding only spaces counts as filled.
                        if (TextUtils.isEmpty(met_door_num.getText().toString()) && TextUtils.isEmpty(met_mima.getText().toString())) {
                            //门票和密码所有为空
                            ToastUtils.showToastText(this, "密码和门票不能全为空");
                        } else {
                            //密码和门票随便输入一个即可
                            ShowPlayRoomServerUtils.enterRoomWithCode(this,
                                    userId,
                                    roomId,
                                    roomName,
                                    createType,
                                    roomMode,
                                    String.valueOf(0),
                                    password,
                                    ticket,
                                    maxAudience);
                        }
                    } else {//不选隐身
                        // Public and encrypted rooms are entered with whatever password and ticket
                        // passed the checks, including the " " and "0" defaults.
                        if (roomMode.equals("OP") || roomMode.equals("ENC")) {//公开和加密
                            //公开或加密不需要密码和门票
                            ShowPlayRoomServerUtils.enterRoomWithCode(this,
                                    userId,
                                    roomId,
                                    roomName,
                                    createType,
                                    roomMode,
                                    String.valueOf(0),
                                    password,
                                    ticket,
                                    maxAudience);
                        }
                    }

                } else {
                    // Reached for a ticket like "123456" or "12a". Only the ticket field is
                    // cleared, and the accepted password stays.
                    met_door_num.setText("");
                    ToastUtils.showToastText(CreateStudioRoom.this, "门票应是5位数数字，清重新填写~");
                }
            } else {
                // Clears the password field, and nothing is sent.
                met_mima.setText("");
                ToastUtils.showToastText(CreateStudioRoom.this, "密码应是4位数（字母以及数字），清重新填写~");
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the binder's unbind, which sets the view fields to null, so no view field may be
        // read after this.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the list again each time the activity returns from being stopped, such as after
        // the screen opened by add_video closes.
        loadVideoList();
    }


}
