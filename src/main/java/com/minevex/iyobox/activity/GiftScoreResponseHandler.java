/*
 * Handles the reply carrying the room's total gift score. On errorid 1 it stores the score in
 * giftScoreTotal and posts message 8 so uiHandler redraws the heart count. Error ids 2, 3, 512,
 * 513 and 514 each show their own resource toast. Any other id shows the generic exception text
 * with the id appended, and an unparsable body shows nothing. A failed request shows the
 * submit-failure toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.CurBroastGiftModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GiftScoreResponseHandler extends
        ActivityResponseHandler<Activity> {

    final OtherBrocastActivity activity;

    GiftScoreResponseHandler(OtherBrocastActivity parent, Activity activity) {
        super(activity);
        this.activity = parent;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          byte[] responseBody) {
        String response = new String(responseBody);
        CurBroastGiftModel mCurRoomGiftModel = JsonUtil
                .fromJson(response, CurBroastGiftModel.class);
        if (mCurRoomGiftModel != null
                && 1 == mCurRoomGiftModel.getErrorid()) {
            activity.giftScoreTotal = (mCurRoomGiftModel.getTotalgiftscore() == 0) ? 0 : mCurRoomGiftModel.getTotalgiftscore();
            // Message 8 only formats giftScoreTotal into mTvHeartCount, so the field is set before
            // posting.
            activity.uiHandler.sendEmptyMessage(8);
        } else if (mCurRoomGiftModel != null
                && 2 == mCurRoomGiftModel.getErrorid()) {
            ToastUtils.showToast(activity, R.string.access_forbidden);
        } else if (mCurRoomGiftModel != null
                && 3 == mCurRoomGiftModel.getErrorid()) {
            ToastUtils.showToast(activity, R.string.param_error);
        } else if (mCurRoomGiftModel != null
                && 512 == mCurRoomGiftModel.getErrorid()) {
            ToastUtils.showToast(activity, R.string.email_validate_failed);
        } else if (mCurRoomGiftModel != null
                && 513 == mCurRoomGiftModel.getErrorid()) {
            ToastUtils.showToast(activity, R.string.session_error);
        } else if (mCurRoomGiftModel != null
                && 514 == mCurRoomGiftModel.getErrorid()) {
            ToastUtils.showToast(activity, R.string.system_error);
        } else if (mCurRoomGiftModel != null) {
            // Example: errorid 7 shows the exception text followed directly by "7".
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.application_exception)
                    + mCurRoomGiftModel.getErrorid());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, R.string.submit_request_fail);
    }


}
