/*
 * Shows a pull-to-refresh page of video sections and lets the user shoot or pick a picture, crop
 * it and broadcast the result. onCreate binds views, sets the title and refresh listener, copies
 * the login info and measures the screen, and the first onResume posts a refresh runnable 100 ms
 * later. loadData either renders a cached reply at once through VideoSectionBuilder or asks
 * ServerApi for the page with a ScreeningRoomResponseHandler. onActivityResult chains camera or
 * gallery results into a crop request and posts the cropped bitmap on the EventBus as
 * UpdateChangeBroImg. onDestroy unbinds the views and removes each animation runnable from its
 * view.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NewMyPlayModel;
import com.minevex.iyobox.model.UpdateChangeBroImg;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.ApiUrlUtil;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.BitmapFileLoader;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.VideoSectionBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyScreeningRoomActivity extends BaseActivity {

    WeakReference<MyScreeningRoomActivity> activityRef;
    Activity activity;
    /**
     * Copy of the inherited loginInfo made by loadLoginInfo; loadData reads its userid, so
     * loadLoginInfo must run before any load.
     */
    LoginGetInfoModel loginInfo13;
    /**
     * Model parsed from the cached reply; each cached load replaces it.
     */
    NewMyPlayModel playModel;

    @Bind(R.id.txt_title)
    TextView titlebarText; // 屏幕的标题View
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.scrollview)
    ScrollView mScrollView;
    @Bind(R.id.imgbtn_search)
    ImageButton mImgbtnSearch;

    /**
     * Set in onCreate and passed to the section builder with every cached load.
     */
    String role;

    private File cameraFile;
    /**
     * Path chosen by startCrop; the request-4000 branch of onActivityResult reads the cropped
     * image back from it.
     */
    private String cropPath;

    public MyScreeningRoomActivity() {
    }

    /**
     * The same list instances go to buildSections on every cached load.
     */
    List<View> views = new ArrayList<>();
    List<Video> videos = new ArrayList<>();

    SharedPreferences prefs;
    private int pageCount = 2;
    /**
     * Lets onResume post the delayed first refresh only once, not again after returning from
     * another screen.
     */
    private boolean firstResume = true;
    int screenWidth;
    LayoutInflater inflater;
    /**
     * Builds the sections and holds the animations and animated views that onDestroy cleans up.
     */
    VideoSectionBuilder layoutBuilder = new VideoSectionBuilder();

    /**
     * Uses bound views, so it must run after ButterKnife.bind; registers
     * ScreeningRoomRefreshListener for pull-to-refresh.
     */
    public void addToStack() {
        titlebarText.setText("陪看频道");

        mSwipeLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        mSwipeLayout.setOnRefreshListener(new ScreeningRoomRefreshListener(this));
    }

    // 裁剪图片，结果写入文件
    public void startCrop(Uri uri) {
        Date date = new Date();
        // Names the output after the current time in milliseconds, e.g. time 12345 gives
        // imageCacheDir + "/12345.jpg", and keeps the path in cropPath for the result.
        String path = cropPath = AppConfig.imageCacheDir + "/" + date.getTime() + ".jpg";
        File file = new File(path);
        // Asks a crop activity for a 16:9 crop scaled to 160x90 px and written as JPEG to the
        // file; with return-data false the image does not come back in the intent, so the 4000
        // result has to read the file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra("output", Uri.fromFile(file));
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 90);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);
        intent.putExtra("circleCrop", "false");
        startActivityForResult(intent, 4000);
    }

    // 裁剪图片，结果以位图返回
    public void cropImageForResult(Uri uri, int size) {
        // Same 16:9, 160x90 crop, but with return-data true the cropped bitmap comes back in the
        // result intent's "data" extra, handled as request 5000.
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

    /**
     * With useCache and a cached reply it renders that reply and returns without a network call;
     * otherwise, or when nothing is cached, it requests the page from the server. isRefresh goes
     * on to the builder or the handler.
     */
    public void loadData(boolean isRefresh, boolean useCache) {
        if (useCache) {
            String getVideoPageInfoJson = ApiUrlUtil.getCachedJson("/VideoPageInfoByVideoGroup.ashx", this);

            if (getVideoPageInfoJson != null){
                // The spinner shows while the cached reply is parsed and rendered, and is cleared
                // below.
                mSwipeLayout.setRefreshing(true);
                playModel = JsonUtil.fromJson(getVideoPageInfoJson, NewMyPlayModel.class);

                if (playModel != null) {
                    // errorid 1 means usable data; each other listed code maps to a toast, e.g.
                    // 512 shows the database-access message, and any unlisted code shows nothing.
                    if (playModel.errorid == 1) {
                        // mScrollView is null once ButterKnife.unbind has run, so no sections are
                        // built after the activity is destroyed.
                        if (mScrollView != null) {
                            layoutBuilder.buildSections(playModel, mScrollView, activity, videos, loginInfo13, views, role, isRefresh);
                        } else {
                            return;
                        }
                    }else if (playModel.errorid == 2) {
                        ToastUtils.showToast(MyScreeningRoomActivity.this, R.string.toast_param_error);
                    }else if (playModel.errorid == 3){
                        ToastUtils.showToast(MyScreeningRoomActivity.this, R.string.toast_analytical_data_failed);
                    }else if (playModel.errorid == 512){
                        ToastUtils.showToast(MyScreeningRoomActivity.this, R.string.toast_access_database_failed);
                    }else if (playModel.errorid == 513){
                        ToastUtils.showToast(MyScreeningRoomActivity.this, R.string.toast_request_failed);
                    }else if (playModel.errorid == 514){
                        ToastUtils.showToast(MyScreeningRoomActivity.this, R.string.toast_permission_denied);
                    }
                }else{
                    ToastUtils.showToast(MyScreeningRoomActivity.this, R.string.toast_no_data);
                }

                mSwipeLayout.setRefreshing(false);

                // Returning here keeps the cached path from also sending a request.
                return;
            }
        }

        ServerApi api = new ServerApi();

        ScreeningRoomResponseHandler handlder =
                new ScreeningRoomResponseHandler(this, this, isRefresh);

        // The user id is sent as a string; the reply goes to ScreeningRoomResponseHandler, which
        // was given this activity and isRefresh.
        api.getVideoPageInfoByGroup(String.valueOf(loginInfo13.userinfo.userid), 5, handlder);
    }

    public void loadLoginInfo() {
        // Opens the private "config" preferences and copies the inherited loginInfo into
        // loginInfo13.
        prefs = getSharedPreferences("config", MODE_PRIVATE);
        loginInfo13 = loginInfo;
    }

    public void initLayout(){
        // Width in pixels of the default display; the 0.5625 factor is 9/16, e.g. 1080 wide gives
        // (int) 607.5 = 607 high.
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.5625));
        inflater = LayoutInflater.from(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 200 is a camera shot: the photo is expected in the external-storage file named
        // by AppConfig.cameraPhotoName and is cropped by the bitmap-returning request 5000; a
        // cancelled shot returns early.
        if (requestCode == 200) {
            if (resultCode != RESULT_OK) {
                return;
            }
            cameraFile = new File(Environment.getExternalStorageDirectory(),
                    AppConfig.cameraPhotoName);
            cropImageForResult(Uri.fromFile(cameraFile), 150);
        } else if (requestCode == 600) {
            if (data != null) {
                startCrop(data.getData());
            }
        } else if (requestCode == 4000) {
            // Only a successful crop is read back from cropPath; the decoded bitmap reaches
            // EventBus subscribers as UpdateChangeBroImg.
            if (resultCode == RESULT_OK) {
                // 取出位图
                Bitmap bmap = BitmapFileLoader.loadBitmap(cropPath);
                if (bmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                    UpdateChangeBroImg broadmsg = new UpdateChangeBroImg(bmap);
                    EventBus.getInstance().post(broadmsg);
                }
            }
        } else if (requestCode == 5000) {
            if (data != null) {
                Log.i("data", data.toString());
                // The bitmap-returning crop puts the image in the "data" extra; if it is missing,
                // photo is null and nothing is posted.
                Bitmap photo = (Bitmap) data.getParcelableExtra("data");
                if (photo != null) {
                    Log.e("BITMAP", "BITMAP" + photo);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    UpdateChangeBroImg broadmsg = new UpdateChangeBroImg(photo);
                    EventBus.getInstance().post(broadmsg);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        //返回按钮事件监听
        finish();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_home);
        ButterKnife.bind(this);

        activity = this;
        activityRef = new WeakReference<MyScreeningRoomActivity>(this);

        // Falls back to a fixed default role string, so role is non-null after onCreate.
        if (loginInfo != null && loginInfo.userinfo.role != null) {
            role = loginInfo.userinfo.role;
        } else {
            role = "R0G";
        }

        // Order matters: views are bound before addToStack uses them, and loadLoginInfo fills
        // loginInfo13 before any loadData call reads it.
        addToStack();
        loadLoginInfo();
        initLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding nulls the bound fields; loadData's mScrollView check relies on this.
        ButterKnife.unbind(this);

        // Removes each pending animation runnable from its view so none runs after the activity is
        // gone; the two lists are paired by index, so they must keep the same length and order.
        if (layoutBuilder != null && layoutBuilder.getAnimations() != null && layoutBuilder.getAnimatedViews() != null) {
            if (layoutBuilder.getAnimations().size() > 0 && layoutBuilder.getAnimatedViews().size() > 0) {
                for (int i = 0; i < layoutBuilder.getAnimatedViews().size(); i++) {
                    layoutBuilder.getAnimatedViews().get(i).removeCallbacks(layoutBuilder.getAnimations().get(i));
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first load is posted on the scroll view 100 ms later instead of running here, and
        // firstResume is cleared so later resumes do not post it again.
        if (firstResume) {
            Runnable refreshRunnable = new ScreeningRoomRefreshRunnable(this);
            mScrollView.postDelayed(refreshRunnable, 100);

            firstResume = false;
        }
    }

    float dragOffsetX;
    float dragOffsetY;
    float downX;
    float downY;
    float moveX;
    float moveY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        // getActionMasked strips the pointer index, so ACTION_POINTER_DOWN matches whichever extra
        // finger goes down.
        int action = MotionEventCompat.getActionMasked(event);

        switch (action){
            // A move only records the position and stops the refresh spinner; it returns false
            // without calling the superclass.
            case (MotionEvent.ACTION_MOVE):
                moveX = event.getX();
                moveY = event.getY();

                mSwipeLayout.setRefreshing(false);
                mSwipeLayout.setFocusable(false);
                break;
            // An extra finger going down resets the drag offsets and records the event position.
            case (MotionEvent.ACTION_POINTER_DOWN):
                dragOffsetX = 0;
                dragOffsetY = 0;
                downX = event.getX();
                downY = event.getY();
                // 继续交给父类处理
            default:
                handled = super.onTouchEvent(event);
                break;
        }
        return handled;
    }

    /**
     * Bound by the view binder to the return view; it closes the page as the back key does.
     */
    @OnClick(R.id.rl_btnreturn2)
    public void pagerReturn(View view) {
        finish();
    }

    @OnClick(R.id.imgbtn_search)
    void search() {
        Intent intent = new Intent();
        intent.putExtra("FromScreeningRoom", "FromScreeningRoom");
        intent.setClass(this, SearchActivity.class);//切换Activity类
        startActivity(intent);
    }
}
