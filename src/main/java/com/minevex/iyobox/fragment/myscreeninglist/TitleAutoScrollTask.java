/*
 * Runs on the timer thread and only posts bannerMessage to refreshHandler, leaving the pager
 * update to the handler's thread.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import java.util.TimerTask;

class TitleAutoScrollTask extends TimerTask
{
	final ScreeningTitleFragment fragment;

	TitleAutoScrollTask(final ScreeningTitleFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void run()
	{
		this.fragment.refreshHandler.sendEmptyMessage(this.fragment.bannerMessage);
	}
}
