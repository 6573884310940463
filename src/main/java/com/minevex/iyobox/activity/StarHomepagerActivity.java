/*
 * Shows a streamer's profile page and lets the viewer follow, message or report them, or, on their
 * own page, edit the profile and go live. onCreate reads the SelectedUserID and TargetPUserID
 * extras, binds views and copies the login info in initData. It then sets the record title, and
 * loadHomePage asks ProfileApi for the page with a HomepagerDataCallback built around this
 * activity. bindTop, bindWorkInfo and bindFansRank each take a NewHomePagerForStarModel and fill
 * the banner, the works row and the fans ranking. isSelf, set in loadHomePage, switches the
 * buttons between own-page and visitor actions, and onActivityResult chains picked photos into
 * crop requests whose bitmaps are posted on EventBus.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.util.LruCache;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.ShufflingViewFagerAdapter;
import com.minevex.iyobox.adapter.VideoRecyclerAdapter;
import com.minevex.iyobox.httpserver.ConcernApi;
import com.minevex.iyobox.httpserver.ProfileApi;
import com.minevex.iyobox.model.Accessory;
import com.minevex.iyobox.model.FansRank;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.StarPagerFansRankAdapter;
import com.minevex.iyobox.model.UpdateChangeBroImg;
import com.minevex.iyobox.model.User;
import com.minevex.iyobox.model.UserTags;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.model.homepagerforstarmodel.NewHomePagerForStarModel;
import com.minevex.iyobox.model.thestudio.ScroomVideo;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.BitmapFileLoader;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.ReportDialog;
import com.minevex.iyobox.view.SyLinearLayoutManager;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.newPersonView.NewHeardStudioAndScreenClass;
import com.minevex.iyobox.view.newPersonView.NewHearderPersonClass;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 主播个人首页
 */
public class StarHomepagerActivity extends BaseActivity {
    @Bind(R.id.personalviewpager)
    ViewPager personalviewpager;

    @Bind(R.id.circleIndicator)
    CirclePageIndicator circlePageIndicator;

    LinearLayout infoLayout;

    RelativeLayout titleBarLayout;
    TextView titleText;

    /**
     * Starts empty in onCreate and is handed to the banner adapter in bindTop; bindTop also reads
     * its size to decide whether to hide the indicator.
     */
    List<String> imageUrls;

    LoginGetInfoModel loginModel;
    private String currentUserId;
    private String currentNickname;


    private ShufflingViewFagerAdapter bannerAdapter;

    RelativeLayout contentLayout;

    private RelativeLayout workInfoLayout;

    private ArrayList<FansRank> fansRankList;
    private FansRank fansRank;

    /**
     * Path the crop activity writes to in cropImage, kept in a field so the request-4000 result
     * can read the file back.
     */
    private String cropImagePath;
    private File cameraFile;

    private HeartLayout heartLayout;

    String selectedUserId;
    String targetUserId;
    /**
     * onRestart flags refreshPending only when this holder is non-null.
     */
    RefreshHandler resumeHolder;
    int pauseState;

    int screenWidth;
    int screenHeight;
    BaseActivity activity;

    @Bind(R.id.newhearderPersonClass)
    NewHearderPersonClass hearderPersonClass;

    @Bind(R.id.personal_record_title)
    TextView personal_record_title;

    @Bind(R.id.item_star_p_body)
    NewHeardStudioAndScreenClass item_star_p_body;

    List<ScroomVideo> scroomVideos;
    ScrollView scrollView;
    RelativeLayout personalLayout;

    @Bind(R.id.im_addpeople)
    ImageView mImAddPeople;
    @Bind(R.id.im_callman)
    ImageView mImCallMan;

    @Bind(R.id.tv_btn_more)
    TextView mTvBtnMore;

    RelativeLayout bottomActionLayout;

    GridView photoGrid;
    RecyclerView workRecycler;

    LinearLayout hiddenLayout;
    ListView fansListView;

    AutoRefreshThread dataLoader;
    VideoRecyclerAdapter workAdapter;
    List<Video> workVideos;

    RelativeLayout followLayout;
    /**
     * Found by the same id as bottomActionLayout, profile_bottom_base_layout, so bindFansRank
     * hiding this panel hides the view that initViews gives the fans-record listener.
     */
    RelativeLayout fansPanelLayout;

