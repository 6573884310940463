/*
 * Handles the plot detail response for the guest room. On errorid 1 it fills the name, tags,
 * director, cast, source logo and intro views from videoinfo, then slides the detail panel in from
 * the right. Any other errorid shows the server's errorinfo, or a generic server-data error when
 * that is empty. An unparseable body gives the same generic error, and a transport failure gives a
 * network error toast.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.ThePlotDetailModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PlotDetailResponseHandler extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;

    PlotDetailResponseHandler(TwoPointZeroGuestShowPlayRoom activity, Activity ctx) {
        super(ctx);
        room = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ThePlotDetailModel model = JsonUtil.fromJson(new String(responseBody),
                ThePlotDetailModel.class);
        if (model != null) {
            switch (model.errorid) {
                case 1:
                    // errorid 1 reads videoinfo and its SoureInfo without checks, so both must be
                    // present in the body.
                    room.mTvVideoName.setText(model.videoinfo.VideoGroupName);
                    room.mTvVideoLeiXing.setText(model.videoinfo.VideoGroupTags);
                    room.mTvDirector.setText(model.videoinfo.Director);
                    room.mTvStarring.setText(model.videoinfo.MainActor);
                    //显示剧集来源
                    ImageLoaderHelper.displayAvatar(model.videoinfo.SoureInfo.SoureLogo, room.mImVideoSource);
                    // Six leading spaces give the intro a visual first-line indent.
                    String space = "      ";
                    room.mTvIntroductionToThe.setText(space + model.videoinfo.VideoGroupIntro);
                    // The animation is set before the panel becomes visible so the slide plays as
                    // the panel appears.
                    room.mPlotDetail.setAnimation(room.plotAnimator.createSlideInFromRight());
                    room.mPlotDetail.setVisibility(View.VISIBLE);
                    break;
                default:
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        ToastUtils.showToast(room, R.string.server_data_error);
                    } else {
                        ToastUtils.showToastText(room, model.errorinfo);
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(room, R.string.server_data_error);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(room, R.string.network_error);
    }
}
