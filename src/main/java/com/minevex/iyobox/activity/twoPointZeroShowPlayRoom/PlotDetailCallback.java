/*
 * Fills the plot-detail panel from the response. On errorid 1 it sets the name, tags, director,
 * lead actor, source logo and intro, then slides the panel in from the right. Other errorids show
 * the server's errorinfo, or a fixed string when it is empty. An unparsable body shows that same
 * fixed string, and a network failure shows a server-error string.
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

/** 剧情详情请求回调 */
class PlotDetailCallback extends ActivityResponseHandler<Activity> {

	final TwoPointZeroHosterShowPlayRoom room;

	PlotDetailCallback(final TwoPointZeroHosterShowPlayRoom room, final Activity activity) {
		super(activity);
		this.room = room;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers,
			final byte[] responseBody) {

		final String response = new String(responseBody);
		final ThePlotDetailModel model = JsonUtil.fromJson(response,
				ThePlotDetailModel.class);
		if (null != model) {
			switch (model.errorid) {
				case 1:// 回调成功的相关逻辑
					room.mTvVideoName.setText(model.videoinfo.VideoGroupName);
					room.mTvVideoLeiXing
							.setText(model.videoinfo.VideoGroupTags);
					room.mTvDirector.setText(model.videoinfo.Director);
					room.mTvStarring.setText(model.videoinfo.MainActor);
					ImageLoaderHelper.displayAvatar(
							model.videoinfo.SoureInfo.SoureLogo,
							room.mImVideoSource);
					// The intro is prefixed with spaces as a first-line indent.
					room.mTvIntroductionToThe
							.setText("      "
									+ model.videoinfo.VideoGroupIntro);
					// The animation is attached before the view is made visible, so it plays as
					// the panel appears.
					room.mPlotDetail.setAnimation(room.slideAnimations.createSlideInFromRight());
					room.mPlotDetail.setVisibility(View.VISIBLE);
					break;

				default:
					// 请求未成功，显示错误信息
					if(TextUtils.isEmpty(model.errorinfo)){
						ToastUtils.showToast(room, R.string.information5);
						return;
					}
					ToastUtils.showToastText(room, model.errorinfo);
					break;
			}

		} else {
			ToastUtils.showToast(room, R.string.information5);// 失败
		}
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers,
			final byte[] responseBody, final Throwable error) {
		// Unlike the other request callbacks here, a network failure uses myRoom_serverError
		// rather than no_data.
		ToastUtils.showToast(room, R.string.myRoom_serverError);
	}
}
