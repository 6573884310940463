/*
 * Shows a dialog without a title that holds one room user's details, and lets the current user
 * follow or unfollow that user or close the dialog. onCreate sets the layout, binds the views,
 * attaches click handling and starts a user-info request whose callback receives this dialog. A
 * click on the change button sends a concern request with a T or F flag.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ConcernApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;

public class NewRoomAttDialog extends Dialog implements View.OnClickListener{
    Context context;//上下文

    @Bind(R.id.img_photo)
    ImageView mImagePhoto;
    @Bind(R.id.tv_is_att)
    TextView mTvIsAtt;
    @Bind(R.id.btn_change_att)
    RelativeLayout mBtnChangeAtt;
    @Bind(R.id.tv_distanse)
    TextView mTvDistance;
    @Bind(R.id.tv_conll)
    TextView mTvConll;
    @Bind(R.id.tv_age)
    TextView mTvAge;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_sex)
    ImageView mIvSex;
    @Bind(R.id.iv_exit)
    ImageView mIvExit;

    String currentUserId;
    private String roomId;
    /**
     * Starts null, and the change-button handler does nothing while it stays null.
     */
    ShowRoomGetManyUserModel.User user;
    ShowRoomGetManyUserModel roomUsers;
    String concernFlag;


    public NewRoomAttDialog(Context context, String currentUserId, String roomId) {
        super(context, R.style.dialog);
        this.context = context;
        this.currentUserId = currentUserId;
        this.roomId = roomId;
    }

    private void loadData() {
        ShowRoomApi.getHomeUserInfo(currentUserId, roomId, new RoomUserInfoCallback(this, context));
    }

    private void bindClickListeners() {
        mBtnChangeAtt.setOnClickListener(this);
        mIvExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_att:
                // No request is sent for the viewer's own profile, which is matched by its string
                // id.
                if (user != null && !currentUserId.equals(user.getStrUserID())) {


                    // isConcern 0 sends T and any other value sends F; the numeric user id is sent
                    // as a string.
                    concernFlag = user.getIsConcern() == 0 ? "T" : "F";
                    ConcernApi.setConcernUser(currentUserId, String.valueOf(user.getUserID()), concernFlag,
                            new FollowCallback(this, context));
                }
                break;

            case R.id.iv_exit:

                this.dismiss();

                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(getLayoutInflater().inflate(R.layout.new_publicroom_att,
                null));
        // bind must follow setContentView and come before bindClickListeners, which reads the
        // bound fields.
        ButterKnife.bind(this);

        bindClickListeners();
        loadData();
    }
}
