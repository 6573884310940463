/*
 * Parses the star homepage reply into the activity's homePagerModel. When errorid is 1, it fills
 * the header image list, the room block, the pager size and the header info. It then copies IsStop
 * into pauseState and posts to a new RefreshHandler, which binds the rest of the page. Any other
 * result shows a parse-error toast with the errorid when known.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.homepagerforstarmodel.NewHomePagerForStarModel;
import com.minevex.iyobox.model.thestudio.ScroomVideo;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

 class HomepagerDataCallback extends ActivityResponseHandler<Activity> {

    final StarHomepagerActivity activity;

    HomepagerDataCallback(StarHomepagerActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String homepagerJson = new String(responseBody);
        // The model is stored on the activity before the check, so a failed parse leaves
        // homePagerModel null or holding the error reply.
        activity.homePagerModel = JsonUtil.fromJson(homepagerJson, NewHomePagerForStarModel.class);
        if (activity.homePagerModel != null && activity.homePagerModel.errorid == 1) {

            // Only the user's Imgurl is added after clearing, so the list holds exactly one entry
            // after each success.
            if (activity.imageUrls.size() > 0) {
                activity.imageUrls.clear();
            }

            activity.imageUrls.add(activity.homePagerModel.user.Imgurl);

            // An unclaimed R0P profile (HasClaimed 0) hides the pager, indicator, room body and
            // both action buttons.
            if ("R0P".equals(activity.homePagerModel.user.Role) &&
                    activity.homePagerModel.user.HasClaimed == 0) {
                activity.personalviewpager.setVisibility(View.GONE);
                activity.item_star_p_body.setVisibility(View.GONE);
                activity.circlePageIndicator.setVisibility(View.GONE);
                activity.mImAddPeople.setVisibility(View.GONE);
                activity.mImCallMan.setVisibility(View.GONE);
            }

            ScroomVideo scrooomVideo = new ScroomVideo();
            scrooomVideo.SroomID = activity.homePagerModel.showroom.SroomID;
            scrooomVideo.scroom_VideoID = activity.homePagerModel.showroom.VideoID;
            scrooomVideo.scroom_VideoName = activity.homePagerModel.showroom.VideoName;
            scrooomVideo.SroomPlayState = activity.homePagerModel.showroom.SroomPlayState;
            scrooomVideo.TroomUrl = activity.homePagerModel.troom.VideoImgUrl;
            scrooomVideo.TroomID = activity.homePagerModel.troom.TroomID;
            scrooomVideo.TroomNum = activity.homePagerModel.troom.TroomNum;
            scrooomVideo.troom_VideoID = activity.homePagerModel.troom.VideoID;
            scrooomVideo.troom_VideoName = activity.homePagerModel.troom.VideoName;
            scrooomVideo.TroomPlayState = activity.homePagerModel.troom.TroomPlayState;
            // Entries are appended and never cleared here, and the check below reads get(0), the
            // earliest entry, for the troom state.
            activity.scroomVideos.add(scrooomVideo);
            if (activity.scroomVideos != null) {
                // The room block shows when the troom state is 1 or the showroom state is 1 or 2.
                // For example, troom 0 with showroom 2 still shows it, while 0 and 0 hides it.
                if (1 == activity.scroomVideos.get(0).TroomPlayState || 2 == activity.homePagerModel.showroom.SroomPlayState || 1 == activity.homePagerModel.showroom.SroomPlayState) {

                    activity.item_star_p_body.setRoomData(activity.scroomVideos, activity.loginInfo, activity.selectedUserId, activity.targetUserId, activity, activity.homePagerModel);
                } else {

                    activity.item_star_p_body.setVisibility(View.GONE);
                }
            }

            RelativeLayout.LayoutParams layoutParams = null;
            // R0V and R0P profiles get a square pager; other roles get a height of 0.5625 times
            // the width. For example, a width of 1080 gives 607.5, truncated to 607.
            if ("R0V".equals(activity.homePagerModel.user.Role) ||
                    "R0P".equals(activity.homePagerModel.user.Role)) {
                layoutParams = new RelativeLayout.LayoutParams(activity.screenWidth, activity.screenWidth);
            } else {
                layoutParams = new RelativeLayout.LayoutParams(activity.screenWidth, (int) (activity.screenWidth * 0.5625));
            }
            activity.personalviewpager.setLayoutParams(layoutParams);
            activity.personalviewpager.postInvalidate();


            activity.hearderPersonClass.setUserInfo(activity.homePagerModel, "保密");

            activity.hearderPersonClass.setTags(activity, activity.homePagerModel.taglist);

            // AutoRefreshThread loops only while this value is 0.
            activity.pauseState = activity.homePagerModel.IsStop;

            // A new RefreshHandler is built on each success, and message 0 makes it bind the page
            // from the model just stored.
            activity.resumeHolder = new RefreshHandler(activity, activity);
            activity.resumeHolder.sendEmptyMessage(0);
        } else {
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.parse_data_error)
                    + (activity.homePagerModel != null ? activity.homePagerModel.errorid : ""));
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, R.string.load_data_error);
    }
}
