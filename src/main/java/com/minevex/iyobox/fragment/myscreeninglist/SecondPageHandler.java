/*
 * Moves ScreeningSecondFragment's banner pager one page forward for each message whose what is 1,
 * as long as banner URLs exist. The page is the owner's running offset modulo the banner count.
 * With 3 banners, offsets 4, 5 and 6 show pages 1, 2 and 0.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class SecondPageHandler extends Handler
{
	final ScreeningSecondFragment owner;
	WeakReference<ScreeningSecondFragment> fragmentRef;

	public SecondPageHandler(final ScreeningSecondFragment owner, final ScreeningSecondFragment fragment)
	{
		this.owner = owner;
		this.fragmentRef = new WeakReference<ScreeningSecondFragment>(fragment);
	}

	@Override
	public void handleMessage(final Message msg)
	{
		super.handleMessage(msg);
		// The empty check keeps the modulo from dividing by zero.
		if ((this.fragmentRef != null) && (msg.what == 1) && !this.owner.bannerUrls.isEmpty())
		{
			// advance the banner, wrapping around at the end
			this.owner.offset++;
			this.owner.bannerPager.setCurrentItem(this.owner.offset % this.owner.bannerUrls.size());
		}
	}
}
