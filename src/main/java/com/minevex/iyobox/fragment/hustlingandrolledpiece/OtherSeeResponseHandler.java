/*
 * Parses the "what others see" response into the fragment's otherSeeList. When loadMore is false
 * the list is replaced; otherwise the response is appended. Then the adapter is notified and the
 * fragment's empty-view state is refreshed. Error codes and an unparsable body show toasts. Unless
 * the fragment has been released, the swipe refresh spinner is stopped at the end.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.model.lusliceandhookupwith.OtherSeeList;
import com.minevex.iyobox.model.lusliceandhookupwith.SeeWhatModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class OtherSeeResponseHandler extends ActivityResponseHandler<Fragment> {
    final RolledPieceFragment fragment;
    /**
     * True appends the new page to otherSeeList; false replaces the list's contents.
     */
    final boolean loadMore;

    OtherSeeResponseHandler(RolledPieceFragment fragment, Fragment owner, boolean loadMore) {
        super(owner);
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        SeeWhatModel seeWhatModel = JsonUtil.fromJson(new String(responseBody), SeeWhatModel.class);
        if (seeWhatModel != null) {
            // The released-fragment check comes before any list change, so on this path nothing is
            // cleared, no toast appears and the spinner keeps its state.
            if (fragment.fragmentRef.get() == null) {
                return;
            }
            switch (seeWhatModel.errorid) {
                case 1:
                    if (fragment.otherSeeList.size() > 0 && !loadMore) {
                        fragment.otherSeeList.clear();
                    }
                    // Copies five fields into fresh beans. With loadMore false, an empty
                    // otherseelist leaves the list empty.
                    for (int i = 0; i < seeWhatModel.otherseelist.size(); i++) {
                        OtherSeeList bean = new OtherSeeList();
                        bean.videoid = seeWhatModel.otherseelist.get(i).videoid;
                        bean.videoname = seeWhatModel.otherseelist.get(i).videoname;
                        bean.videoimgurl = seeWhatModel.otherseelist.get(i).videoimgurl;
                        bean.curepisodesnums = seeWhatModel.otherseelist.get(i).curepisodesnums;
                        bean.playingusercount = seeWhatModel.otherseelist.get(i).playingusercount;
                        fragment.otherSeeList.add(bean);
                    }
                    fragment.lookWhatAdapter.notifyDataSetChanged();
                    // Runs after the adapter notify so the empty placeholder matches the final
                    // list size.
                    fragment.updateLookNullView();
                    break;
                default:
                    if (!TextUtils.isEmpty(seeWhatModel.errorinfo)) {
                        ToastUtils.showToastText(fragment.getActivity(), seeWhatModel.errorinfo);
                        break;
                    }
                    ToastUtils.showToast(fragment.getActivity(), 2131165359);
                    break;
            }
        } else {
            // A body that fromJson cannot turn into a model gets the same fallback toast as an
            // error code without errorinfo.
            ToastUtils.showToast(fragment.getActivity(), 2131165359);
        }
        fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }
}
