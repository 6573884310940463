/*
 * Handles the HTTP reply for PieceContainFragment's essence videos. On errorid 1 each received
 * video is copied into essenceVideos. On a reload, the first entry is also shown in the cover
 * area: thumbnail, group name, intro and rank. The grid adapter is notified last. Other errorids
 * show a toast from the fragment's context, and every path except the released-fragment return
 * stops the refresh indicator.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.lusliceandhookupwith.EssenceVideoList;
import com.minevex.iyobox.model.lusliceandhookupwith.LoadFilmWatchEssenceModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class EssenceVideoResponseHandler extends ActivityResponseHandler<Fragment> {
    final PieceContainFragment fragment;
    /**
     * False on a reload, which clears essenceVideos and redraws the cover from the new first
     * entry; true keeps both and appends.
     */
    final boolean append;

    EssenceVideoResponseHandler(PieceContainFragment fragment, Fragment checkedFragment, boolean moreTime) {
        super(checkedFragment);
        this.fragment=fragment;
        append=moreTime;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String text = new String(responseBody);
        LoadFilmWatchEssenceModel model = JsonUtil.fromJson(text, LoadFilmWatchEssenceModel.class);
        if (model != null) {
            switch (model.errorid) {
                case 1:
                    // The list is cleared before the weak-reference check, so a late reload reply
                    // empties it even when the fragment is gone.
                    if (fragment.essenceVideos.size() > 0 && append==false) {
                        fragment.essenceVideos.clear();
                    }
                    // selfRef is the fragment's weak self reference; when it is cleared, the UI
                    // and the refresh indicator are left untouched.
                    if(fragment.selfRef.get()==null){
                        return;
                    }
                    // Entries are copied field by field into new EssenceVideoList objects, in
                    // server order.
                    for (int i = 0; i < model.essencevideolist.size(); i++) {
                        EssenceVideoList plusEntity = new EssenceVideoList();
                        plusEntity.intro = model.essencevideolist.get(i).intro;
                        plusEntity.rankid = model.essencevideolist.get(i).rankid;
                        plusEntity.videogroupid = model.essencevideolist.get(i).videogroupid;
                        plusEntity.videogroupName = model.essencevideolist.get(i).videogroupName;
                        plusEntity.seriesid = model.essencevideolist.get(i).seriesid;
                        plusEntity.seriesname = model.essencevideolist.get(i).seriesname;
                        plusEntity.videogroupimgurl = model.essencevideolist.get(i).videogroupimgurl;
                        plusEntity.videoid = model.essencevideolist.get(i).videoid;
                        plusEntity.videoname = model.essencevideolist.get(i).videoname;
                        fragment.essenceVideos.add(plusEntity);
                    }
                    // Only a reload with at least one video rewrites the cover, so appending a
                    // page leaves the cover as it was. PieceTabClickListener plays index 0, and
                    // PieceItemClickListener adds one to grid positions.
                    if(!append && fragment.essenceVideos.size() > 0){
                        ImageLoaderHelper.displayThumbnail(fragment.essenceVideos.get(0).videogroupimgurl, fragment.coverImage);
                        fragment.titleView.setText(fragment.essenceVideos.get(0).videogroupName);
                        fragment.introView.setText(fragment.essenceVideos.get(0).intro);
                        // The rank is prefixed with "NO.", so rankid 3 shows as "NO.3".
                        fragment.rankView.setText("NO."+fragment.essenceVideos.get(0).rankid);// ranking
                    }
                    fragment.gridAdapter.notifyDataSetChanged();
                    break;
                default:
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        ToastUtils.showToast(fragment.context, R.string.no_internet_connection);
                    } else {
                        ToastUtils.showToastText(fragment.context, model.errorinfo);
                    }
                    break;
            }
            // Runs after both the success branch and the error branch.
            fragment.mSwipeRefreshMsgs.setRefreshing(false);
        } else {
            fragment.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Network failure only hides the spinner.
        fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }
}
