/*
 * Fills the room user dialog from the user-list reply. The first user becomes the dialog's user,
 * and its photo, age, constellation, distance, name, sex icon and follow label are shown. Errors
 * show the server's text when present, otherwise a generic data-error toast.
 */
package com.minevex.iyobox.view;

import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomUserInfoCallback extends ActivityResponseHandler {
    final NewRoomAttDialog dialog;

    RoomUserInfoCallback(NewRoomAttDialog dialog,Object rf) {
        super(rf);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String str = new String(responseBody);
        dialog.roomUsers = JsonUtil.fromJson(str, ShowRoomGetManyUserModel.class);
        if (dialog.roomUsers != null) {
            if (dialog.roomUsers.getErrorID() == 1) {
                // Only the first entry is used, and an empty list throws here.
                dialog.user = dialog.roomUsers.getUserList().get(0);
                ImageLoaderHelper.displaySmallImage(dialog.user.getImgurl(), dialog.mImagePhoto);

                dialog.mTvAge.setText(dialog.user.getAge() + "");
                dialog.mTvConll.setText(dialog.user.getConstellation());
                dialog.mTvDistance.setText(dialog.user.getDistance());
                // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                // nickname.
                dialog.mTvName.setText(!TextUtils.isEmpty(dialog.user.getUserName()) ? dialog.user.getUserName() :
                        dialog.user.getNickName());

                // Only "F" picks the female icon; any other value, null included, gets the male
                // one.
                int resId = "F".equals(dialog.user.getSex()) ? R.drawable.ic_female_room : R.drawable.ic_male_room;
                dialog.mIvSex.setImageDrawable(dialog.context.getResources().getDrawable(resId));
                // The follow label is left as it is when the shown user is the current user.
                if (!dialog.currentUserId.equals(dialog.user.getStrUserID())) {
                    dialog.mTvIsAtt.setText(dialog.user.getIsConcern() == 0 ? R.string.follow : R.string.already_follow);
                }

            } else if (dialog.roomUsers.getErrorinfo() != null) {
                Toaster.showToastText(dialog.context, dialog.roomUsers.getErrorinfo());
            } else {
                Toaster.showToast(dialog.context, R.string.data_exception);
            }
        } else {
            Toaster.showToast(dialog.context, R.string.data_exception);
        }
    }

    /**
     * A failed request and a null parse share the same data-error toast.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showToast(dialog.context, R.string.data_exception);
    }
}
