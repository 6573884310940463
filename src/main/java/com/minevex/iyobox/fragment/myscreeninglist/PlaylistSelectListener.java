/*
 * Receives the name picked in the SourcePicker and closes the picker. It then sends
 * operateVideoGroup for the stored row's video group and the current user, with a
 * PlaylistAddCallback to handle the reply.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

class PlaylistSelectListener implements SourceCallback
{
	final PlaylistItemClickListener parent;
	/**
	 * The row index from click time; it indexes fragment.movies here and again in
	 * PlaylistAddCallback, so the list should keep that row in between.
	 */
	final int position;

	PlaylistSelectListener(final PlaylistItemClickListener parent, final int position)
	{
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onSourceSelected(final com.orhanobut.dialogplus.DialogPlus dialog, final String name)
	{
		dialog.dismiss();
		TelecastRoomApi.operateVideoGroup(String.valueOf(this.parent.fragment.movies.get(this.position).videogroupid),
				String.valueOf(this.parent.fragment.appGlobal.userinfo.userid), "", "", new PlaylistAddCallback(this, this.parent.fragment, name));
	}
}
