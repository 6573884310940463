/*
 * Handles the server reply to the add-to-playlist request sent by PlaylistSelectListener. The body
 * is parsed as TelecastAddAndDetelModel. On errorid 1 it shows a wait dialog and enters the show
 * play room for the clicked row's video group, passing the current user's id twice and the chosen
 * name. It hands the dialog to PlaylistProgressCallback, which closes it. Every other outcome ends
 * in a toast.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class PlaylistAddCallback extends ActivityResponseHandler<Fragment>
{
	/**
	 * The fragment is reached through parent.parent, the PlaylistItemClickListener, and the
	 * clicked row through parent.position.
	 */
	final PlaylistSelectListener parent;
	/**
	 * The name picked in the source dialog, passed on to enterShowPlayRoom.
	 */
	final String name;

	PlaylistAddCallback(final PlaylistSelectListener parent, final Fragment fragment, final String name)
	{
		super(fragment);
		this.parent = parent;
		this.name = name;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers, final byte[] response)
	{
		final TelecastAddAndDetelModel taadm = JsonUtil.fromJson(new String(response), TelecastAddAndDetelModel.class);
		if (taadm != null)
		{
			// Only errorid 1 counts as success; otherwise the server's errorinfo text is preferred
			// over the generic message.
			if (taadm.errorid == 1)
			{
				final WaitProgressDialog progressDialog = new WaitProgressDialog(this.parent.parent.fragment.getActivity());
				progressDialog.show();
				ShowPlayRoomServerUtils2.enterShowPlayRoom(this.parent.parent.fragment.getActivity(), this.name,
						String.valueOf(this.parent.parent.fragment.appGlobal.userinfo.userid),
						String.valueOf(this.parent.parent.fragment.appGlobal.userinfo.userid), "", "", "VIDEO", "", 0,
						String.valueOf(this.parent.parent.fragment.movies.get(this.parent.position).videogroupid), true,
						new PlaylistProgressCallback(this, progressDialog));
			}
			else if (!TextUtils.isEmpty(taadm.errorinfo))
			{
				Toaster.showToastText(this.parent.parent.fragment.getActivity(), taadm.errorinfo);
			}
			else
			{
				Toaster.showToast(this.parent.parent.fragment.getActivity(), R.string.msg_add_list_fail);
			}
		}
		else
		{
			// A null parse result gets the same generic failure message as an empty errorinfo.
			Toaster.showToast(this.parent.parent.fragment.getActivity(), R.string.msg_add_list_fail);
		}
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers, final byte[] response, final Throwable e)
	{
		// A transport failure uses the data-error message rather than the add-failure one.
		Toaster.showToast(this.parent.parent.fragment.getActivity(), R.string.msg_get_data_error);
	}
}