    int accessoryCount = 0;
    int loadCount = 0;
    /**
     * With LruCache's default sizeOf each entry counts as one, so this holds at most 10000 entries
     * before the least recently used is evicted.
     */
    LruCache<String, Object> imageCache = new LruCache<String, Object>(10000);
    Thread workerThread = new Thread();
    boolean refreshPending = false;
    List<Video> recentVideos = new ArrayList<Video>();
    boolean hasMore = false;
    int fansPage = 0;
    int workPage = 0;
    ArrayList<UserTags> userTags = new ArrayList<UserTags>();
    List<User> userList = new ArrayList<User>();

    private int currentPage = 1;
    /**
     * Sent unchanged as the source type of the follow request in addToStack.
     */
    String sourceType = "T";
    /**
     * 是否是本人
     */
    private boolean isSelf = false;
    private com.loopj.android.http.AsyncHttpClient httpClient = new com.loopj.android.http.AsyncHttpClient();

    // 主播的个人首页开始
    NewHomePagerForStarModel homePagerModel = null;

    Handler uiHandler = new PagerAutoScrollHandler(this);

    //加载banner
    void bindTop(final NewHomePagerForStarModel model) {
        List<Accessory> accessoryList = new ArrayList<Accessory>();
        // This local shadows the field; the field is set from the list size below, which equals
        // this count once the loop finishes.
        int accessoryCount = model.AttachmentListCount;

        // attlist is read by index, so it must hold at least AttachmentListCount entries; a count
        // of 0 gives an empty banner list.
        for (int i = 0; i < accessoryCount; i++) {
            Accessory accessoryOne = new Accessory();
            accessoryOne.attachmentid = model.attlist.get(i).AttachmentID;
            accessoryOne.attachurl = model.attlist.get(i).AttachtUrl;
            accessoryOne.videoid = model.attlist.get(i).AttachtVideoid;
            // An attachment is marked live only when its play state is exactly 1; any other value,
            // 0 included, leaves isLive false.
            accessoryOne.isLive = model.attlist.get(i).AttachmentISPLAYState == 1;
            accessoryList.add(accessoryOne);
        }
        this.accessoryCount = accessoryList.size();
        if (accessoryCount >= 0) {
            bannerAdapter = new ShufflingViewFagerAdapter(this, accessoryList, imageUrls);
            // 设置适配器
            personalviewpager.setAdapter(bannerAdapter);
            bannerAdapter.setClickListener(new StarAccessoryListener(this));
            // With a single attachment there is nothing to page through, so the dots are hidden;
            // otherwise the indicator is attached to the pager and the adapter is told its data
            // changed.
            if (accessoryCount == 1 || imageUrls.size() == 1) {
                // 隐藏选示点
                circlePageIndicator.setVisibility(View.GONE);
            } else {
                circlePageIndicator.setViewPager(personalviewpager);
                bannerAdapter.notifyDataSetChanged();

            }
        }
        // dataLoader is created in loadHomePage, so bindTop must not run before loadHomePage has
        // built it or this call meets a null.
        dataLoader.start();

    }


    // 绑定作品
    final void bindWorkInfo(NewHomePagerForStarModel model) {
        int count = model.WorkInfoListCount;
        // A count of 0 or less hides the whole works section and leaves workVideos and workAdapter
        // as they were.
        if (count > 0) {
            workInfoLayout.setVisibility(View.VISIBLE);
            workVideos = new ArrayList<Video>();
            for (int i = 0; i < count; i++) {
                // Only the first five works become videos: with a count of 8 the loop runs eight
                // times but adds indices 0 to 4, so at most five entries reach the adapter.
                if (i < 5) {
                    Video item = new Video();
                    item.videoid = model.workinfolist.get(i).VideoGroupInfo.VideoID;
                    item.videogroupid = model.workinfolist.get(i).VideoGroupInfo.VideoGroupID;
                    item.videoname = model.workinfolist.get(i).WorkName;
                    item.imgurl = model.workinfolist.get(i).WorkImgUrl;
                    // Every work item starts as not playing, and its intro text is carried in the
                    // istrailer field.
                    item.isplay = "0";
                    item.istrailer = model.workinfolist.get(i).WorkIntro;
                    workVideos.add(item);

                }
            }
            SyLinearLayoutManager layoutManager = new SyLinearLayoutManager(StarHomepagerActivity.this);
            // The horizontal orientation lays the works out as one sideways-scrolling row.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            // The adapter gets the viewed user's id and the logged-in user's id from loginInfo
            // alongside the list.
            workAdapter = new VideoRecyclerAdapter(this, workVideos, selectedUserId, loginInfo.userinfo.userid);
            workRecycler.setLayoutManager(layoutManager);
            workRecycler.setItemAnimator(new DefaultItemAnimator());
            workRecycler.setVisibility(View.VISIBLE);
            workRecycler.setHorizontalScrollBarEnabled(false);
            workRecycler.setAdapter(workAdapter);
            DensityUtil2.dpToPx(StarHomepagerActivity.this, 150.0F);


        } else {
            workInfoLayout.setVisibility(View.GONE);
        }
    }

