/*
 * Hides ScreeningSecondFragment's refresh spinner. It touches a view, so it must run on the main
 * thread.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

class SecondRefreshStopper implements Runnable
{
	final ScreeningSecondFragment fragment;

	SecondRefreshStopper(final ScreeningSecondFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void run()
	{
		this.fragment.refreshLayout.setRefreshing(false);
	}
}
