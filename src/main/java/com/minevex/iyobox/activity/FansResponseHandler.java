/*
 * Handles the fans-list HTTP reply for FansRecordActivity by parsing it, filling the activity's
 * eight side-by-side lists and updating the header that shows the user's own profile. When
 * loadMore is false, the lists are cleared first, so the reply replaces what was shown; when it is
 * true, the new items go after the existing ones. Both outcomes stop the swipe-refresh spinner and
 * close the loading dialog, and a failure also shows an error toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.GetfansbyUserId;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import java.nio.charset.Charset;

import org.apache.http.Header;

class FansResponseHandler extends ActivityResponseHandler<Activity> {
    final FansRecordActivity activity;
    final boolean loadMore;

    FansResponseHandler(FansRecordActivity activity, Activity context, boolean loadMore) {
        super(context);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Stopped first, so the spinner ends even when the reply does not parse.
        activity.mSflayoutRefresh.setRefreshing(false);
        String response = new String(responseBody, Charset.defaultCharset());
        activity.fansResponse = JsonUtil.fromJson(response, GetfansbyUserId.class);
        // A reply that does not parse leaves the lists and header as they were, but the adapter is
        // still notified and the dialog dismissed below.
        if (activity.fansResponse != null) {
            if (!loadMore) {
                activity.nicknames.clear();
                activity.locations.clear();
                activity.avatarUrls.clear();
                activity.levels.clear();
                activity.titles.clear();
                activity.tags.clear();
                activity.remarks.clear();
                activity.counts.clear();
            }
            // Each reply list is appended to one fixed activity list; addAll throws on a null
            // list, and the lists line up by index only if the reply lists do.
            activity.nicknames.addAll(activity.fansResponse.UserID);
            activity.locations.addAll(activity.fansResponse.Imgurl);
            activity.avatarUrls.addAll(activity.fansResponse.Role);
            activity.levels.addAll(activity.fansResponse.Puid);
            activity.titles.addAll(activity.fansResponse.NickName);
            activity.tags.addAll(activity.fansResponse.SendYoDoCount);
            activity.remarks.addAll(activity.fansResponse.Sex);
            activity.counts.addAll(activity.fansResponse.RankID);
            // pageIndex goes up by one for each parsed reply, whether it replaced the lists or
            // extended them.
            activity.pageIndex++;
            LogUtil.debug("FansRecordActivity", "mFansUserID:" + activity.nicknames);
            // An ISEXITSOWN of "F" hides the own-profile header; any other value, null included,
            // fills it.
            if ("F".equals(activity.fansResponse.ISEXITSOWN)) {
                activity.headerLayout.setVisibility(View.GONE);
            } else {
                ImageLoaderHelper.displayRounded(AppConfig.passThrough(activity.fansResponse.OwnImgurl),
                        activity.avatarView);
                // OwnRole picks the badge: R0S, R0V and R0P each show their own icon, and an
                // empty, null or other role hides the badge.
                if (!TextUtils.isEmpty(activity.fansResponse.OwnRole)
                        && activity.fansResponse.OwnRole.equals("R0S")) {
                    activity.vipView.setVisibility(View.VISIBLE);
                    activity.vipView.setBackgroundResource(R.drawable.icon_xk);
                } else if (!TextUtils.isEmpty(activity.fansResponse.OwnRole)
                        && activity.fansResponse.OwnRole.equals("R0V")) {
                    activity.vipView.setVisibility(View.VISIBLE);
                    activity.vipView.setBackgroundResource(R.drawable.icon_vip);
                } else if (!TextUtils.isEmpty(activity.fansResponse.OwnRole)
                        && activity.fansResponse.OwnRole.equals("R0P")) {
                    activity.vipView.setVisibility(View.VISIBLE);
                    activity.vipView.setBackgroundResource(R.drawable.icon_ipd);
                } else {
                    activity.vipView.setVisibility(View.GONE);
                }
                // An OwnSex of "F" selects one drawable; any other value, null included, selects
                // the other.
                if ("F".equals(activity.fansResponse.OwnSex)) {
                    activity.levelView
                            .setBackgroundResource(R.drawable.icon_float_sex_gird);
                } else {
                    activity.levelView
                            .setBackgroundResource(R.drawable.icon_float_sex_boy);
                }
                activity.nameText.setText(activity.fansResponse.OWNNickName);
                // Appending an empty string turns the value into text before it is handed to
                // setText.
                activity.followText.setText(activity.fansResponse.OWNRankID + "");
                activity.fansText.setText(activity.fansResponse.OwnSendYoDoCount);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.loadingDialog.dismiss();
        // This only shows the empty-state text; nothing in this handler hides it again when a
        // later load brings rows.
        if (activity.nicknames.size() <= 0) {
            activity.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        // A failure leaves the lists, page index and header unchanged.
        ToastUtils.showToast(activity, R.string.server_err_retry);
        activity.mSflayoutRefresh.setRefreshing(false);
        activity.loadingDialog.dismiss();
    }
}