    //设置直播记录的标题
    private void refreshTitle() {
        //本人的直播记录
        if ((String.valueOf(loginModel.userinfo.userid)).equals(selectedUserId) || (String.valueOf(loginModel.userinfo.userid)).equals(targetUserId)) {
            personal_record_title.setText("直播记录");
            mTvBtnMore.setText("编辑");


        } else {
            //别人的直播列表
            personal_record_title.setText("直播记录");

        }

    }

    //加载主播个人首页信息
    private void loadHomePage() {
        // A fresh loader is built on every call, onRestart included, so bindTop starts whichever
        // instance the latest call created.
        dataLoader = new AutoRefreshThread(StarHomepagerActivity.this, this);
        // These locals shadow the fields of the same names; targetUserId here holds
        // selectedUserId, not the TargetPUserID extra.
        final String currentUserId = Integer.toString(loginInfo.userinfo.userid);
        final String targetUserId = selectedUserId;
        // isSelf becomes true only when both ids are non-empty and equal, and nothing in this
        // class sets it back to false.
        if (!TextUtils.isEmpty(targetUserId) && !TextUtils.isEmpty(currentUserId)) {
            if (currentUserId.equals(targetUserId)) {
                isSelf = true;
                mImAddPeople.setVisibility(View.GONE);
                mImCallMan.setBackgroundResource(R.drawable.selector_btn_callme);
            }
        }
        // 私信
        mImCallMan.setOnClickListener(new ChatClickListener(this, targetUserId, currentUserId));

        // The third argument is the field this.targetUserId, the TargetPUserID extra, unlike the
        // local of the same name passed second.
        ProfileApi.getHomePage4Star(currentUserId, targetUserId, this.targetUserId, new HomepagerDataCallback(this,this));
    }

    // 提交关注请求
    public void addToStack() {
        // The wait dialog is shown before the request and passed into FollowRequestCallback; both
        // ids come from fields filled by initData and onCreate.
        final WaitProgressDialog dialog = DialogUtils.showWaitDialog(this);
        ConcernApi.setConcernUser(currentUserId, selectedUserId, sourceType, new FollowRequestCallback(this, this, dialog));
    }


    //数据初始化
    public void initData() {
        scroomVideos = new ArrayList<ScroomVideo>();
        // Keeps loginInfo under a second name; the ids below are derived once here and later used
        // by addToStack and the report dialog.
        loginModel = loginInfo;
        // 方便取值
        currentUserId = String.valueOf(loginModel.userinfo.userid);
        // String.valueOf turns a null nickname into the text "null" rather than failing.
        currentNickname = String.valueOf(loginModel.userinfo.nickname);
    }

