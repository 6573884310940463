/*
 * Handles a VideoSwitch reply for ScreeningTitleFragment, which carries a flat typevideolist
 * rather than sections. On errorid 1 it clears movies unless appending, and clears it again once
 * when autoLoad is set. It increments pageNo, appends every video and notifies the adapters,
 * leaving the banner lists untouched. Other error ids show a toast, and the spinner stops after
 * success, error id or transport failure.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.VideoSwitch;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TitleVideoCallback extends ActivityResponseHandler<Fragment>
{
	final ScreeningTitleFragment fragment;
	final boolean append;

	TitleVideoCallback(final ScreeningTitleFragment fragment, final Fragment activity, final boolean append)
	{
		super(activity);
		this.fragment = fragment;
		this.append = append;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers, final byte[] response)
	{
		final VideoSwitch vs = JsonUtil.fromJson(new String(response), VideoSwitch.class);
		if (vs != null)
		{
			if (vs.errorid == 1)
			{
				if (!this.append)
				{
					// Only movies is cleared; the banner lists filled by TitleSectionCallback stay
					// as they are.
					this.fragment.movies.clear();
				}
				this.fragment.pageNo++;
				// the flag clears the list once and is then reset
				if (this.fragment.autoLoad)
				{
					this.fragment.movies.clear();
					// The flag is true inside this branch, so this sets it to false and later
					// replies skip this clear.
					this.fragment.autoLoad = (this.fragment.autoLoad) ? false : true;
				}
				for (int index = 0; index < vs.typevideolist.size(); index++)
				{
					final MovieSecond second = new MovieSecond();
					second.videoid = vs.typevideolist.get(index).videoid;
					second.videogroupid = vs.typevideolist.get(index).videogroupid;
					second.videogroupimgurl = vs.typevideolist.get(index).videogroupimgurl;
					second.videoname = vs.typevideolist.get(index).videoname;
					second.playcount = vs.typevideolist.get(index).playcount;
					second.videogroupname = vs.typevideolist.get(index).videogroupname;
					second.episodesnums = vs.typevideolist.get(index).episodesnums;
					second.curepisodesnums = vs.typevideolist.get(index).curepisodesnums;
					this.fragment.movies.add(second);
				}
				if (this.fragment.isGood && (this.fragment.position > 0))
				{
					this.fragment.bannerAdapter.notifyDataSetChanged();
				}
				this.fragment.titleAdapter.notifyDataSetChanged();
			}
			else
			{
				Toaster.showToastText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.msg_get_data_error) + vs.errorid);
			}
		}
		// A null parse result skips straight to here.
		this.fragment.refreshLayout.setRefreshing(false);
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers, final byte[] response, final Throwable e)
	{
		Toaster.showToast(this.fragment.getActivity(), R.string.msg_getdata_fail);
		this.fragment.refreshLayout.setRefreshing(false);
	}
}
