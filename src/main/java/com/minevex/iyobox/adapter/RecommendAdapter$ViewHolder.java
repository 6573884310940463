/*
 * Holds the widgets of one recommended-user row, fills them from a ConcernListEntity and toggles
 * whether the user follows that person. bindEntity stores the entity and ends with
 * updateFansState, which styles the follow button and writes the status back into the entity.
 * onClickFans reads that stored status, picks the opposite value and sends it to ConcernApi,
 * opening a wait dialog and passing a FollowResponseHandler. Because onClickFans dereferences
 * concernEntity, bindEntity must run before any click.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.follow.ConcernPageLastLoginModel.ConcernListEntity;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.httpserver.ConcernApi;

class RecommendAdapter$ViewHolder {
    @Bind(R.id.iv_user_photo)
    ImageView mIvUserPhoto;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.iv_user_sex)
    ImageView mIvUserSex;
    @Bind(R.id.tv_user_age)
    TextView mTvUserAge;
    @Bind(R.id.tv_constellation)
    TextView mTvConstellation;
    @Bind(R.id.iv_att_state)
    ImageView mIvAttState;
    @Bind(R.id.tv_att_state)
    TextView mTvAttState;
    @Bind(R.id.rl_fans_state)
    RelativeLayout mRlFansState;

    ConcernListEntity concernEntity;
    private LoginGetInfoModel loginInfo;
    Context context;

    RecommendAdapter$ViewHolder(View view, Context context, LoginGetInfoModel loginInfo) {
        ButterKnife.bind(this, view);
        this.context = context;
        this.loginInfo = loginInfo;
    }

    /**
     * Status "T" gives the cancel styling (white outlined background, cancel icon, gray text); any
     * other value, null included, gives the follow styling. RecommendAdapter passes the list
     * element itself, so the status written here persists when the row is rebound.
     */
    void updateFansState(String status) {
        concernEntity.FansStatus = status;
        if ("T".equals(status)) {
            mRlFansState.setBackgroundResource(R.drawable.shape_round_white_line);
            mIvAttState.setImageResource(R.drawable.ic_cancel);
            mTvAttState.setText(context.getResources().getText(R.string.cancel));
            mTvAttState.setTextColor(context.getResources().getColor(R.color.iyo_color_999999));
        } else {
            mRlFansState.setBackgroundResource(R.drawable.shape_round_green);
            mIvAttState.setImageResource(R.drawable.ic_follow);
            mTvAttState.setText(context.getResources().getText(R.string.follow));
            mTvAttState.setTextColor(context.getResources().getColor(R.color.iyo_white));
        }
    }

    public void bindEntity(ConcernListEntity entity) {
        this.concernEntity = entity;
        mTvUserName.setText(entity.NickName);
        ImageLoaderHelper.showImage(mIvUserPhoto, entity.Imgurl);
        // Only "F" selects the female icon; null or any other value shows the male icon.
        if ("F".equals(entity.Sex)) {
            mIvUserSex.setImageResource(R.drawable.ic_female);
        } else {
            mIvUserSex.setImageResource(R.drawable.ic_male);
        }
        // A null or empty flag shows the age, and so does "F"; any other flag replaces the age
        // with the fixed text 保密, so flag "T" with age 25 shows 保密.
        if (!TextUtils.isEmpty(entity.BirthdaySecrecyFlag)) {
            if ("F".equals(entity.BirthdaySecrecyFlag)) {
                mTvUserAge.setText(String.valueOf(entity.Age));
            } else {
                mTvUserAge.setText("保密");
            }
        } else {
            mTvUserAge.setText(String.valueOf(entity.Age));
        }
        mTvConstellation.setText(entity.Constellation);

        updateFansState(entity.FansStatus);

    }

    @OnClick(R.id.rl_fans_state)
    void onClickFans() {
        final String updatewords;
        // Requests the opposite of the current status: "T" becomes "F", and anything else, null
        // included, becomes "T".
        if ("T".equals(concernEntity.FansStatus)) {
            updatewords = "F";
        } else {
            updatewords = "T";
        }
        String user = String.valueOf(concernEntity.UserID);
        WaitProgressDialog dialog = DialogUtils.showWaitDialog(context);

        // Sends the logged-in user's id, this row's user id and the requested status; the handler
        // receives this holder, the requested value and the dialog opened above.
        ConcernApi.setConcernUser(String.valueOf(loginInfo.userinfo.userid), user, updatewords, new FollowResponseHandler(this, context, updatewords, dialog));
    }
}
