/*
 * Parses the essence list response into the fragment's essenceVideoList. A first load replaces the
 * list and fills the big picture, title, intro and rank from entry 0; a load-more response only
 * appends. Any errorid other than 1 shows a toast. Apart from the early return for a released
 * fragment, every path, including an unparsable body and request failure, ends by stopping the
 * swipe refresh spinner.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.model.lusliceandhookupwith.EssenceVideoList;
import com.minevex.iyobox.model.lusliceandhookupwith.LoadFilmWatchEssenceModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class EssenceListResponseHandler extends ActivityResponseHandler<Fragment> {
    final RolledPieceFragment fragment;
    /**
     * True appends the response to the current list; false replaces the list's contents.
     */
    final boolean loadMore;

    EssenceListResponseHandler(RolledPieceFragment fragment, Fragment owner, boolean loadMore) {
        super(owner);
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        LoadFilmWatchEssenceModel loadFilmWatchEssenceModel = JsonUtil.fromJson(new String(responseBody), LoadFilmWatchEssenceModel.class);
        if (loadFilmWatchEssenceModel != null) {
            switch (loadFilmWatchEssenceModel.errorid) {
                case 1:
                    // The clear runs before the weak-reference check, so a replacing response
                    // empties the list even when the fragment is already released.
                    if (fragment.essenceVideoList.size() > 0 && !loadMore) {
                        fragment.essenceVideoList.clear();
                    }
                    if (fragment.fragmentRef.get() == null) {
                        return;
                    }
                    // Each entry is copied field by field into a new bean. An empty
                    // essencevideolist adds nothing.
                    for (int i = 0; i < loadFilmWatchEssenceModel.essencevideolist.size(); i++) {
                        EssenceVideoList bean = new EssenceVideoList();
                        bean.intro = loadFilmWatchEssenceModel.essencevideolist.get(i).intro;
                        bean.rankid = loadFilmWatchEssenceModel.essencevideolist.get(i).rankid;
                        bean.videogroupid = loadFilmWatchEssenceModel.essencevideolist.get(i).videogroupid;
                        bean.videogroupName = loadFilmWatchEssenceModel.essencevideolist.get(i).videogroupName;
                        bean.seriesid = loadFilmWatchEssenceModel.essencevideolist.get(i).seriesid;
                        bean.seriesname = loadFilmWatchEssenceModel.essencevideolist.get(i).seriesname;
                        bean.videogroupimgurl = loadFilmWatchEssenceModel.essencevideolist.get(i).videogroupimgurl;
                        bean.videoid = loadFilmWatchEssenceModel.essencevideolist.get(i).videoid;
                        bean.videoname = loadFilmWatchEssenceModel.essencevideolist.get(i).videoname;
                        fragment.essenceVideoList.add(bean);
                    }
                    // Only a fresh load touches the header, and only when at least one entry
                    // exists. The rank is shown as "NO." plus rankid, so rankid 3 gives "NO.3".
                    if (!loadMore && fragment.essenceVideoList.size() > 0) {
                        ImageLoaderHelper.displayThumbnail(fragment.essenceVideoList.get(0).videogroupimgurl, fragment.mIvBigPicture);
                        fragment.mTvTitle.setText(fragment.essenceVideoList.get(0).videogroupName);
                        fragment.mTvMessage.setText(fragment.essenceVideoList.get(0).intro);
                        fragment.mTvNum.setText("NO." + fragment.essenceVideoList.get(0).rankid);
                    }
                    // Runs after both the append and the header update, so the grid redraws with
                    // the final list.
                    fragment.essenceAdapter.notifyDataSetChanged();
                    break;
                default:
                    // A non-empty errorinfo from the server is shown as is; otherwise a fixed
                    // string resource is used.
                    if (!TextUtils.isEmpty(loadFilmWatchEssenceModel.errorinfo)) {
                        ToastUtils.showToastText(fragment.context, loadFilmWatchEssenceModel.errorinfo);
                        break;
                    }
                    ToastUtils.showToast(fragment.context, 2131165359);
                    break;
            }
            fragment.mSwipeRefreshMsgs.setRefreshing(false);
            return;
        }
        // Reached when fromJson yields null. No message is shown; only the spinner is stopped.
        fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }
}