    //初始化控件的点击事件和是否显示
    public void initViews() {

        titleText = (TextView) findViewById(R.id.activity_title);

        // Only selectedUserId is compared here; a visitor's title reads the nickname from
        // homePagerModel, which must be non-null by then.
        if ((String.valueOf(loginInfo.userinfo.userid)).equals(selectedUserId)) {
            titleText.setText("我的主页");
        } else {
            titleText.setText(homePagerModel.user.NickName + "的主页");
        }

        followLayout = (RelativeLayout) findViewById(R.id.btnfollow);
        followLayout.setOnClickListener(new FinishClickListener2(this));

        scrollView = (ScrollView) findViewById(R.id.scrollview);

        hiddenLayout = (LinearLayout) findViewById(R.id.detail_header_under_layout);
        // The layout under the header starts hidden.
        hiddenLayout.setVisibility(View.GONE);
        personalLayout = (RelativeLayout) findViewById(R.id.personal_under_layout);

        personalLayout.setOnClickListener(new StarHistoryClickListener(this));

        // workInfoLayout is not looked up in this method, so onCreate must have found it first.
        workInfoLayout.setOnClickListener(new HistoryWorksClickListener(this));
        bottomActionLayout = (RelativeLayout) findViewById(R.id.profile_bottom_base_layout);
        bottomActionLayout.setOnClickListener(new FansRecordClickListener(this));


    }


    //Adapter的配置和绑定
    public void initAdapters() {

    }

    //主播举报
    @OnClick(R.id.tv_btn_more)
    void onjubao() {
        //本人的编辑信息
        if (isSelf) {
            // The own page opens the profile editor with BACK set to false and expects a result
            // under request code 120.
            Intent intent = new Intent(this, EditPersonalInfoActivity.class);
            intent.putExtra("BACK", false);
            startActivityForResult(intent, 120);
        } else {
            //举报
            new ReportDialog(StarHomepagerActivity.this, currentUserId, selectedUserId).show();
        }

    }

    @OnClick(R.id.im_addpeople)
    void onclick() {
        // Following the viewed user goes through addToStack.
        addToStack();

    }

