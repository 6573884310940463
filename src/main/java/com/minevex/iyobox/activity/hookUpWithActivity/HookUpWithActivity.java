/*
 * Runs the home screen. onCreate binds views, registers on the event bus, requests the
 * recommendation list, sets up the navigation drawer and its header, connects chat if needed, asks
 * the server for the user's play info and checks for a newer app version. The room the user is in
 * is tracked through mRoleType ("Host", "Guest" or "ShowRoomGuest") and three room lists that are
 * always read at index 0. Bus events fill the pending room fields and open confirm dialogs, and
 * public methods carry out the matching server calls. onResume reloads login data, the unread
 * badge and the room lists, and onActivityResult chains a camera or gallery pick into a crop whose
 * bitmap is posted on the bus.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.baidu.android.pushservice.PushManager;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.activity.CharismaRankActivity;
import com.minevex.iyobox.activity.FollowActivity;
import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.MyCollectionActivity;
import com.minevex.iyobox.activity.MyFundActivity;
import com.minevex.iyobox.activity.PersonalSettingActivity;
import com.minevex.iyobox.activity.SearchActivity;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.activity.UserChatListActivity;
import com.minevex.iyobox.activity.UserMessage;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.HookUpAndPieceHomePageAdapter;
import com.minevex.iyobox.data.extra.EmptyMarker;
import com.minevex.iyobox.data.extra.TipCloseShowRoomEvent;
import com.minevex.iyobox.data.extra.PlaylistEvent;
import com.minevex.iyobox.httpserver.HomePageApi;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.UpdateChangeBroImg;
import com.minevex.iyobox.model.homepager.HomePageBottomUserPlayInfoDeatilModel;
import com.minevex.iyobox.model.homepager.HomePageInfoModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.BitmapFileLoader;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.MessageCallback2;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.RoleTypeEnum;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.VersionUtils;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.util.sqlite.ChatDao;
import com.minevex.iyobox.view.DialogHelper;
import com.minevex.iyobox.view.MenuItemView;
import com.minevex.iyobox.view.PagerSlidingTabStrip;
import com.minevex.iyobox.view.WaitProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.packet.Packet;

public class HookUpWithActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener, MessageCallback2 {

    String mPendingStatus = "";
    String mPendingAction = "";
    String mPendingTarget = "";
    @Bind(R.id.tabs)
    PagerSlidingTabStrip mTabs;
    @Bind(R.id.recommend_pager)
    ViewPager mRecommendPager;
    @Bind(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @Bind(R.id.imgBtn_search)
    ImageButton mImgBtnSearch;
    @Bind(R.id.navigation_view)
    NavigationView navigationView;
    @Bind(R.id.btn_my_player)
    Button mBtnMyPlayer;
    @Bind(R.id.colse_room)
    ImageView mCloseRoom;
    @Bind(R.id.ll_index_bottom)
    LinearLayout mLlIndexBottom;
    @Bind(R.id.tv_index_bottom_name)
    TextView mTvIndexBottomName;
    @Bind(R.id.iv_index_bottom_picture)
    ImageView mIvIndexBottomPicture;
    @Bind(R.id.rl_index_bottom)
    RelativeLayout mRlIndexBottom;
    @Bind(R.id.tv_index_bottom_who_studio)
    TextView mTvIndexBottomWhoStudio;
    @Bind(R.id.view)
    View mView;

    /**
     * Unread chat count from the local database, refreshed in each onResume and used to drive the
     * chat list badge.
     */
    int mUnreadCount;
    /**
     * Set in initNavigationMenu: 3 when mIsSpecialRole is true, otherwise 2.
     */
    int mUserRoleLevel;
    TimerTask mTimerTask;
    Timer mTimer;
    boolean mFirstLoadDone = false;
    /**
     * Decides which room list and which dialog text the confirm methods use. Any value other than
     * "Host" or "Guest" falls into the show-room branch of confirmEnterStudio and
     * confirmEnterShowRoom.
     */
    String mRoleType;
    /**
     * Action type copied from the last bus event. closeStudio overwrites it with "Close" before
     * asking for confirmation.
     */
    String mRoomState;
    public String mTargetNickname;
    String mCurrentTitle;
    /**
     * Weak reference to this activity. refreshHeader and initNavigationMenu check it before
     * touching views.
     */
    WeakReference<BaseActivity> mSelfRef;
    /**
     * Layout params of the my-player button, captured in onCreate after binding.
     */
    RelativeLayout.LayoutParams mBeansLayoutParams;
    private String mUserIdText;
    /**
     * onPacket only posts an empty message with what = -123 to this handler, so all packet
     * handling happens inside the handler.
     */
    Handler mHandler;
    /**
     * Rebuilt from external storage and AppConfig.cameraImageName when the camera request (200)
     * returns.
     */
    private File mCameraFile;
    /**
     * Written by cropAvatarPreview before it launches crop request 4000, and read back when that
     * request returns. The value has to survive between those two calls.
     */
    private String mCropFilePath;
    com.minevex.iyobox.util.sqlite.ChatDao mMessageDb;
    XmppManager mChatConnection;
    boolean mIsSpecialRole;
    /**
     * mRoomNumber and the three extras are filled from bus events. mExtraOne holds roomId for
     * show-room events and troomId for playlist events.
     */
    public String mRoomNumber;
    public String mExtraOne;
    public String mExtraTwo;
    public String mExtraThree;
    MenuItemView mChatListMenuItem;
    MenuItemView mMessageMenuItem;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * Video group id from the last PlaylistEvent. sendRoomRequest sends it as the host id.
     */
    int mRoomId;
    /**
     * The three room lists start empty in onCreate and are cleared in place by reloadRoomLists.
     * Code that reads element 0 relies on the lists having been filled since the last clear.
     */
    List<HomePageBottomUserPlayInfoDeatilModel.OtherUserTRoom> mOtherUserTRooms;
    List<HomePageBottomUserPlayInfoDeatilModel.TRoom> mTRooms;
    List<HomePageBottomUserPlayInfoDeatilModel.OtherUserShowRoom> mOtherUserShowRooms;
    List<HomePageInfoModel.Info> mRecommendInfos;
    TextView mHeaderNameView;
    TextView mHeaderNicknameView;
    ImageView mHeaderAvatar;

    /**
     * 执行版本更新提示
     */
    private void checkVersionUpdate() {
        // The dialog appears only when VersionUtils reports the running version as older. The
        // negative button gets ConfirmClickListener and the positive button gets
        // DismissClickListener.
        Boolean isUpdate = VersionUtils.isOlderVersion(AppConfig.versionName, AppConfig.appVersion);
        if (isUpdate) {

            new AlertDialogWrapper.Builder(this)
                    .setTitle("版本更新提示")
                    .setMessage(AppConfig.versionTip)
                    .setNegativeButton("",
                            new ConfirmClickListener(this)
                    )
                    .setPositiveButton("",
                            new DismissClickListener(this)
                    )
                    .show();

        }
    }

    private void requestUserPlayInfo(){
        ServerApi serverApi = new ServerApi();
        // Takes the user id from the application's login info rather than the loginInfo field. The
        // reply goes to TodayResignHandler, which is given this activity twice.
        serverApi.sendGiftToLoginUser(String.valueOf(((BscyApplication) getApplicationContext()).getLoginInfo().userinfo.userid),new TodayResignHandler(this,this));
    }

    /**
     * Takes the navigation header at index 0 and makes its name text and avatar clickable; both
     * clicks reach onClick below.
     */
    private void initDrawer() {
        View navigationHeaderView = navigationView.getHeaderView(0);
        mHeaderNameView = (TextView) navigationHeaderView.findViewById(R.id.nagivationRoleNameTextView);
        mHeaderNicknameView = (TextView) navigationHeaderView.findViewById(R.id.nagivationNickNameTextView);
        mHeaderRoleIcon = (ImageView) navigationHeaderView.findViewById(R.id.nagivationRoleIconImageView);
        mHeaderAvatar = (ImageView) navigationHeaderView.findViewById(R.id.nagivationAvatarImageView);
        mHeaderNameView.setOnClickListener(this);
        mHeaderAvatar.setOnClickListener(this);
        Toolbar navigationToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(navigationToolbar);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                navigationToolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // The built-in drawer indicator is turned off and replaced with a menu icon, so a tap on
        // the toolbar's navigation button reaches HookUpDrawerToggleListener instead of the
        // toggle's own handling.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.menu_icon);
        mDrawerToggle.setToolbarNavigationClickListener(new HookUpDrawerToggleListener(this));
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState runs after the toggle is registered as the drawer listener, so the indicator
        // matches the drawer's current open state.
        mDrawerToggle.syncState();
    }

    ImageView mHeaderRoleIcon;

    /**
     * Sets the nickname, then shows a role icon only when one of the role branches matches;
     * otherwise the icon's visibility is left as it was. The avatar is loaded as a small image
     * from the user's image url.
     */
    private void refreshHeader() {
        if (mSelfRef.get() != null) {
            mHeaderNicknameView.setText(loginInfo.userinfo.nickname);
            if (!TextUtils.isEmpty(loginInfo.userinfo.role) && loginInfo.userinfo.role.equals("")) {
                mHeaderRoleIcon.setVisibility(View.VISIBLE);
                mHeaderRoleIcon
                        .setBackgroundResource(R.drawable.vip_customer);
            } else if (!TextUtils.isEmpty(loginInfo.userinfo.role) && loginInfo.userinfo.role.equals("")) {
                mHeaderRoleIcon.setVisibility(View.VISIBLE);
                mHeaderRoleIcon
                        .setBackgroundResource(R.drawable.vipcustomer_icon);
            } else if (!TextUtils.isEmpty(loginInfo.userinfo.role) && loginInfo.userinfo.role.equals("")) {
                mHeaderRoleIcon.setVisibility(View.VISIBLE);
                mHeaderRoleIcon
                        .setBackgroundResource(R.drawable.special_customer);
            }
            if(mSelfRef.get() != null) {
                ImageLoaderHelper.displaySmallImage(loginInfo.userinfo.imgurl, mHeaderAvatar);
            }
        }
    }

    private void refreshRoomData() {
        //获取未读数
        requestUnreadMessages();
    }

    private void requestUnreadMessages() {
        // The local unread count is read first and handed to the response handler together with
        // the server request, so the handler has both numbers.
        int unreadCount = mMessageDb.getUnreadCount();
        //通知服务器查询API
        ServerApi serverApi = new ServerApi();
        // If loginInfo is null, the request is sent with an empty id instead of failing.
        String opId = "";
        if (loginInfo != null) {
            opId = String.valueOf(loginInfo.userinfo.userid);
        }
        serverApi.getNewMsgCount(opId, new HookUpNewMsgHandler(this, this, unreadCount));
    }

    /**
     * Clears the lists in place, without replacing them, then asks for fresh room details. Until
     * the response arrives the lists are empty, so the size checks in enterRoomFromIndex make it
     * do nothing. loginInfo must not be null here.
     */
    final void reloadRoomLists() {
        //重置列表内容
        if (mOtherUserTRooms != null) {
            mOtherUserTRooms.clear();
        }
        if (mTRooms != null) {
            mTRooms.clear();
        }
        if (mOtherUserShowRooms != null) {
            mOtherUserShowRooms.clear();
        }
        HomePageApi.getUserPlayInfoDetail(String.valueOf(loginInfo.userinfo.userid), new HookUpBottomDataResponseHandler(this, this));
    }

    /**
     * Builds the confirmation text for the role in mRoleType and shows an OK/Cancel dialog. Each
     * role branch gets its own listener class.
     */
    private void confirmEnterStudio() {
        //关闭用户（Host）
        if ("Host".equals(mRoleType)) {
            String msg;
            if ("".equals(mRoomState)) {
                msg = "" + mTargetNickname + "的演播室吗？";
            } else {
                msg = getResources().getString(R.string.dialog_RelieveCurrentRoom);
            }
            // In the Host and Guest branches, an empty message shows a server error toast instead
            // of a dialog.
            if (TextUtils.isEmpty(msg)) {
                //提示错误
                ToastUtils.showToast(this, R.string.server_internalerror);
            } else {
                //提示确认
                DialogHelper.showOkCancelDialog(this, msg, new HookUpHostCloseDialogListener(this));
            }
        }
        //退房用户（Guest），
        else if ("Guest".equals(mRoleType)) {
            // Example: role "Guest", mRoomState "Close" and an empty mOtherUserTRooms. Neither
            // state test matches and the size check fails, so msg stays empty and the error toast
            // is shown.
            String msg;
            if ("".equals(mRoomState)) {
                if (mOtherUserTRooms.size() > 0 && !TextUtils.isEmpty(mOtherUserTRooms.get(0).OtherUserNickName)) {
                    msg = "" + mOtherUserTRooms.get(0).OtherUserNickName + "的演播室，进入自己的演播室吗？";
                } else {
                    msg = "";
                }
            } else if ("".equals(mRoomState)) {
                if (mOtherUserTRooms.size() > 0 && !TextUtils.isEmpty(mOtherUserTRooms.get(0).OtherUserNickName)) {
                    msg = "" + mOtherUserTRooms.get(0).OtherUserNickName + "的演播室，进入" + mTargetNickname + "";
                } else {
                    msg = "";
                }
            } else if (mOtherUserTRooms.size() > 0 && !TextUtils.isEmpty(mOtherUserTRooms.get(0).OtherUserNickName)) {
                msg = "" + mOtherUserTRooms.get(0).OtherUserNickName + "";
            } else {
                msg = "";
            }
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(this, R.string.server_internalerror);
            } else {
                //提示确认
                DialogHelper.showOkCancelDialog(this, msg, new HookUpGuestCloseDialogListener(this));
            }
        }
        //退直播用户（OUTshowRoom）
        else {
            // Unlike the other two branches, this one shows the dialog without checking for an
            // empty message. Its later cases also read element 0 of mOtherUserShowRooms without
            // checking the size.
            String msg;
            if ("".equals(mRoomState)) {
                if (mOtherUserShowRooms.size() > 0 && !TextUtils.isEmpty(mOtherUserShowRooms.get(0).OtherUserNickName)) {
                    msg = "" + mOtherUserShowRooms.get(0).OtherUserNickName + "的直播间，进入自己的演播室吗？";
                } else {
                    msg = "";
                }
            } else if ("".equals(mRoomState)) {
                msg = "" + mOtherUserShowRooms.get(0).OtherUserNickName + "的直播间，进入" + mTargetNickname + "";
            } else {
                msg = "" + mOtherUserShowRooms.get(0).OtherUserNickName + "";
            }
            DialogHelper.showOkCancelDialog(this, msg, new HookUpDialogCloseListener(this));
        }

    }

    /**
     * The text names the room being left (index 0 of the list for the role) and the target
     * nickname from the last show-room event. Any role other than Host or Guest reads
     * mOtherUserShowRooms.
     */
    private void confirmEnterShowRoom() {
        String msg = "";
        if ("Host".equals(mRoleType)) {
            msg = "解散自己的演播室，进入" + mTargetNickname + "的直播间吗？";
        } else if ("Guest".equals(mRoleType)) {
            msg = "" + mOtherUserTRooms.get(0).OtherUserNickName + "的演播室，进入" + mTargetNickname + "";
        } else {
            msg = "" + mOtherUserShowRooms.get(0).OtherUserNickName + "的直播间，进入" + mTargetNickname + "";
        }
        //提示确认
        DialogHelper.showOkCancelDialog(this, msg, new HookUpDialogRoleListener(this));
    }

    /**
     * Picks the first room of the list that matches mRoleType and enters it. An empty role does
     * nothing. For "Host", the room is used only when its TroomID is non-zero, and for the guest
     * roles only when OtherUserID is non-zero.
     */
    private void enterRoomFromIndex() {
        if (!TextUtils.isEmpty(mRoleType)) {
            String enterId = null;
            String enterName = null;
            String roomId = null;
            String videoId = null;
            //关闭用户（Host）
            if ("Host".equals(mRoleType)) {
                if (mTRooms != null && mTRooms.size() > 0 && mTRooms.get(0).TroomID != 0) {
                    enterId = String.valueOf(loginInfo.userinfo.userid);
                    enterName = String.valueOf(mTRooms.get(0).TroomNum);
                    roomId = String.valueOf(mTRooms.get(0).TroomID);
                    videoId = String.valueOf(mTRooms.get(0).VideoID);
                }
            }
            //退房用户（Guest），
            else if ("Guest".equals(mRoleType)) {
                if (mOtherUserTRooms != null && mOtherUserTRooms.size() > 0 && mOtherUserTRooms.get(0).OtherUserID != 0) {
                    enterId = String.valueOf(mOtherUserTRooms.get(0).OtherUserID);
                    enterName = String.valueOf(mOtherUserTRooms.get(0).OtherUserTroomNum);
                    roomId = String.valueOf(mOtherUserTRooms.get(0).OtherUserTroomID);
                    videoId = String.valueOf(mOtherUserTRooms.get(0).OtherUserVideoID);
                }
            }
            //退直播用户（OUTshowRoom）
            else if ("ShowRoomGuest".equals(mRoleType)) {
                if (mOtherUserShowRooms != null && mOtherUserShowRooms.size() > 0 && mOtherUserShowRooms.get(0).OtherUserID != 0) {
                    enterId = String.valueOf(mOtherUserShowRooms.get(0).OtherUserID);
                    enterName = String.valueOf(mOtherUserShowRooms.get(0).OtherUserSroomID);
                    roomId = String.valueOf(mOtherUserShowRooms.get(0).OtherUserVideoID);
                    //该方法单独处理
                    startShowRoomLive(enterId, enterName);
                }
                return;
            }
            //开始直播
            startRoomLive(enterId, roomId, enterName, videoId);
        }
    }


    /**
     * Any EmptyMarker on the bus reloads the bottom room lists.
     */
    @com.squareup.otto.Subscribe
    public void NotifyPieceRefreshModel(EmptyMarker marker) {
        reloadRoomLists();
    }

    /**
     * Copies the event into the pending fields before confirmEnterShowRoom reads them, so the
     * dialog text uses this event's nickname and role.
     */
    @com.squareup.otto.Subscribe
    public void NotifyTipCloseShowRoomModel(TipCloseShowRoomEvent clickModel) {
        //获得对应值
        mRoleType = clickModel.role;
        mRoomState = clickModel.actionType;
        mRoomNumber = clickModel.userId;
        mTargetNickname = clickModel.nickname;
        mExtraOne = clickModel.roomId;
        mExtraTwo = clickModel.troomNum;
        mExtraThree = clickModel.videoId;
        //任务提示调用接口
        confirmEnterShowRoom();
    }

    /**
     * Same as the handler above, but for a PlaylistEvent. It also sets mRoomId, which
     * sendRoomRequest later sends.
     */
    @com.squareup.otto.Subscribe
    public void NotifyTipCloseStudioModel(PlaylistEvent clickModel) {
        //获得对应值
        mRoleType = clickModel.role;
        mRoomState = clickModel.actionType;
        mRoomId = clickModel.videoGroupId;
        mRoomNumber = clickModel.userId;
        mTargetNickname = clickModel.nickname;
        mExtraOne = clickModel.troomId;
        mExtraTwo = clickModel.troomNum;
        mExtraThree = clickModel.videoId;
        confirmEnterStudio();
    }

    //跳转到下载地址
    public void addToStack() {
        Uri uri = Uri.parse(AppConfig.downloadUrl);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }


    public void sendRoomRequest(int roomId, String nickname) {
        // The host id comes from the mRoomId field, which the last PlaylistEvent set, not from the
        // roomId argument. The nickname goes only to TelecastAddHandler.
        String hostId = String.valueOf(this.mRoomId);

        com.minevex.iyobox.httpserver.video.TelecastRoomApi.operateVideoGroup(hostId, String.valueOf(loginInfo.userinfo.userid), "", "", new TelecastAddHandler(this, this, nickname));
    }


    /**
     * Reads element 0 of mOtherUserTRooms, so that list must be non-empty. The dialog is passed on
     * to the confirm listener.
     */
    public void leaveOtherRoom(DialogInterface dialog) {
        ShowPlayRoomServerUtils2.requestRoomInfo(HookUpWithActivity.this, String.valueOf(loginInfo.userinfo.userid),
                String.valueOf(mOtherUserTRooms.get(0).OtherUserTroomID), new HookUpPlaylistConfirmListener(this, dialog));
    }

    //裁剪图片
    public void cropAvatarPreview(Uri imageUri) {
        Date nowD = new Date();
        mCropFilePath = AppConfig.headImageCachePath + '/' + nowD.getTime() + ".jpg";
        File out = new File(mCropFilePath);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 90);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", false);
        intent.putExtra("circleCrop", "false");
        startActivityForResult(intent, 4000);
    }

    // 裁剪图片方法实现
    public void cropAvatarFromGallery(Uri uri, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 90);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 5000);
    }

    //开始直播房间
    public void startShowRoomLive(String enterId, String enterName) {
        final WaitProgressDialog progress = DialogUtils.showWaitDialog(this);
        RoomEnterUtils.enterRoom(this, String.valueOf(loginInfo.userinfo.userid), enterId, enterName, "LIVE", "", new LiveEndCancelableCallback(this, progress));
    }

    /**
     * 进入视频聊天房间
     */
    public void startRoomLive(String enterId, String enterName, String roomId, String videoId) {
        // The string form of livebeans is never empty, so myBeans always takes the livebeans
        // value.
        int myBeans = 0;
        if (!TextUtils.isEmpty(String.valueOf(loginInfo.userinfo.livebeans))) {
            myBeans = loginInfo.userinfo.livebeans;
        }
        // Entry needs non-empty enterId, enterName and roomId; videoId may be empty. If any of the
        // three is missing, no dialog is shown and no request is sent.
        if (!TextUtils.isEmpty(enterId) && !TextUtils.isEmpty(enterName) &&
                !TextUtils.isEmpty(roomId)) {
            final WaitProgressDialog progress = new WaitProgressDialog(this);
            progress.show();
            ShowPlayRoomServerUtils2.enterShowPlayRoom(this, "", String.valueOf(loginInfo.userinfo.userid),
                    enterId, enterName, roomId, "VIDEO",
                    "", myBeans, videoId, false, new LiveEndProgressCallback(this, progress));
        }
    }

    //收到消息后交给handler处理
    @Override
    public void onPacket(Packet packet) {
        mHandler.sendEmptyMessage(-123);
    }

    //离开直播间
    public void deleteShowRoom(DialogInterface dialog) {
        // Leaves the show room at index 0 of mOtherUserShowRooms, so that list must be non-empty.
        // LeaveRoomHandler receives the dialog.
        ShowRoomApi api = new ShowRoomApi();
        api.leaveShowRoom(String.valueOf(loginInfo.userinfo.userid), String.valueOf(mOtherUserShowRooms.get(0).OtherUserSroomID), new LeaveRoomHandler(this, this, dialog));
    }

    //关闭演播室
    public void closeTroom(DialogInterface dialog) {
        TelecastRoomApi api = new TelecastRoomApi();
        // With no studio in mTRooms, nothing is sent and the dialog is not passed anywhere.
        if (mTRooms != null && mTRooms.size() > 0) {
            Log.d("HookUpWithActivity", "userid=" + loginInfo.userinfo.userid + "TroomID=" + mTRooms.get(0).TroomID);
            api.closeRoom(String.valueOf(loginInfo.userinfo.userid),
                    String.valueOf(mTRooms.get(0).TroomID),
                    new CloseStudioHandler(this, this, dialog));
        }
    }

    @OnClick(R.id.rl_index_bottom)
    public void clickIndexBottom() {
        //点击进入房间
        enterRoomFromIndex();
    }

    /**
     * Forces the state to "Close" so confirmEnterStudio builds the closing message for the current
     * role.
     */
    @OnClick(R.id.colse_room)
    public void closeStudio() {
        mRoomState = "Close";
        confirmEnterStudio();
    }

    /**
     * Sets this activity as the menu listener, keeps the menu icons' own colours by clearing the
     * tint, and takes the badge views of the message and chat list items.
     */
    public void initNavigationMenu() {
        if(mSelfRef.get() != null) {
            navigationView.setNavigationItemSelectedListener(this);
            navigationView.setItemIconTintList(null);

            MenuItem myMenuItem = navigationView.getMenu().findItem(R.id.messageCenterItem);
            MenuItem chatListMenuItem = navigationView.getMenu().findItem(R.id.chatListItem);

            mIsSpecialRole = "".equals(loginInfo.userinfo.role)
                    || "".equals(loginInfo.userinfo.role)
                    || "".equals(loginInfo.userinfo.role);
            if (mIsSpecialRole) {
                mUserRoleLevel = 3;
            } else {
                mUserRoleLevel = 2;
            }

            mMessageMenuItem = (MenuItemView) MenuItemCompat.getActionView(myMenuItem);
            mChatListMenuItem = (MenuItemView) MenuItemCompat.getActionView(chatListMenuItem);

            //初始化聊天连接
            mChatConnection = XmppManager.getInstance((Context) this);
            // Credentials are set before the connect thread starts, so the thread can read them.
            // If the connection is already up, nothing is done.
            if (!mChatConnection.isConnected()) {
                //获取opId
                String opId = ((BscyApplication) getApplicationContext()).getOpId();
                //获取password
                String pwd = loginInfo.userinfo.pwd;
                mChatConnection.setCredentials(opId, pwd);
                new Thread(new XmppConnectRunnable(this)).start();
            }
        }
    }

    public void loadRecommendList(){

        // Clears the shared info list before asking for home page info. HookUpInitFragmentHandler
        // receives this activity.
        mRecommendInfos.clear();
        HomePageApi.getHomePageInfo(String.valueOf(loginInfo.userinfo.userid), new HookUpInitFragmentHandler(this, this));

    }

    /**
     * The adapter is built on mRecommendInfos itself, so later changes to that list show up in the
     * pager. setOffscreenPageLimit(2) keeps two pages alive on each side of the current one.
     */
    public void initViewPager() {
        mHandler = new HookUpBlinkHandler(this, this);
        mRecommendPager.setAdapter(new HookUpAndPieceHomePageAdapter(getSupportFragmentManager(), mRecommendInfos, HookUpWithActivity.this));
        mRecommendPager.setOffscreenPageLimit(2);
        mTabs.setViewPager(mRecommendPager);
        // Users without a special role never see the my-player button.
        if (!RoleTypeEnum.SpecialRole(loginInfo.userinfo.role)) {
            mBtnMyPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Both targets get the user's own id as "SelectedUserID". Special roles open
     * StarHomepagerActivity and everyone else opens HisHomepage.
     */
    void openMyHomepage() {
        if (RoleTypeEnum.SpecialRole(loginInfo.userinfo.role)) {
            Intent intent = new Intent();
            intent.putExtra("SelectedUserID", String.valueOf(loginInfo.userinfo.userid));
            intent.setClass(this, StarHomepagerActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("SelectedUserID", String.valueOf(loginInfo.userinfo.userid));
            intent.setClass(this, HisHomepage.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera (200) feeds the camera file into the 5000 crop, and gallery (600) feeds the
        // picked URI into the 4000 crop. Both crop results end by posting an UpdateChangeBroImg
        // with the bitmap on the event bus.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            mCameraFile = new File(Environment.getExternalStorageDirectory(), AppConfig.cameraImageName);
            cropAvatarFromGallery(Uri.fromFile(mCameraFile), 150);
        } else if (requestCode == 600 && data != null) {
            if (data != null) {
                Uri imgUri = data.getData();
                cropAvatarPreview(imgUri);
            } else {
                ToastUtils.showToastText(this, "图片选择已取消");
            }
        } else if (requestCode == 4000 && resultCode == RESULT_OK) {
            // The bitmap is loaded from the file path saved before the crop started. A missing
            // file gives null, and then nothing is posted.
            Bitmap bitmap = BitmapFileLoader.loadBitmap(mCropFilePath);
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (baos != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                }
                UpdateChangeBroImg changeImg = new UpdateChangeBroImg(bitmap);
                EventBus.getDefault().post(changeImg);
            }

        } else if (requestCode == 5000 && data != null) {
            // 从剪切图片返回的数据
            Log.i("data", data.toString());
            // Crop 5000 returns its bitmap in the "data" extra because that crop asked for
            // return-data.
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                Log.e("BITMAP", "BITMAP" + bitmap);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (baos != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                }
                UpdateChangeBroImg changeImg = new UpdateChangeBroImg(bitmap);
                EventBus.getDefault().post(changeImg);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Moves the whole task to the background instead of finishing, so this activity stays
        // alive when the user presses back.
        moveTaskToBack(true);
    }

    /**
     * 处理点击事件
     *
     * @param v 被点击的view
     */
    @Override
    public void onClick(View v) {
        // The avatar and the role name text in the drawer header both open the user's own
        // homepage.
        switch (v.getId()) {
            case R.id.nagivationAvatarImageView:
                openMyHomepage();
                break;
            case R.id.nagivationRoleNameTextView:
                openMyHomepage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hook_up_with);
        // Views must be bound before anything below reads them, such as mBtnMyPlayer's layout
        // params.
        ButterKnife.bind(this);

        //启动推送服务
        PushManager.startWork(getApplicationContext(), 0, "");

        // mSelfRef has to exist before refreshHeader and initNavigationMenu, because both read it.
        mSelfRef = new WeakReference<>(this);
        EventBus.getDefault().register(this);
        //初始化聊天数据库
        mMessageDb = ChatDao.getInstance(this);
        //获取账户数据
        mUserIdText = String.valueOf(loginInfo.userinfo.userid);

        //我的直播button
        mBeansLayoutParams = (RelativeLayout.LayoutParams) mBtnMyPlayer.getLayoutParams();

        //初始化底部列表变量
        mOtherUserTRooms = new ArrayList<>();
        mTRooms = new ArrayList<>();
        mOtherUserShowRooms = new ArrayList<>();
        mRecommendInfos = new ArrayList<>();
        mHandler = new HookUpBlinkHandler(this, this);

        loadRecommendList();

        //初始化导航栏信息
        //初始化菜单设置
        initDrawer();//初始化侧滑
        //驱动侧滑更新
        refreshHeader();
        //激活按钮  初始化聊天服务器
        initNavigationMenu();

        //获取底部直播间列表
        requestUserPlayInfo();

        //版本更新提示
        checkVersionUpdate();
    }


    @Override
    protected void onDestroy() {
        // Unbinds views and leaves the bus. The message callback is removed only while chat is
        // connected.
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        //取消消息订阅
        if (mChatConnection != null && mChatConnection.isConnected()) {
            mChatConnection.removeMessageCallback();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.chatListItem:
                ActivityNavigator.open(this, UserChatListActivity.class);
                break;
            case R.id.messageCenterItem:
                ActivityNavigator.open(this, UserMessage.class);
                break;
            case R.id.myFollowItem:
                ActivityNavigator.open(this, FollowActivity.class);
                break;
            case R.id.myCollection:
                ActivityNavigator.open(this, MyCollectionActivity.class);
                break;
            case R.id.myFundItem:
                ActivityNavigator.open(this, MyFundActivity.class);
                break;
            case R.id.charismaItem:
                ActivityNavigator.open(this, CharismaRankActivity.class);
                break;
            case R.id.personalSettingItem:
                ActivityNavigator.open(this, PersonalSettingActivity.class);
                break;
        }
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Login data is reloaded from the application on each resume, so header text and requests
        // use the latest user info.
        loginInfo = ((BscyApplication) getApplicationContext())
                .getLoginInfo();

        if (mHeaderAvatar != null) {
            ImageLoaderHelper.displaySmallImage(loginInfo.userinfo.imgurl, mHeaderAvatar);
        }

        if (mHeaderNicknameView != null) {
            mHeaderNicknameView.setText(loginInfo.userinfo.nickname);
        }
        //未读消息数
        mUnreadCount = mMessageDb.getUnreadCount();
        // Badge example: 0 hides it, 5 shows "5", and 120 shows "99+". Counts from 99 upward all
        // show "99+".
        if (mUnreadCount != 0 && mMessageDb != null) {
            if (mChatListMenuItem != null) {
                mChatListMenuItem.showAll();
                if (mUnreadCount < 99) {
                    mChatListMenuItem.setTextString(String.valueOf(mMessageDb
                            .getUnreadCount()));
                } else {
                    mChatListMenuItem.setTextString("99+");
                }
            }
        } else {
            if (mChatListMenuItem != null) {
                mChatListMenuItem.hideAll();
            }
        }
        //通知是否收到新信息
        refreshRoomData();

        //刷新房间列表
        reloadRoomLists();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick(R.id.imgBtn_search)
    void search() {
        ActivityNavigator.open(this, SearchActivity.class);
    }

    @OnClick(R.id.btn_my_player)
    public void showLive() {
        boolean isOpenStudio = "Guest".equals(mRoleType)
                && mOtherUserTRooms.size() > 0
                && mOtherUserTRooms.get(0).LeaveTag == 0;
        boolean isOpenOther = "ShowRoomGuest".equals(mRoleType)
                && mOtherUserShowRooms.size() > 0
                && mOtherUserShowRooms.get(0).LeaveTag == 0;
        if (isOpenStudio) {
            DialogHelper.showOkCancelDialog(this,
                    "" + mOtherUserTRooms.get(0).OtherUserNickName
                            + "的演播室，开启自己的直播？", new HookUpMyLiveRoomDialogListener(this));
        } else if (isOpenOther) {
            DialogHelper.showOkCancelDialog(this,
                    "" + mOtherUserShowRooms.get(0).OtherUserNickName
                            + "的直播间，开启自己的直播", new MyLiveRoomDismissListener(this));
        } else {
            if (NetworkUtil.isNetworkAvailable()) {
                RoomEnterUtils.enterRoomChecked(this, String.valueOf(loginInfo.userinfo.userid),
                        String.valueOf(loginInfo.userinfo.userid), "0",
                        "LIVE", "10000", true, null);
            } else {
                DialogUtils.showResMessage(HookUpWithActivity.this,
                        R.string.network_unavailable);
            }
        }
    }
}
