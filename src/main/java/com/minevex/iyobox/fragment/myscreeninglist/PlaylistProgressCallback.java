/*
 * Closes the wait dialog opened by PlaylistAddCallback once entering the show play room ends.
 * Success and failure are treated alike, and nothing else is done on either.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class PlaylistProgressCallback implements StudioRoomCallback
{
	final PlaylistAddCallback parent;
	final WaitProgressDialog dialog;

	PlaylistProgressCallback(final PlaylistAddCallback parent, final WaitProgressDialog dialog)
	{
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onSuccess()
	{
		this.dialog.dismiss();
	}

	@Override
	public void onFailure()
	{
		this.dialog.dismiss();
	}
}
