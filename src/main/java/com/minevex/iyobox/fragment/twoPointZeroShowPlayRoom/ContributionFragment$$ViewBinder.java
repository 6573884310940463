/*
 * Connects the fields of a ContributionFragment to the views in its inflated layout. bind finds
 * each required view by id in the source, casts it to the field's type and stores it. unbind sets
 * the same five fields back to null. ButterKnife.bind after inflation and ButterKnife.unbind in
 * onDestroy reach these two methods.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.controller.ScrollListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ContributionFragment$$ViewBinder <T extends ContributionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws an error that names the field from the quoted description if the
        // id is absent. Every id here must therefore exist in the layout the fragment inflates.
        target.mSListViewFansRank = (ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.sListView_fansRank, "field 'mSListViewFansRank'"), R.id.sListView_fansRank, "field 'mSListViewFansRank'");
        target.mTvNoFans = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_noFans, "field 'mTvNoFans'"), R.id.tv_noFans, "field 'mTvNoFans'");
        target.mIvRankNull = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_rankNull, "field 'mIvRankNull'"), R.id.iv_rankNull, "field 'mIvRankNull'");
        target.mSwipeRefreshMsgs = (SwipyRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshMsgs, "field 'mSwipeRefreshMsgs'"), R.id.swipeRefreshMsgs, "field 'mSwipeRefreshMsgs'");
        target.mRlayoutRangNull = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlayout_rangNull, "field 'mRlayoutRangNull'"), R.id.rlayout_rangNull, "field 'mRlayoutRangNull'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the views be released; code touching these fields after
        // unbind will find null.
        target.mSListViewFansRank = null;
        target.mTvNoFans = null;
        target.mIvRankNull = null;
        target.mSwipeRefreshMsgs = null;
        target.mRlayoutRangNull = null;
    }
}
