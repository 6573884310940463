/*
 * Handles the reply to a video list request. It parses the body as a VideoSwitch and, on errorid
 * 1, copies each entry of its typevideolist into a new MovieSecond appended to the fragment's
 * movies, then redraws the grid and, under a condition, the pager. Two flags decide whether the
 * old list is dropped first: refresh false clears it, and the fragment's pendingRefresh clears it
 * once and is then reset. Each successful reply advances the page counter. Known error codes show
 * a toast, and both callbacks stop the refresh indicator.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.VideoSwitch;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoSwitchCallback extends ActivityResponseHandler<Fragment> {

    final ScreeningTitleYuMengFragment fragment;
    final boolean refresh;

    VideoSwitchCallback(ScreeningTitleYuMengFragment fragment, Fragment activity, boolean refresh) {
        super(activity);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        VideoSwitch videoSwitch = JsonUtil.fromJson(json, VideoSwitch.class);
        // A response that does not parse stops the refresh indicator and returns.
        if (videoSwitch == null) {
            fragment.refreshLayout.setRefreshing(false);
            return;
        }
        if (videoSwitch.errorid == 1) {//获取数据成功
            // With refresh false the list is replaced by this reply. With refresh true it is
            // appended to, unless pendingRefresh is set.
            if (!refresh) {

                fragment.movies.clear();
            }
            // The page advances once per successful reply, before the items are added.
            fragment.page++;


            // pendingRefresh is a one-shot clear. For example, with refresh true and
            // pendingRefresh true the list is cleared and the flag becomes false, so the next
            // appending reply keeps its items.
            if (fragment.pendingRefresh) {
                fragment.movies.clear();
                // Inside this branch the flag is true, so negating it always leaves it false.
                fragment.pendingRefresh = !fragment.pendingRefresh;
            }


            // Items are appended in server order, one new MovieSecond per entry.
            for (int i = 0; i < videoSwitch.typevideolist.size(); i++) {

                MovieSecond movieSecond = new MovieSecond();

                //获取电影剩余集数
                movieSecond.updateepisodescount = videoSwitch.typevideolist.get(i).updateepisodescount;

                //videogroupid 是一部电视剧的id
                movieSecond.videogroupid = videoSwitch.typevideolist.get(i).videogroupid;

                //videoid表示电影的第几集的id
                movieSecond.videoid = videoSwitch.typevideolist.get(i).videoid;
                movieSecond.videogroupimgurl = videoSwitch.typevideolist.get(i).videogroupimgurl;
                movieSecond.videoname = videoSwitch.typevideolist.get(i).videoname;
                movieSecond.playcount = videoSwitch.typevideolist.get(i).playcount;
                movieSecond.videogroupname = videoSwitch.typevideolist.get(i).videogroupname;
                movieSecond.episodesnums = videoSwitch.typevideolist.get(i).episodesnums;
                movieSecond.curepisodesnums = videoSwitch.typevideolist.get(i).curepisodesnums;
                fragment.movies.add(movieSecond);
            }


            // The pager is only redrawn when isGood is set and position is above 0. The grid is
            // redrawn on every successful reply.
            if (fragment.isGood && fragment.position > 0) {
                fragment.pagerAdapter.notifyDataSetChanged();
            }

            fragment.gridAdapter.notifyDataSetChanged();
        } else if (videoSwitch.errorid == 2) {//获取数据失败
            // Codes 2, 3, 512, 513 and 514 each map to a string resource. Any other code only
            // stops the spinner.
            ToastUtils.showToast(fragment.getActivity(), R.string.get_data_fail);
        } else if (videoSwitch.errorid == 3) {//不存在的电影
            ToastUtils.showToast(fragment.getActivity(), R.string.there_is_no_movie);
        } else if (videoSwitch.errorid == 512) {//此电影暂停播放
            ToastUtils.showToast(fragment.getActivity(), R.string.the_movie_is_paused);
        } else if (videoSwitch.errorid == 513) {//无法播放超过免费次数
            ToastUtils.showToast(fragment.getActivity(), R.string.free_to_play_too_much);
        } else if (videoSwitch.errorid == 514) {//此电影必须会员才可播放
            ToastUtils.showToast(fragment.getActivity(), R.string.membership_play);
        }
        fragment.refreshLayout.setRefreshing(false);
    }

    /**
     * A transport failure shows a fixed text and leaves the movie list unchanged.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] responseBody, java.lang.Throwable error) {
        ToastUtils.showToastText(fragment.getActivity(), "获取数据失败");
        fragment.refreshLayout.setRefreshing(false);
    }
}
