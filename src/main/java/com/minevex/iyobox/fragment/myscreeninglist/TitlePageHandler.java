/*
 * Advances ScreeningTitleFragment's banner pager for each message whose what is 1, using the
 * owner's pageCount modulo the banner count as the page. With 2 banners, pageCount values 1, 2 and
 * 3 give pages 1, 0 and 1.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class TitlePageHandler extends Handler
{
	final ScreeningTitleFragment owner;
	WeakReference<ScreeningTitleFragment> fragmentRef;

	public TitlePageHandler(final ScreeningTitleFragment owner, final ScreeningTitleFragment fragment)
	{
		this.owner = owner;
		this.fragmentRef = new WeakReference<ScreeningTitleFragment>(fragment);
	}

	@Override
	public void handleMessage(final Message msg)
	{
		super.handleMessage(msg);
		// The empty check keeps the modulo from dividing by zero.
		if ((this.fragmentRef != null) && (msg.what == 1) && !this.owner.bannerUrls.isEmpty())
		{
			// advance the banner, wrapping around at the end
			this.owner.pageCount++;
			this.owner.bannerPager.setCurrentItem(this.owner.pageCount % this.owner.bannerUrls.size());
		}
	}
}
