package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.orangegangsters.github.swipyrefreshlayout.library.v;

class ContributionRefreshListener implements v {

    final ContributionFragment contributionFragment;

    ContributionRefreshListener(ContributionFragment contributionFragment) {
        this.contributionFragment = contributionFragment;
    }
    @Override
    public void a(SwipyRefreshLayoutDirection direction) {
        ContributionFragment.loadFans(contributionFragment, false);
    }
}
