/*
 * Handles the response to one page request from ScreeningSecondYuMengFragment. On success it
 * replaces or extends the fragment's movie and carousel lists from the category that matches the
 * current title, advances the page and notifies the adapters. Known error ids show a toast
 * instead. Every path ends by stopping the refresh spinner.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoListCallback extends ActivityResponseHandler<Fragment> {
    final ScreeningSecondYuMengFragment fragment;
    final boolean refresh;
    /**
     * refresh is captured per request, so each response knows whether it answers a top or a bottom
     * swipe.
     */
    VideoListCallback(ScreeningSecondYuMengFragment fragment, Fragment activity, boolean refresh) {
        super(activity);
        this.fragment=fragment;
        this.refresh=refresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform's default charset; a null parse result falls
        // through to a branch that shows nothing.
        NewTheSecondaryVideoInterface videoInterface=JsonUtil.fromJson(new String(responseBody), NewTheSecondaryVideoInterface.class);
        // errorid 1 is the only success value; ids 2, 3, 512, 513 and 514 each show their own
        // string, and any other id shows nothing.
        if(videoInterface!=null&&videoInterface.errorid==1) {
            // Clearing only on a top refresh lets a bottom swipe append, so the grid grows page by
            // page.
            if(!refresh){
                this.fragment.movies.clear();
                this.fragment.pagerImageUrls.clear();
                this.fragment.pagerEpisodeCounts.clear();
                this.fragment.pagerVideoIds.clear();
            }
            // The page advances on any success, even when no category matches; after a top
            // refresh, page 1 becomes 2, so the next bottom swipe asks for page 2.
            fragment.page = fragment.page+1;
            for (NewTheSecondaryVideoInterface.FirstclasslistEntity item:videoInterface.firstclasslist){
                // Uses the same filter as populateFromInterface, so titles and position must still
                // be valid.
                if(!item.firstclassname.equals(fragment.titles.get(fragment.position))){
                    continue;
                }
                if(item.videogroupfocusinfo!=null) {
                    for (int i = 0; i < item.videogroupfocusinfo.size(); i++) {
                        fragment.pagerImageUrls.add(item.videogroupfocusinfo.get(i).videogroupimgurl);
                        fragment.pagerVideoIds.add(String.valueOf(item.videogroupfocusinfo.get(i).videogroupid));
                        fragment.pagerEpisodeCounts.add(item.videogroupfocusinfo.get(i).curepisodesnums);
                    }
                }
                for (int i = 0; i < item.typevideolist.size(); i++){
                    MovieSecond movie = new MovieSecond();
                    movie.updateepisodescount =  item.typevideolist.get(i).updateepisodescount;
                    movie.videogroupid =   item.typevideolist.get(i).videogroupid;
                    movie.videoid = item.typevideolist.get(i).videoid;
                    movie.videoimgurl = item.typevideolist.get(i).videogroupimgurl;
                    movie.videoname = item.typevideolist.get(i).videoname;
                    movie.playcount = item.typevideolist.get(i).playcount;
                    movie.videogroupname = item.typevideolist.get(i).videogroupname;
                    movie.episodesnums = item.typevideolist.get(i).episodesnums;
                    movie.curepisodesnums = item.typevideolist.get(i).curepisodesnums;
                    this.fragment.movies.add(movie);
                }
            }
            // pagerAdapter exists only under the same isGood and num test used in initViews.
            if(this.fragment.isGood){
                if(this.fragment.num > 0) {
                    this.fragment.pagerAdapter.notifyDataSetChanged();
                }
            }
            this.fragment.gridAdapter.notifyDataSetChanged();
        }
        else if(videoInterface == null){
            // unparsable response: nothing to report
        } else if(videoInterface.errorid == 2){
            ToastUtils.showToast(this.fragment.getActivity(), R.string.errcode2);
        } else if(videoInterface.errorid == 3){
            ToastUtils.showToast(this.fragment.getActivity(), R.string.errcode3);
        } else if(videoInterface.errorid == 512){
            ToastUtils.showToast(this.fragment.getActivity(), R.string.errcode512);
        } else if(videoInterface.errorid == 513){
            ToastUtils.showToast(this.fragment.getActivity(), R.string.errcode513);
        } else if(videoInterface.errorid == 514){
            ToastUtils.showToast(this.fragment.getActivity(), R.string.errcode514);
        }
        // Runs after every branch, so the spinner also stops on an error id or an unparsed body.
        this.fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse,
                          Throwable e) {
        // No list or page changes here, so the next swipe asks for the same page again.
        ToastUtils.showToast(this.fragment.getActivity(), 2131165288);
        this.fragment.refreshLayout.setRefreshing(false);
    }

}