    //主播通话
    @OnClick(R.id.im_callman)
    void Callman() {
        if (isSelf) {// 本人
            if (NetworkUtil.isNetworkConnected()) {
                // On their own page the user's id is passed as both of the first two ids; without
                // a connection a no-network message is shown instead.
                RoomEnterUtils.enterRoomChecked(StarHomepagerActivity.this, String.valueOf(this.loginModel.userinfo.userid), String.valueOf(this.loginModel.userinfo.userid), "0", "LIVE", "10000", true, null);
            } else {
                //网络错误
                DialogUtils.showResMessage(StarHomepagerActivity.this, R.string.no_network_connected);
            }
        } else {//不是自己
            Intent intent = new Intent(this, UserChatActivity.class);
            // Chat opens only when both the selected id and the loaded model exist, because the
            // nickname extra comes from homePagerModel; otherwise the click does nothing.
            if (selectedUserId != null) {
                if (homePagerModel != null) {
                    intent.putExtra("userid", selectedUserId);
                    intent.putExtra("username", homePagerModel.user.NickName);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_homepager);
        // ButterKnife.bind must follow setContentView so the layout's views exist for the binder
        // to find.
        ButterKnife.bind(this);
        activity = this;
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        Intent intent = getIntent();
        // Missing extras come back null; loadHomePage then skips the isSelf check, since
        // TextUtils.isEmpty treats null as empty.
        selectedUserId = intent.getStringExtra("SelectedUserID");
        targetUserId = intent.getStringExtra("TargetPUserID");

        photoGrid = (GridView) findViewById(R.id.profile_top_photos_gridview);
        photoGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        fansListView = (ListView) findViewById(R.id.profile_fans_ranking_listview);
        // Created here, before bindTop can read it.
        imageUrls = new ArrayList<>();
        workRecycler = (RecyclerView) findViewById(R.id.profile_middle_works_videolv);
        workInfoLayout = (RelativeLayout) findViewById(R.id.profile_inmiddle_style_workinfo);
        fansPanelLayout = (RelativeLayout) findViewById(R.id.profile_bottom_base_layout);
        infoLayout = (LinearLayout) findViewById(R.id.hearderview);

        titleBarLayout = (RelativeLayout) findViewById(R.id.personal_under_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.main_contentline);
        heartLayout = (HeartLayout) findViewById(R.id.contentPanel);
        // Order matters: initData fills loginModel and the id fields that refreshTitle and
        // loadHomePage read.
        initData();   //数据初始化
        refreshTitle();
        loadHomePage();  //加载主播个人首页信息
        initAdapters();  //Adapter的配置和绑定
    }


    @Override
    protected void onPause() {
        super.onPause();
        pauseState = 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
    }

    public void cropImage(Uri uri) {
        Date date = new Date();
        // The file name is the current time in milliseconds plus .jpg, so each crop writes a new
        // file under the head image cache path.
        cropImagePath = AppConfig.headImageCachePath + "/" + date.getTime() + ".jpg";
        File cropFile = new File(cropImagePath);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // The 16:9 ratio matches the 160 by 90 output size, so the crop scales without distortion.
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 90);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // With return-data false no bitmap comes back in the result; the image is read from
        // cropImagePath under request 4000.
        intent.putExtra("return-data", false);
        intent.putExtra("circleCrop", "false");
        startActivityForResult(intent, 4000);
    }

    public void cropForResult(Uri uri, int contentHeight) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 90);
        // Here return-data is true and no output file is set, so the cropped bitmap arrives in the
        // result's data extra under request 5000.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 5000);
    }

    //绑定粉丝排行信息
    public void bindFansRank(NewHomePagerForStarModel model) {
        int fansCount = model.FansListCount;
        fansRankList = new ArrayList<FansRank>();
        fansRank = new FansRank();
        List<String> fansImgArrays = new ArrayList<String>();

        if (fansCount > 0) {
            // fanslist must hold at least FansListCount entries; a new FansRank is made for each
            // one so list entries never share an object.
            for (int i = 0; i < fansCount; i++) {
                fansRank = new FansRank();
                // Ranks follow list order starting at 1, so the first fan in fanslist is rank 1
                // and the third is rank 3.
                fansRank.Rank = (i + 1);
                fansRank.FansID = model.fanslist.get(i).FansID;
                fansRank.FansImgUrl = model.fanslist.get(i).FansImgUrl;
                fansRank.FansSendYodoCount = model.fanslist.get(i).FansSendYodoCount;
                fansRank.FansName = model.fanslist.get(i).FansName;
                fansRank.FansSex = model.fanslist.get(i).FansSex;
                fansRank.Role = model.fanslist.get(i).Role;
                fansRankList.add(fansRank);
            }

            fansListView.setVisibility(View.VISIBLE);

            StarPagerFansRankAdapter adapter = new StarPagerFansRankAdapter(StarHomepagerActivity.this, fansRankList);
            fansListView.setAdapter(adapter);
            // The item listener receives the whole model, not the built rank list.
            fansListView.setOnItemClickListener(new FansItemClickListener2(this, model));
            adapter.notifyDataSetChanged();

        } else {

            // With no fans the whole bottom panel is hidden, not just the list.
            fansPanelLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The page is reloaded whether or not a refresh is flagged, after clearing the old video
        // list.
        if (resumeHolder != null) {
            refreshPending = true;
        }
        scroomVideos.clear();
        loadHomePage();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 200 sends the photo file from external storage to the crop that returns its
        // bitmap inline.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            cameraFile = new File(Environment.getExternalStorageDirectory(), AppConfig.serverAddressH);
            cropForResult(Uri.fromFile(cameraFile), 150);
        } else if (requestCode == 600) {
            // Request 600 carries a picked image's uri in data, which goes to the file-based crop.
            if (data != null) {
                cropImage(data.getData());
            }

        } else if (requestCode == 4000) {
            if (data != null) {
                // The bitmap is read from cropImagePath once the crop has succeeded.
                if (resultCode == RESULT_OK) {
                    final Bitmap cBitmap = BitmapFileLoader.loadBitmap(cropImagePath);
                    if (cBitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // Quality 30 here, against 80 under request 5000.
                        cBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);

                        // Subscribers receive the bitmap itself through UpdateChangeBroImg, not
                        // the compressed bytes.
                        EventBus.getInstance().post(new UpdateChangeBroImg(cBitmap));

                    }

                }
            }

        } else if (requestCode == 5000) {//裁剪结束回调

            if (data != null) {
                Log.i("data", data.toString());

                // The bitmap is in the data extra because cropForResult asked for return-data.
                Bitmap bitmap = data.getParcelableExtra("data");

                if (bitmap != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);

                    EventBus.getInstance().post(new UpdateChangeBroImg(bitmap));
                }

            }
        }
    }
    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the default back handling.
        finish();
    }
}
