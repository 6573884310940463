/*
 * Handles the section-list reply for ScreeningSecondFragment. On errorid 1 it clears the movie and
 * banner lists unless appending, then increments pageNo. It copies banners and videos only from
 * the section whose name equals the selected title, then notifies the adapters. Another errorid
 * shows a toast with the id. Both callbacks end by stopping the refresh spinner.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SecondSectionCallback extends ActivityResponseHandler<Fragment>
{
	final ScreeningSecondFragment fragment;
	/**
	 * False means a reload, so the lists are cleared before the new page is added; true keeps them
	 * and appends.
	 */
	final boolean append;

	SecondSectionCallback(final ScreeningSecondFragment fragment, final Fragment activity, final boolean append)
	{
		super(activity);
		this.fragment = fragment;
		this.append = append;
	}

	@Override
	public void onSuccess(final int statusCode, final Header[] headers, final byte[] response)
	{
		final NewTheSecondaryVideoInterface ntsvi = JsonUtil
				.fromJson(new String(response), NewTheSecondaryVideoInterface.class);
		if ((ntsvi != null) && (ntsvi.errorid == 1))
		{
			// All four lists are cleared together, so the banner url, id and episode entries stay
			// aligned by index.
			if (!this.append)
			{
				this.fragment.movies.clear();
				this.fragment.bannerUrls.clear();
				this.fragment.bannerEpisodes.clear();
				this.fragment.bannerIds.clear();
			}
			// pageNo advances on every errorid 1 reply, even when no section matches and nothing
			// is added.
			this.fragment.pageNo++;
			// only the section matching the selected title is shown
			for (final NewTheSecondaryVideoInterface.FirstclasslistEntity entity : ntsvi.firstclasslist)
			{
				if (entity.firstclassname.equals(this.fragment.titles.get(this.fragment.titlePosition)))
				{
					// Focus info may be null, but typevideolist below is read without a check, so
					// a matching section must carry it.
					if (entity.videogroupfocusinfo != null)
					{
						for (int index = 0; index < entity.videogroupfocusinfo.size(); index++)
						{
							// Each focus item adds one entry to each of the three banner lists in
							// the same order, so index i refers to the same banner in all of them.
							this.fragment.bannerUrls.add(entity.videogroupfocusinfo.get(index).videogroupimgurl);
							this.fragment.bannerIds.add(String.valueOf(entity.videogroupfocusinfo.get(index).videogroupid));
							this.fragment.bannerEpisodes.add(entity.videogroupfocusinfo.get(index).curepisodesnums);
						}
					}
					for (int index = 0; index < entity.typevideolist.size(); index++)
					{
						final MovieSecond second = new MovieSecond();
						// updateepisodescount is copied here because SecondListAdapter uses it to
						// choose the episode figure it shows.
						second.updateepisodescount = entity.typevideolist.get(index).updateepisodescount;
						second.videoid = entity.typevideolist.get(index).videoid;
						second.videogroupid = entity.typevideolist.get(index).videogroupid;
						second.videogroupimgurl = entity.typevideolist.get(index).videogroupimgurl;
						second.videoname = entity.typevideolist.get(index).videoname;
						second.playcount = entity.typevideolist.get(index).playcount;
						second.videogroupname = entity.typevideolist.get(index).videogroupname;
						second.episodesnums = entity.typevideolist.get(index).episodesnums;
						second.curepisodesnums = entity.typevideolist.get(index).curepisodesnums;
						this.fragment.movies.add(second);
					}
				}
			}
			// The banner adapter is refreshed only when isGood is set and bannerCount is positive;
			// the grid adapter is refreshed on every successful reply.
			if (this.fragment.isGood && (this.fragment.bannerCount > 0))
			{
				this.fragment.bannerAdapter.notifyDataSetChanged();
			}
			this.fragment.gridAdapter.notifyDataSetChanged();
		}
		else if (ntsvi != null)
		{
			Toaster.showToastText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.msg_get_data_error) + ntsvi.errorid);
		}
		// Runs after both the success and the error-id paths; a null parse result also reaches
		// here, with no toast.
		this.fragment.refreshLayout.setRefreshing(false);
	}

	@Override
	public void onFailure(final int statusCode, final Header[] headers, final byte[] response, final Throwable e)
	{
		Toaster.showToastText(this.fragment.getActivity(), "");
		this.fragment.refreshLayout.setRefreshing(false);
	}
}
