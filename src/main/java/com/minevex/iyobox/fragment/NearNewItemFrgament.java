/*
 * Shows one nearby user, chosen by index from a NearPeopleModel user list, as a single page:
 * photo, nickname, sex icon, age, constellation, distance and a room status badge, plus click
 * handlers. newInstance stores the model and index in the arguments Bundle. onCreateView binds the
 * views, reads those arguments into peopleModel and index, wires the listeners, sizes the photo
 * and finally calls loadUser to fill the views. Every method that reads peopleModel or index
 * relies on that read having happened first.
 */
package com.minevex.iyobox.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.minevex.iyobox.model.NearPeopleModel;
import com.minevex.iyobox.model.User;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 新附近的人
 */
public class NearNewItemFrgament extends bscyFragment {
    /**
     * Both are set only from the arguments in onCreateView, and refreshDistance and loadUser both
     * read them.
     */
    NearPeopleModel peopleModel;
    int index;

    @Bind(R.id.tvUserDistance) TextView tv_user_distance;
    @Bind(R.id.tvUserAge) TextView tv_user_age;
    @Bind(R.id.ivPhoto) ImageView iv_home_pager_person;
    @Bind(R.id.tvNickName) TextView tv_user_name;
    @Bind(R.id.btnNext) Button btn_next_user;
    @Bind(R.id.ivSex) ImageView iv_person_sex;


    @Bind(R.id.rlRoomState) RelativeLayout rlRoomState;
    @Bind(R.id.ivRoomBg) ImageView ivRoomBg;
    @Bind(R.id.ivRoomDesc) TextView ivRoomDesc;

    @Bind(R.id.btnNearAtte) Button btnNearAtte;
    @Bind(R.id.tvConstellation) TextView tv_user_constellation;


    private ScrollView scrollView;

    private List<Video> videos = new ArrayList<Video>();

    private View rootView;
    private NearPeopleModel.Userlist currentUser;

    private String nickName;
    private String avatarUrl;
    private String userId;
    private String sex;
    private String age;

    /**
     * onCreateView reads back the keys "gds" and "index", so these names must change together.
     * Keeping the data in arguments lets a recreated fragment rebuild the same page.
     */
    public static final NearNewItemFrgament newInstance(NearPeopleModel peopleDS, int index) {
        NearNewItemFrgament f = new NearNewItemFrgament();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gds", peopleDS);
        bundle.putInt("index", index);
        f.setArguments(bundle);
        return f;
    }

    /**
     * index must lie within getUserlist(), or the get call throws. The distance is refreshed
     * first, then the other views are filled from currentUser.
     */
    private void loadUser(int index) {
        refreshDistance();

        currentUser = peopleModel.getUserlist().get(index);

        avatarUrl = AppConfig.passThrough(currentUser.getImgurl());

        sex = currentUser.getSex();


        // Only the exact value "F" selects icon03. Any other sex, including null, gets icon04, and
        // putting the constant first in equals avoids a null dereference.
        if ("F".equals(sex)) {
            iv_person_sex.setBackgroundResource(R.drawable.sex_gayman_near_icon03);
        } else {
            iv_person_sex.setBackgroundResource(R.drawable.sex_gayman_near_icon04);
        }


        String imgUrl = currentUser.getImgurl();
        String nickname = currentUser.getNickName();
        ImageLoaderHelper.getImageLoader().displayImage(imgUrl, iv_home_pager_person, ImageLoaderHelper.thumbnailOptions);

        age = String.valueOf(currentUser.getAge());
        tv_user_constellation.setText(currentUser.getConstellation());
        tv_user_name.setText(nickname);
        nickName = nickname;
        // A missing or empty secrecy flag, or the flag "F", shows the numeric age. Any other
        // non-empty flag shows the hidden-age text.
        if (!TextUtils.isEmpty(currentUser.getBirthdaySecrecyFlag())) {
            if (currentUser.getBirthdaySecrecyFlag().equals("F")) {
                tv_user_age.setText(String.valueOf(currentUser.getAge()));
            }else{
                tv_user_age.setText("保密");
            }
        }else {
            tv_user_age.setText(String.valueOf(currentUser.getAge()));
        }

        // The show-room checks run after this one and overwrite the label, so when both rooms are
        // active the show-room label wins. For example, troom state 1 with show-room state 2 ends
        // with type 3 and its color.
        if(currentUser.getTroom().getTroomPlayState() == 1){//演播中
            rlRoomState.setVisibility(View.VISIBLE);
            ivRoomDesc.setText(roomStateLabel(1, ivRoomDesc));
        }
        if(currentUser.getShowroom().getSroomPlayState() == 1){//放映中
            rlRoomState.setVisibility(View.VISIBLE);
            ivRoomDesc.setText(roomStateLabel(2, ivRoomDesc));
        }else if(currentUser.getShowroom().getSroomPlayState() == 2){//直播中
            rlRoomState.setVisibility(View.VISIBLE);
            ivRoomDesc.setText(roomStateLabel(3, ivRoomDesc));
        }
        // The badge is hidden only when none of the three active states matched, which overrides
        // whatever visibility the layout started with.
        if(currentUser.getTroom().getTroomPlayState() != 1
                && currentUser.getShowroom().getSroomPlayState() != 1
                && currentUser.getShowroom().getSroomPlayState() != 2){
            rlRoomState.setVisibility(View.GONE);
        }

        btnNearAtte.setOnClickListener(new NearNewItemChatClickListener(this));

        if("ATT".equals(currentUser.getIsAttachment())){
        }else if("DISATT".equals(currentUser.getIsAttachment())){
        }
    }

