package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener;

class ContributionRefreshListener implements OnRefreshListener {

    final ContributionFragment contributionFragment;

    ContributionRefreshListener(ContributionFragment contributionFragment) {
        this.contributionFragment = contributionFragment;
    }
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        ContributionFragment.loadFans(contributionFragment, false);
    }
}
