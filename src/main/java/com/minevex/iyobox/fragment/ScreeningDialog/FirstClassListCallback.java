/*
 * Handles the reply to a screening list request. It parses the body and, on errorid 1, fills the
 * owning fragment's movie list and its focus image, group id and episode count lists from the
 * entry named "全部", then redraws the adapters. The refresh flag decides whether those lists are
 * emptied first (false) or appended to (true), and each successful parse advances the fragment's
 * page counter. Error codes 2, 3, 512, 513 and 514 show a toast instead. Both the success and
 * failure callbacks end by stopping the fragment's refresh indicator.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FirstClassListCallback extends ActivityResponseHandler<Fragment> {

    final ScreeningTitleYuMengFragment fragment;
    /**
     * False empties the four fragment lists before this reply is added. True keeps what is there
     * and appends after it.
     */
    final boolean refresh;

    FirstClassListCallback(ScreeningTitleYuMengFragment fragment, Fragment activity, boolean refresh) {
        super(activity);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform's default charset.
        String json = new String(responseBody);
        Log.i("ScreeningTitleFragment", fragment.videoType1 + "3");
        NewTheSecondaryVideoInterface videoInterface = JsonUtil.fromJson(json, NewTheSecondaryVideoInterface.class);
        // Only errorid 1 changes the fragment's lists. A null parse and the listed error codes
        // leave them untouched.
        if (videoInterface != null && videoInterface.errorid == 1) {//获取数据成功
            if (!refresh) {

                // The three focus lists are cleared and filled together, so index i in imageUrls,
                // videoGroupIds and episodeCounts always describes the same focus entry.
                fragment.movies.clear();
                fragment.imageUrls.clear();
                fragment.videoGroupIds.clear();
                fragment.episodeCounts.clear();
            }
            // The page advances once per successful reply, even when the reply holds no items.
            fragment.page++;

            for (NewTheSecondaryVideoInterface.FirstclasslistEntity firstclasslistEntity : videoInterface.firstclasslist) {
                // Entries whose name is not exactly "全部" are ignored. If more than one entry
                // carries that name, each one appends its items.
                if (firstclasslistEntity.firstclassname.equals("全部")) {
                    // Focus info is optional and is skipped when it is null.
                    if (firstclasslistEntity.videogroupfocusinfo != null) {
                        for (int i = 0; i < firstclasslistEntity.videogroupfocusinfo.size(); i++) {
                            fragment.imageUrls.add(firstclasslistEntity.videogroupfocusinfo.get(i).videogroupimgurl);
                            // The id is turned into text by concatenation, so the id 1024 is
                            // stored as "1024".
                            fragment.videoGroupIds.add(firstclasslistEntity.videogroupfocusinfo.get(i).videogroupid + "");
                            fragment.episodeCounts.add(firstclasslistEntity.videogroupfocusinfo.get(i).curepisodesnums);
                        }
                    }

                    // Each list item is copied field by field into a new MovieSecond and appended
                    // in server order.
                    for (int i = 0; i < firstclasslistEntity.typevideolist.size(); i++) {
                        MovieSecond movieSecond = new MovieSecond();

                        //获取电影剩余集数
                        movieSecond.updateepisodescount = firstclasslistEntity.typevideolist.get(i).updateepisodescount;

                        //videogroupid 是一部电视剧的id
                        movieSecond.videogroupid = firstclasslistEntity.typevideolist.get(i).videogroupid;

                        //videoid表示电影的第几集的id
                        movieSecond.videoid = firstclasslistEntity.typevideolist.get(i).videoid;
                        movieSecond.videogroupimgurl = firstclasslistEntity.typevideolist.get(i).videogroupimgurl;
                        movieSecond.videoname = firstclasslistEntity.typevideolist.get(i).videoname;
                        movieSecond.playcount = firstclasslistEntity.typevideolist.get(i).playcount;
                        movieSecond.videogroupname = firstclasslistEntity.typevideolist.get(i).videogroupname;
                        movieSecond.episodesnums = firstclasslistEntity.typevideolist.get(i).episodesnums;
                        movieSecond.curepisodesnums = firstclasslistEntity.typevideolist.get(i).curepisodesnums;
                        fragment.movies.add(movieSecond);
                    }
                }
            }


            // The pager adapter is only redrawn when isGood is set and position is above 0. The
            // grid adapter below is redrawn on every successful reply.
            if (fragment.isGood && fragment.position > 0) {
                fragment.pagerAdapter.notifyDataSetChanged();
            }

            fragment.gridAdapter.notifyDataSetChanged();
        } else if (videoInterface == null) {
            // Nothing was parsed; only the spinner is stopped below.
        } else if (videoInterface.errorid == 2) {//获取数据失败
            // Each known error code maps to its own string resource. Any other code shows nothing
            // and only stops the spinner.
            ToastUtils.showToast(fragment.getActivity(), R.string.get_data_fail);
        } else if (videoInterface.errorid == 3) {//不存在的电影
            ToastUtils.showToast(fragment.getActivity(), R.string.there_is_no_movie);
        } else if (videoInterface.errorid == 512) {//此电影暂停播放
            ToastUtils.showToast(fragment.getActivity(), R.string.the_movie_is_paused);
        } else if (videoInterface.errorid == 513) {//无法播放超过免费次数
            ToastUtils.showToast(fragment.getActivity(), R.string.free_to_play_too_much);
        } else if (videoInterface.errorid == 514) {//此电影必须会员才可播放
            ToastUtils.showToast(fragment.getActivity(), R.string.membership_play);
        }
        // The spinner stops after success, after any other parsed code and after an unparsed body.
        fragment.refreshLayout.setRefreshing(false);
    }

    /**
     * A transport failure shows a fixed text and stops the spinner, and the fragment's lists stay
     * as they were.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] responseBody, Throwable error) {
        ToastUtils.showToastText(fragment.getActivity(), "获取数据失败");
        fragment.refreshLayout.setRefreshing(false);
    }

}
