/*
 * Reacts to a tap on a row of ScreeningTitleFragment's list. With a network it opens a
 * SourcePicker for that row's video group, giving it a PlaylistSelectListener that remembers the
 * row position. Without a network it shows a not-connected message.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

class PlaylistItemClickListener implements AdapterView.OnItemClickListener
{
	final ScreeningTitleFragment fragment;

	PlaylistItemClickListener(final ScreeningTitleFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
	{
		if (NetworkUtil.isNetworkAvailable())
		{
			// Rows with no movie or no videoid are ignored without any message.
			if ((this.fragment.movies.get(position) != null) && (this.fragment.movies.get(position).videoid != null))
			{
				new SourcePicker(this.fragment.getActivity(), this.fragment.appGlobal.userinfo.userid,
						this.fragment.movies.get(position).videogroupid, new PlaylistSelectListener(this, position));
			}
		}
		else
		{
			DialogUtils.showResMessage(this.fragment.getActivity(), R.string.network_not_connect_tip);
		}
	}
}
