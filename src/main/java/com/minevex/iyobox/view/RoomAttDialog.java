/*
 * Shows one room user's photo, name, age, constellation, distance, sex icon and follow state, and
 * lets the viewer toggle following that user. The constructor takes the viewer's id and the User
 * record. onCreate inflates and binds the layout, then setListeners and showUserInfo fill it from
 * those values. A tap on the follow area sends a concern request through ConcernApi with a
 * RoomAttConcernHandler unless the shown user is the viewer, and the exit icon dismisses the
 * dialog.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ConcernApi;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

/**
 * 用户资料对话框，可关注或取消关注该用户
 */
public class RoomAttDialog extends Dialog
        implements View.OnClickListener {

    @Bind(R.id.imgIcon)
    ImageView mImagePhoto;
    @Bind(R.id.tv_isAtt)
    TextView mTvIsAtt;
    @Bind(R.id.btn_changeAtt)
    RelativeLayout mBtnChangeAtt;
    @Bind(R.id.tv_distance)
    TextView mTvDistance;
    @Bind(R.id.tv_conll)
    TextView mTvConll;
    @Bind(R.id.tv_age)
    TextView mTvAge;
    @Bind(R.id.tv_user_name)
    TextView mTvName;
    @Bind(R.id.iv_sex)
    ImageView mIvSex;
    @Bind(R.id.iv_exit)
    ImageView mIvExit;

    Context context;
    ShowRoomGetManyUserModel.User user;
    /**
     * Holds the last flag sent by onClick; it stays null until the first follow tap.
     */
    String concernFlag;
    private String currentUserId;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_exit: {
                dismiss();
                break;
            }
            case R.id.btn_changeAtt: {
                // No request is made when currentUserId equals the shown user's id. The flag comes
                // from isConcern: 0 sends "T", and any other value sends "F".
                if (!currentUserId.equals(String.valueOf(user.getUserID()))) {
                    concernFlag = user.getIsConcern() == 0 ? "T" : "F";
                    ConcernApi.setConcernUser(currentUserId,
                            String.valueOf(user.getUserID()), concernFlag,
                            new RoomAttConcernHandler(this, context));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.pop_room_add_att,
                null);
        setContentView(view);
        ButterKnife.bind(this);
        setListeners();
        showUserInfo();
    }

    private void setListeners() {
        mBtnChangeAtt.setOnClickListener(this);
        mIvExit.setOnClickListener(this);
    }

    /**
     * user, currentUserId and context come from the constructor and are read here without
     * checks. The name falls back to the nickname when userName is empty. Sex "F" picks
     * the ladies image; anything else, null included, picks the man image.
     */
    private void showUserInfo() {
        ImageLoaderHelper.displaySmallImage(user.getImgurl(), mImagePhoto);
        // Concatenating "" turns the age into a String, so the CharSequence overload of setText is
        // used rather than the one that takes a resource id.
        mTvAge.setText(user.getAge() + "");
        mTvConll.setText(user.getConstellation());
        mTvDistance.setText(user.getDistance());
        mTvName.setText(TextUtils.isEmpty(user.getUserName()) ? user
                .getNickName() : user.getUserName());
        int imageId = "F".equals(user.getSex()) ? R.drawable.img_room_ladies
                : R.drawable.img_room_man;
        mIvSex.setImageDrawable(context.getResources().getDrawable(imageId));
        if (!currentUserId.equals(user.getStrUserID())) {
            // For another user, isConcern 0 shows room_concerned and any other value shows
            // room_concerning; on the viewer's own profile the text stays as the layout set it.
            int resId = user.getIsConcern() == 0 ? R.string.room_concerned : R.string.room_concerning;
            mTvIsAtt.setText(resId);
        }
    }

    /**
     * Uses the default dialog theme, and because it is protected, only this package and subclasses
     * can create it.
     */
    protected RoomAttDialog(Context context, String currentUserId, ShowRoomGetManyUserModel.User user) {
        super(context);
        this.context = context;
        this.currentUserId = currentUserId;
        this.user = user;
    }
}
