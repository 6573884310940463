/*
 * Handles the reply to the episode-list request that SearchFavoriteItemClickListener starts,
 * parsing it into the shared episodeInfo field of that listener's activity. Depending on the error
 * id and the list count, it posts message 123 for PlayEpisodeHandler to act on, opens an episode
 * picker dialog, or shows a toast. The wait dialog passed in is dismissed on success and on
 * failure alike.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.ShowEpisodeDialog;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class EpisodeInfoResponseHandler2 extends ActivityResponseHandler<Activity> {
    final SearchFavoriteItemClickListener parent;
    final WaitProgressDialog dialog;

    EpisodeInfoResponseHandler2(SearchFavoriteItemClickListener parent, Activity activity, WaitProgressDialog dialog) {
        super(activity);
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                  byte[] responseBody) {
        String jsonString = new String(responseBody);
        // This is stored on the activity rather than in a local because the code handling message
        // 123 later reads episodeInfo to get the first video id.
        parent.activity.episodeInfo = JsonUtil.fromJson(jsonString, EpisodeinfoModel.class);
        // The dialog is dismissed before branching, so the spinner closes even when parsing yields
        // null and nothing else is shown.
        DialogUtils.dismissDialog(dialog);
        if (parent.activity.episodeInfo != null && parent.activity.episodeInfo.getErrorid() == 1) {
            // With exactly one video no choice is asked for; with several the user picks from
            // ShowEpisodeDialog; a count of 0 or below shows nothing.
            if (parent.activity.episodeInfo.getVideolistcount() == 1) {
                parent.activity.handler.sendEmptyMessage(123);
            } else if (parent.activity.episodeInfo.getVideolistcount() > 1) {
                ShowEpisodeDialog episodeDialog = new ShowEpisodeDialog(parent.activity,
                        parent.activity.episodeInfo);
                episodeDialog.show();
            }
        } else if (parent.activity.episodeInfo != null && parent.activity.episodeInfo.getErrorid() == 2) {
            ToastUtils.showToast(parent.activity, R.string.userinfo_is_null);
        } else if (parent.activity.episodeInfo != null && parent.activity.episodeInfo.getErrorid() == 3) {
            ToastUtils.showToast(parent.activity, R.string.channel_is_null);
        } else if (parent.activity.episodeInfo != null && parent.activity.episodeInfo.getErrorid() == 512) {
            ToastUtils.showToast(parent.activity, R.string.video_option_null);
        } else if (parent.activity.episodeInfo != null && parent.activity.episodeInfo.getErrorid() == 513) {
            ToastUtils.showToast(parent.activity, R.string.video_option_null22);
        } else if (parent.activity.episodeInfo != null && parent.activity.episodeInfo.getErrorid() == 514) {
            ToastUtils.showToast(parent.activity, R.string.video_option_null33);
        } else if (parent.activity.episodeInfo != null) {
            ToastUtils.showToastText(parent.activity,
                    parent.activity.getResources().getString(
                            R.string.errorid)
                            + parent.activity.episodeInfo.getErrorid());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                  byte[] responseBody, Throwable error) {
        DialogUtils.dismissDialog(dialog);
        ToastUtils.showToast(parent.activity, R.string.connect_faile);

    }
}
