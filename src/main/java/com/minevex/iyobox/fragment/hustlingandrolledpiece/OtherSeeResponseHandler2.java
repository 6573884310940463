/*
 * Handles the HTTP reply for LookWhatContainFragment's list of videos others are watching. The
 * fragment's weak self reference is checked before any state changes. On errorid 1 the list is
 * cleared or extended according to the append flag, each received video is copied in, and the grid
 * is refreshed. Other errorids show a toast, using errorinfo when present. A body that does not
 * parse also shows the no-connection toast. The refresh indicator is stopped on every path except
 * the released-fragment return.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.lusliceandhookupwith.OtherSeeList;
import com.minevex.iyobox.model.lusliceandhookupwith.SeeWhatModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class OtherSeeResponseHandler2 extends ActivityResponseHandler<Fragment> {
    final LookWhatContainFragment fragment;
    /**
     * True adds the new page after existing entries; false replaces them.
     */
    final boolean append;

    OtherSeeResponseHandler2(LookWhatContainFragment lookWhatContainFragment, Fragment checkedFragment, boolean loadmore) {
        super(checkedFragment);
        this.fragment=lookWhatContainFragment;
        append=loadmore;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset.
        String text = new String(responseBody);
        SeeWhatModel model = JsonUtil.fromJson(text, SeeWhatModel.class);
        if (model != null) {
            // This check comes before clearing, so a reply for a released fragment leaves
            // otherSeeList unchanged.
            if (fragment.selfRef.get() == null) {
                return;
            }
            switch (model.errorid) {
                case 1:
                    // Clearing only when the list is non-empty and not appending; for example, a
                    // reload over eight entries empties it before the new ones go in.
                    if (fragment.otherSeeList.size() > 0 && append==false) {
                        fragment.otherSeeList.clear();
                    }
                    // Each item is copied into a new OtherSeeList, keeping videoid, name, image
                    // url, episode count and playing user count.
                    for (int i = 0; i < model.otherseelist.size(); i++) {
                        OtherSeeList otherSeeVideo = new OtherSeeList();
                        otherSeeVideo.videoid = model.otherseelist.get(i).videoid;
                        otherSeeVideo.videoname = model.otherseelist.get(i).videoname;
                        otherSeeVideo.videoimgurl = model.otherseelist.get(i).videoimgurl;
                        otherSeeVideo.curepisodesnums = model.otherseelist.get(i).curepisodesnums;
                        otherSeeVideo.playingusercount = model.otherseelist.get(i).playingusercount;
                        fragment.otherSeeList.add(otherSeeVideo);
                    }
                    fragment.gridAdapter.notifyDataSetChanged();
                    break;
                default:
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        ToastUtils.showToast(fragment.getActivity(), R.string.no_internet_connection);
                    } else {
                        ToastUtils.showToastText(fragment.getActivity(), model.errorinfo);
                    }
                    break;
            }
        } else {
            // A null parse result is treated like a lost connection.
            ToastUtils.showToast(fragment.getActivity(), R.string.no_internet_connection);
        }
        // Shared by the success, error and null-parse paths.
        fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Failure only stops the spinner and shows no toast.
        fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }
}
