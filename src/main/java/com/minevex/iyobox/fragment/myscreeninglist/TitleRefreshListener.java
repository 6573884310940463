/*
 * Maps the refresh layout's swipe direction onto ScreeningTitleFragment.loadData. A pull from the
 * top passes false as the first argument, and any other direction passes true. The second argument
 * is false in both cases.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener;

class TitleRefreshListener implements OnRefreshListener
{
	final ScreeningTitleFragment fragment;

	TitleRefreshListener(final ScreeningTitleFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(final SwipyRefreshLayoutDirection direction)
	{
		if (direction == SwipyRefreshLayoutDirection.TOP)
		{
			this.fragment.loadData(false, false);
		}
		else
		{
			this.fragment.loadData(true, false);
		}
	}
}