    /**
     * Calls refreshDistance, so peopleModel and index must already have been read from the
     * arguments; onCreateView reads them just before calling this.
     */
    private void bindNextUserButton() {
        tv_user_constellation = (TextView) rootView.findViewById(R.id.tvConstellation);
        refreshDistance();
        btn_next_user.setOnClickListener(new NearNewItemClickListener(this));
    }


    private void bindPersonClick() {
        iv_home_pager_person.setOnClickListener(new NearNewItemHomepageClickListener(this));
    }



    /**
     * Types 1 to 3 return a label and set tv's text color as a side effect. Type 4 hides tv and
     * returns null, and any other type returns null without touching tv. getActivity() must be
     * non-null.
     */
    public String roomStateLabel(int type, TextView tv){
        String label = null;
        switch (type){
            case 1: //演播
                label = "演播中";
                tv.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
            case 2: //放映
                label = "放映中";
                tv.setTextColor(getActivity().getResources().getColor(R.color.btn_white_normal));
                break;
            case 3: //直播
                label = "直播中";
                tv.setTextColor(getActivity().getResources().getColor(R.color.bscy_live_color));
                break;
            case 4:
                tv.setVisibility(View.GONE);
                break;
        }
        return label;
    }


    /**
     * When peopleModel is null, the hidden-distance text is set, and the dereference in the try
     * block then throws and is swallowed, so that text stays. Otherwise the entry's DIS value
     * passes through a User: "-1" shows the hidden text, and any other value is shown as it is.
     * Any exception leaves the previous text.
     */
    public void refreshDistance() {

        if (peopleModel == null) {

            tv_user_distance.setText("保密");
            tv_user_distance.postInvalidate();
        }
        try{

            User user = new User();
            user.setDistance(peopleModel.getUserlist().get(index).getDIS());
            String distance = user.getDistance();


            if (!distance.equals("-1")) {

                tv_user_distance.setText(distance);
                tv_user_distance.postInvalidate();
            } else {

                tv_user_distance.setText("保密");
                tv_user_distance.postInvalidate();
            }
        }catch (Exception e){
        }
    }

    /**
     * Makes the photo as wide as the screen and 60 pixels shorter than that width, so a screen
     * 1080 pixels wide gives a 1080 by 1020 photo. rootView must already be inflated.
     */
    public void setupPersonImage() {
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
        iv_home_pager_person = (ImageView) rootView.findViewById(R.id.ivPhoto);

        // get the current size of the screen
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        ViewGroup.LayoutParams scrollViewParams = iv_home_pager_person.getLayoutParams();
        scrollViewParams.height = width - 60;
        scrollViewParams.width = width;
        iv_home_pager_person.setLayoutParams(scrollViewParams);

        DensityUtil2.px2dip(getActivity(), width);
    }


    /**
     * userId comes from the application's login info, which must already exist when this fragment
     * is created, or the chained field access throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = String.valueOf(((BscyApplication)(this.getActivity()).getApplicationContext()).getLoginInfo().userinfo.userid);
        EventBus.getInstance().register(this);
    }

    /**
     * Views are bound before any are used, and the arguments are read before bindNextUserButton
     * refreshes the distance. loadUser runs last, once the listeners and photo size are in place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_nearnew_vp_item2, container, false);
        ButterKnife.bind(this, rootView);

        peopleModel = (NearPeopleModel) getArguments().getSerializable("gds");
        index = getArguments().getInt("index");
        bindNextUserButton();
        bindPersonClick();
        setupPersonImage();

        loadUser(index);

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
}
