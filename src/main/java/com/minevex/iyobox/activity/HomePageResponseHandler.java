/*
 * Fills the PClassActivity profile header from a homepage reply. The body is parsed into
 * HomePageClaimedModel and kept on the activity. On errorid 1 the first user entry supplies the
 * name, sex icon, job, masterpiece name, age and constellation, with blank or "保密" shown when the
 * user list is empty. It then creates a PictureHandler and sends it message 0 to load that user's
 * large picture. Other error ids show the exception text with the id appended.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.HomePageClaimedModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class HomePageResponseHandler extends ActivityResponseHandler<Activity> {

    final PClassActivity activity;

    HomePageResponseHandler(PClassActivity parent, Activity activity) {
        super(activity);
        this.activity = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          byte[] responseBody) {
        String responseString = new String(responseBody);
        activity.claimedModel = JsonUtil.fromJson(responseString, HomePageClaimedModel.class);
        if (activity.claimedModel != null
                && 1 == activity.claimedModel.errorid) {
            activity.mTvName.setText((activity.claimedModel.user.size()==0)?"":activity.claimedModel.user.get(0).NickName);
            // Returns once the activity's weak reference is cleared, leaving the remaining views
            // untouched; the name has already been set by this point.
            if (activity.activityRef.get() == null) {
                return;
            }
            // "F" shows the girl icon and "M" the boy icon; any other value, or an empty list,
            // hides the icon.
            if ("F".equals((activity.claimedModel.user.size()==0)?"":activity.claimedModel.user.get(0).Sex)) {
                activity.mImSex.setBackgroundResource(R.drawable.girl);
            } else if ("M".equals((activity.claimedModel.user.size()==0)?"":activity.claimedModel.user.get(0).Sex)) {
                activity.mImSex.setBackgroundResource(R.drawable.boy);
            } else {
                activity.mImSex.setVisibility(View.GONE);
            }
            activity.mTvRole.setText((activity.claimedModel.user.size()==0)?"":activity.claimedModel.user.get(0).Job);
            activity.mTvStardWhat.setText((activity.claimedModel.user.size()==0)?"":activity.claimedModel.user.get(0).Masterpiecename);

            // Age is shown only when the secrecy flag is exactly "F"; a "T" flag, any other flag
            // or an empty list shows "保密".
            if((activity.claimedModel.user.size()!=0) && ("T".equals(activity.claimedModel.user.get(0).BirthdaySecrecyFlag))){
                activity.mTvAge.setText("保密");
            }else if((activity.claimedModel.user.size()!=0) && ("F".equals(activity.claimedModel.user.get(0).BirthdaySecrecyFlag))){
                activity.mTvAge.setText((TextUtils.isEmpty(String.valueOf(activity.claimedModel.user.get(0).Age)))?
                        "":String.valueOf(activity.claimedModel.user.get(0).Age));
            }else{
                activity.mTvAge.setText("保密");
            }

            if(activity.claimedModel.user.size()!=0){
                // An empty constellation is shown as "保密".
                activity.mTvConstellation.setText((TextUtils.isEmpty(activity.claimedModel.user.get(0).Constellation))?"保密":
                        activity.claimedModel.user.get(0).Constellation);
            }else{
                activity.mTvConstellation.setText("保密");
            }

            // PictureHandler reads claimedModel.user.get(0), so it is posted only after a model
            // with errorid 1 has been stored.
            activity.homePageLoader = new PictureHandler(activity, activity);
            activity.homePageLoader.sendEmptyMessage(0);
        } else if (activity.claimedModel != null) {
            ToastUtils.showToastText(activity,activity.getResources().getString(R.string.application_exception)
                    + activity.claimedModel.errorid);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, R.string.submit_request_fail);
    }

}
