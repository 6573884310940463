/*
 * Maps swipe directions to loads: a top pull reloads page one, and a bottom pull fetches the next
 * page and appends it. The hot list is used only when filterValue equals the empty string. A null
 * filterValue, as before any filter tap, is not equal to it, so it takes the by-type query.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class SwipeRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    private final NewSearchMovieDialog dialog;

    SwipeRefreshListener(NewSearchMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            dialog.loadVideos(false, "".equals(dialog.filterValue));
        } else {
            dialog.loadVideos(true, "".equals(dialog.filterValue));
        }
    }
}
