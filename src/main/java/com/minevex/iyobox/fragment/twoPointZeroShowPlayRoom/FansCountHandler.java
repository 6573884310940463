/*
 * On any message, switches the contribution fragment between its fan ranking list and its empty
 * layout, using the fan count in the last parsed fans model; the fragment is reached only through
 * a weak reference, and the message is dropped once it is gone.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.R;

import java.lang.ref.WeakReference;

class FansCountHandler extends Handler {

    final ContributionFragment host;
    WeakReference<ContributionFragment> hostRef;

    public FansCountHandler(ContributionFragment host, ContributionFragment hostFragment) {
        super();
        this.host = null;
        hostRef = new WeakReference<>(hostFragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final ContributionFragment host = hostRef.get();
        if (host == null) {
            return;
        }
        // A count of zero or less shows the empty layout with its text; any positive count shows
        // the list and refreshes the adapter.
        if (host.fansListModel.getFanscount() > 0) {
            host.mRlayoutRangNull.setVisibility(View.GONE);
            host.mSListViewFansRank.setVisibility(View.VISIBLE);
            host.adapter.notifyDataSetChanged();
        } else {
            host.mRlayoutRangNull.setVisibility(View.VISIBLE);
            host.mSListViewFansRank.setVisibility(View.GONE);
            host.mTvNoFans.setText(host.getResources().getString(R.string.text_no_ming));
        }
    }
}
