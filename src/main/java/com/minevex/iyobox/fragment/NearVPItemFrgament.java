/*
 * Shows one nearby user as a pager page. newInstance packs the whole NearPeopleModel and the page
 * index into the arguments, and onCreateView reads them back, wires the click listeners, sizes the
 * layout from the screen and fills the views from the user at that index. Distance is taken from
 * the same index by refreshDistance. attentionUser sends a follow request for currentUser, using
 * the logged-in userId read in onCreate and the current attentionState. The fragment registers on
 * the EventBus in onCreate and unregisters in onDestroy.
 */
package com.minevex.iyobox.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.httpserver.ConcernApi;
import com.minevex.iyobox.model.NearPeopleModel;
import com.minevex.iyobox.model.User;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;
import java.util.List;

public class NearVPItemFrgament extends bscyFragment {

    /**
     * Id of the logged-in user, read from the application's login info in onCreate and sent as the
     * acting user by attentionUser.
     */
    private String userId;

    private View rootView;
    @Bind(R.id.iv_home_pager_person)
    ImageView iv_home_pager_person;
    @Bind(R.id.tbn_my_player)
    Button btn_my_player;
    @Bind(R.id.btn_next_user)
    Button btn_next_user;
    /**
     * User now on screen, set by bindUser; attentionUser reads its id, so bindUser must have run
     * before a follow request.
     */
    NearPeopleModel.Userlist currentUser;
    private ScrollView scrollView;
    @Bind(R.id.tv_user_distance)
    TextView tv_user_distance;
    @Bind(R.id.tv_user_age)
    TextView tv_user_age;
    @Bind(R.id.iv_person_sex)
    ImageView iv_person_sex;
    @Bind(R.id.tv_user_name)
    TextView tv_user_name;

    private List<Video> videos = new ArrayList<Video>();
    private String age;
    private String sex;

    private String nickName;
    private String avatarUrl;
    String attentionState;


    /**
     * Restored from the arguments in onCreateView; index picks both the user that bindUser shows
     * and the distance that refreshDistance shows.
     */
    NearPeopleModel peopleModel;
    int index;
    @Bind(R.id.rl_room_state)
    RelativeLayout rlRoomState;
    @Bind(R.id.iv_room_bg)
    ImageView ivRoomBg;
    @Bind(R.id.iv_room_desc)
    TextView ivRoomDesc;
    @Bind(R.id.btn_near_atte)
    Button btnNearAtte;
    @Bind(R.id.tv_user_constellation)
    TextView tv_user_constellation;


    /**
     * Stores the model under "gds" and the position under "index" so both survive fragment
     * recreation; putSerializable needs the model to be Serializable.
     */
    public static final NearVPItemFrgament newInstance(NearPeopleModel peopleModel, int pos) {
        NearVPItemFrgament f = new NearVPItemFrgament();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gds", peopleModel);
        bundle.putInt("index", pos);
        f.setArguments(bundle);
        return (f);
    }

    /**
     * 绑定用户信息
     */
    private void bindUser(int n) {

        // The distance comes from the index field, not from n; onCreateView passes index, so the
        // two agree on that path.
        refreshDistance();
        // n must be a valid position in the user list.
        currentUser = peopleModel.getUserlist().get(n);
        avatarUrl = currentUser.getImgurl();

        // The processed URL is kept in avatarUrl; the image below is loaded from the value
        // returned by getImgurl.
        avatarUrl = AppConfig.passThrough(avatarUrl);


        sex = currentUser.getSex();
        // Only the exact string "F" picks the first icon; any other value, null included, gets the
        // other one.
        if ("F".equals(sex)) {
            iv_person_sex.setBackgroundResource(2130838260);
        } else {
            iv_person_sex.setBackgroundResource(2130838258);
        }

        String imgUrl = currentUser.getImgurl();

        String uname = currentUser.getNickName();
        ImageLoaderHelper.getInstance().displayImage(imgUrl, iv_home_pager_person, ImageLoaderHelper.thumbnailOptions);
        tv_user_name.setText(uname);
        age = String.valueOf(currentUser.getAge());
        tv_user_constellation.setText(currentUser.getConstellation());
        nickName = uname;
        // The age number shows when the secrecy flag is empty or "F", and "保密" shows for any other
        // non-empty flag. Example: flag "T" shows "保密", while a null flag shows the age.
        if (!TextUtils.isEmpty(currentUser.getBirthdaySecrecyFlag())) {
            if (currentUser.getBirthdaySecrecyFlag().equals("F")) {
                tv_user_age.setText(String.valueOf(currentUser.getAge()));
            } else {
                tv_user_age.setText("保密");

            }
        }else{
            tv_user_age.setText(String.valueOf(currentUser.getAge()));

        }
        // 如果正在演播
        if (currentUser.getTroom().getTroomPlayState() == 1) {
            rlRoomState.setVisibility(View.VISIBLE);
            ivRoomBg.setBackgroundResource(2130838307);
            ivRoomDesc.setText("正在演播");
            ivRoomDesc.setTextColor(getActivity().getResources().getColor(2131558792));
        }
        // 放映 正在放映
        if (currentUser.getShowroom().getSroomPlayState() == 1) {
            rlRoomState.setVisibility(View.VISIBLE);
            ivRoomBg.setBackgroundResource(2130838139);
            ivRoomDesc.setText("正在放映");
            ivRoomDesc.setTextColor(getActivity().getResources().getColor(2131558534));

        } else if (currentUser.getShowroom().getSroomPlayState() == 2) {
            // 正在直播
            rlRoomState.setVisibility(View.VISIBLE);
            ivRoomBg.setBackgroundResource(2130838314);
            ivRoomDesc.setText("正在直播");
            ivRoomDesc.setTextColor(getActivity().getResources().getColor(2131558794));
        }
        // The panel is hidden only when none of the three cases above matched; otherwise it stays
        // visible with whatever the last match set.
        if (currentUser.getTroom().getTroomPlayState() != 1) {
            if (currentUser.getShowroom().getSroomPlayState() != 1) {
                if (currentUser.getShowroom().getSroomPlayState() != 2) {
                    rlRoomState.setVisibility(View.GONE);
                }
            }
        }


        // A new listener is attached each time bindUser runs, replacing the earlier one.
        btnNearAtte.setOnClickListener(new NearVPItemAttentionClickListener(this));

        // "ATT" and any unrecognised value share one background; only "DISATT" gets the other.
        if ("ATT".equals(currentUser.getIsAttachment())) {
            btnNearAtte.setBackgroundResource(2130837643);
        } else if ("DISATT".equals(currentUser.getIsAttachment())) {
            btnNearAtte.setBackgroundResource(2130837733);
        } else {
            btnNearAtte.setBackgroundResource(2130837643);
        }


    }


