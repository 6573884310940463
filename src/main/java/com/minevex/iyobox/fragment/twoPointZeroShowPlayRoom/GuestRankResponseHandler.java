/*
 * Reads a fan-studio rank reply and shows the fragment's charm-rank text when a rank is present.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;
import android.view.View;

import com.minevex.iyobox.model.twoPointZeroPieceModel.FansStudioListModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 粉丝工作室名次
 */
class GuestRankResponseHandler extends ActivityResponseHandler<Fragment> {
    final PieceGuestFragment fragment;

    GuestRankResponseHandler(PieceGuestFragment fragment, Fragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonRank = new String(responseBody);
        FansStudioListModel rankModel = JsonUtil.fromJson(jsonRank, FansStudioListModel.class);
        if (rankModel == null) {
            // An unparsable body leaves both rankId and mTvGetMoney untouched.
            return;
        }
        // rankId is overwritten even with null, but the view changes only for a non-null rank, so
        // null keeps the old text and visibility.
        fragment.rankId = rankModel.rankid;
        if(fragment.rankId != null){
            fragment.mTvGetMoney.setVisibility(View.VISIBLE);
            // For example, rankid 3 gives "魅力榜：第3名".
            fragment.mTvGetMoney.setText("魅力榜：第" + fragment.rankId + "名");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
