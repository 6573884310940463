/*
 * Holds the views of one fans-list row and fills them from a ConcernListEntity. bind stores the
 * entity and sets the name, photo, sex icon, age text and constellation, then styles the follow
 * button through updateFansState. A click on the follow area runs onClickFans, which opens a wait
 * dialog and sends the opposite status to ConcernApi. FansToggleCallback calls updateFansState
 * only when the server reports success, so the row and the entity change after the reply, not on
 * the click.
 */
package com.minevex.iyobox.adapter.follow;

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
import com.minevex.iyobox.httpserver.ConcernApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.follow.ConcernPageForUserModel.ConcernListEntity;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.view.WaitProgressDialog;

class FollowmeAdapter$ViewHolder {

        @Bind(R.id.iv_userPhoto)
        ImageView mIvUserPhoto;
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.iv_user_sex)
        ImageView mIvUserSex;
        @Bind(R.id.tv_user_age)
        TextView mTvUserAge;
        @Bind(R.id.tv_constellation)
        TextView mTvConstellation;
        @Bind(R.id.iv_fansState)
        ImageView mIvAttState;
        @Bind(R.id.tv_fansState)
        TextView mTvAttState;
        @Bind(R.id.rl_fans_state)
        RelativeLayout mRlFansState;
        /**
         * Supplied by the adapter; onClickFans sends its userinfo.userid as the acting user.
         */
        private LoginGetInfoModel loginInfo;

        /**
         * Set by bind and replaced when the row view is recycled; updateFansState writes it and
         * onClickFans reads it.
         */
        ConcernListEntity entity;

        Context context;

        FollowmeAdapter$ViewHolder(View view, Context c, LoginGetInfoModel ui) {
            // Fills every @Bind field and attaches the click listener through
            // FollowmeAdapter$ViewHolder$$ViewBinder, so the views are ready before bind runs.
            ButterKnife.bind(this, view);
            context =c;
            this.loginInfo =ui;
        }

        void updateFansState(String fansStatus) {
            // Storing the status in the entity first means a later click or rebind of this item
            // sees the new value. Every value other than "T", null included, gets the red styling.
            entity.FansStatus = fansStatus;
            if ("T".equals(fansStatus)) {
                mRlFansState.setBackgroundResource(R.drawable.save_input_frame_bg);
                mIvAttState.setImageResource(R.drawable.friend_icon_attentioned);
                mTvAttState.setText(context.getResources().getText(R.string.fans_state_concerned));
                mTvAttState.setTextColor(context.getResources().getColor(R.color.fans_text_gray));
            } else {
                mRlFansState.setBackgroundResource(R.drawable.save_input_frame_bg_red);
                mIvAttState.setImageResource(R.drawable.friend_icon_attention);
                mTvAttState.setText(context.getResources().getText(R.string.fans_state_not_concerned));
                mTvAttState.setTextColor(context.getResources().getColor(R.color.LightVioletRed));
            }
        }

        public void bind(ConcernListEntity entity) {
            this.entity = entity;
            mTvUserName.setText(entity.NickName);
            ImageLoaderHelper.showImage(mIvUserPhoto, entity.Imgurl);
            if ("F".equals(entity.Sex)) {
                mIvUserSex.setImageResource(R.drawable.sex_female);
            } else {
                mIvUserSex.setImageResource(R.drawable.sex_male);
            }
            // An empty or null flag, or "F", shows the age; any other value, such as "T", shows a
            // fixed placeholder text instead.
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
            // Runs on each bind, so a recycled row never keeps the previous item's button look.
            updateFansState(entity.FansStatus);
        }

        @OnClick(R.id.rl_fans_state)
        void onClickFans() {
            String status;
            // A null FansStatus counts as not followed. "T" sends "F", and any other
            // value sends "T".
            if ("T".equals(entity.FansStatus)) {
                status = "F";
            } else {
                status = "T";
            }
            String concernUserId = String.valueOf(entity.UserID);
            WaitProgressDialog dialog = DialogUtils.showWaitDialog(context);
            // Both user ids are sent as strings, and the callback dismisses the dialog on success
            // and on failure alike.
            ConcernApi.setConcernUser(String.valueOf(loginInfo.userinfo.userid), concernUserId, status , new FansToggleCallback(this,context,status,dialog));
        }
    }