    /**
     * 下一个
     */
    private void bindNextUserButton() {
        // Looks the view up again from rootView, so rootView must already be inflated when this
        // runs.
        tv_user_constellation = (TextView) rootView.findViewById(R.id.tv_user_constellation);
        // The distance is also refreshed later in bindUser, so whichever call runs last sets the
        // text.
        refreshDistance();
         /* 下一位用户 */
        btn_next_user.setOnClickListener(new NearVPItemChatClickListener(this));
    }

    /*
    个人主页：
     */
    private void bindPersonClick() {
        iv_home_pager_person.setOnClickListener(new NearVPItemHomepageClickListener(this));
    }

    /**
     * 设置是否关注用户
     */

    public void attentionUser() {

        // The wait dialog is shown before the request starts and is passed to the response handler
        // along with this fragment.
        final WaitProgressDialog waitProgressDialog = DialogUtils.showWaitDialog(getActivity());
        Log.i("isAtt----", attentionState);
        // The target user's id becomes a string by concatenation with an empty string;
        // attentionState is sent as it stands.
        ConcernApi.setConcernUser(userId, currentUser.getUserID() + "", attentionState, new NearVPItemAttentionHandler(this, this, waitProgressDialog));
    }


    /**
     * Shows the distance of the user at index, or "保密" when the distance string equals "-1". Any
     * exception in the lookup is swallowed, so the text keeps what an earlier step set. Example:
     * with peopleModel null, the first block sets "保密", the get on the null model throws into the
     * empty catch, and "保密" stays.
     */
    public void refreshDistance() {
        if (null == peopleModel) {

            tv_user_distance.setText("保密");
            // postInvalidate asks for a redraw and may be called from any thread.
            tv_user_distance.postInvalidate();
        }
        try {
            // The throwaway User only carries the raw DIS value through setDistance and
            // getDistance; the string read back is the one compared below.
            User m = new User();


            m.setDistance(peopleModel.getUserlist().get(index).getDIS());
            String s = m.getDistance();
            if (!s.equals("-1")) {
                tv_user_distance.setText(s);
                tv_user_distance.postInvalidate();
            } else {
                tv_user_distance.setText("保密");
                tv_user_distance.postInvalidate();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Sizes the avatar to the full screen width and a height 60 px less than that width, and sizes
     * the scroll view to 70% of the screen height. Example: a 1080x1920 screen gives a 1080x1020
     * avatar and a 1344 px scroll view, because 1920 * 0.7 is truncated to an int.
     */
    public void setupLayout() {
        scrollView = (ScrollView) rootView.findViewById(R.id.sv_near);
        iv_home_pager_person = (ImageView) rootView.findViewById(R.id.iv_home_pager_person);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        ViewGroup.LayoutParams scrollParams = scrollView.getLayoutParams();
        ViewGroup.LayoutParams params = iv_home_pager_person.getLayoutParams();
        // The 60 is in raw pixels, not dp, so the gap looks different on screens of different
        // density.
        params.height = screenWidth - 60;
        params.width = screenWidth;
        // 计算底布局
        scrollParams.height = (int) (screenHeight * 0.7);
        scrollView.setLayoutParams(scrollParams);

        iv_home_pager_person.setLayoutParams(params);
        // The screen width is also stored through DensityUtil2.
        DensityUtil2.setScreenWidth(getActivity(), screenWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's application context must be a BscyApplication with login info present, or
        // the cast and the field reads fail.
        userId = String.valueOf(((BscyApplication) getActivity().getApplicationContext()).getLoginInfo().userinfo.userid);
        // Registration pairs with the unregister in onDestroy, so it follows the fragment's
        // lifetime rather than its view's.
        EventBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2130903211, container, false);

        // The annotated views must be bound before the helpers below use them.
        ButterKnife.bind(this, rootView);
        peopleModel = (NearPeopleModel) getArguments().getSerializable("gds");
        index = getArguments().getInt("index");
        // Listeners and layout are set up before bindUser fills in data; all of these steps need
        // rootView and the bound views.
        bindNextUserButton();
        bindPersonClick();
        setupLayout();
        bindUser(index);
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
        // Releases the bound views when the view goes away; the EventBus registration remains
        // until onDestroy.
        ButterKnife.unbind(this);
    }


}
