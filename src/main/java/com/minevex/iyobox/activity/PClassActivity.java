/*
 * Shows a profile page that the logged-in user can apply to claim, and sends that claim. onCreate
 * binds the views and reads the selected and target user ids from the intent. It then asks
 * ProfileApi for the page of targetUserId as seen by the logged-in user, and
 * HomePageResponseHandler gets the reply. The apply button sends a professional claim for the same
 * target through ServerApi, return finishes the screen and search opens SearchActivity. Both
 * requests read the user id from loginInfo, so a logged-in user is required.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ProfileApi;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.HomePageClaimedModel;
import com.minevex.iyobox.util.ActivityNavigator;

import java.lang.ref.WeakReference;

public class PClassActivity extends BaseActivity {

    @Bind(R.id.im_picture)
    ImageView mImPicture;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.im_sex)
    ImageView mImSex;
    @Bind(R.id.tv_role)
    TextView mTvRole;
    @Bind(R.id.tv_stardWhat)
    TextView mTvStardWhat;
    @Bind(R.id.tv_age)
    TextView mTvAge;
    @Bind(R.id.tv_constellation)
    TextView mTvConstellation;
    @Bind(R.id.btnApplyFor)
    Button mBtnApplyFor;
    @Bind(R.id.btnReturn)
    RelativeLayout mBtnReturn;
    @Bind(R.id.title_bar_text)
    TextView mTitleBarText;
    @Bind(R.id.btn_search)
    ImageButton mImgBtnSearch;


    PictureHandler homePageLoader;
    WeakReference<BaseActivity> activityRef;
    HomePageClaimedModel claimedModel;
    /**
     * Id of the page owner, from the TargetPUserID extra, used by both the page request and the
     * claim.
     */
    private String targetUserId;
    private String selectedUserId;
    @OnClick(R.id.btnApplyFor)
    void ApplyFor() {
        sendApplyRequest();
    }

    /**
     * Must run after ButterKnife.bind because it sets text on a bound view, and before
     * loadUserInfo, which needs targetUserId.
     */
    public void addToStack() {
        mTitleBarText.setText("认领TA的主页");
        selectedUserId = getIntent().getStringExtra("SelectedUserID");
        targetUserId = getIntent().getStringExtra("TargetPUserID");
    }

    @OnClick(R.id.btnReturn)
    void back() {
        finish();
    }

    public void sendApplyRequest() {
        // loginInfo.userinfo must be set, meaning a logged-in user, or this throws.
        new ServerApi().professionalClaim(String.valueOf(loginInfo.userinfo.userid), targetUserId, new ApplyResultHandler(this,this));
    }
    public void loadUserInfo() {
        int loginUserId = loginInfo.userinfo.userid;
        String selectUserId;
        String userid = Integer.toString(loginUserId);


        selectUserId = selectedUserId;


        Log.i("SSSSS", "SSS:" + selectedUserId);
        // The page is requested for targetUserId with the login id as a decimal string, e.g. 42 as
        // "42".
        ProfileApi.getHomePage4Claimed(userid, targetUserId, new HomePageResponseHandler(this, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903108);
        // Binding first fills the @Bind fields, which addToStack then uses.
        ButterKnife.bind(this);
        activityRef = new WeakReference<>(this);
        addToStack();
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.btn_search)
    void search() {
        ActivityNavigator.navigate(this,SearchActivity.class);
    }

}
