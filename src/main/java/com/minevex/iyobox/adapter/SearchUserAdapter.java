/*
 * Feeds a list view with rows built from recommendList, each showing the user's image and a line
 * with the nickname and age. Rows reuse a SearchUserAdapter$ViewHolder kept in the view tag.
 * getView reads the entry at the requested position on every call.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.SearchUserModel;
import com.minevex.iyobox.model.serach.SerachPagerModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchUserAdapter extends BaseAdapter
{

	private ArrayList<SearchUserModel> users;
	private Context context;
	LayoutInflater inflater;
	private List<SerachPagerModel.recommendInfo> recommendList;

	public SearchUserAdapter(Context c)
	{
		this.context = c;
		users = new ArrayList<SearchUserModel>();
		inflater = LayoutInflater.from(context);
	}

	public SearchUserAdapter(Context c, List<SerachPagerModel.recommendInfo> recommendList)
	{
		this.context = c;
		users = new ArrayList<SearchUserModel>();
		inflater = LayoutInflater.from(context);
		this.recommendList = recommendList;
	}

	@Override
	public int getCount()
	{
		return recommendList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		SearchUserAdapter$ViewHolder holder = null;
		// Inflated only when no view is recycled; a recycled view returns the holder saved in its
		// tag.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.iyo_row, parent, false);
			holder = new SearchUserAdapter$ViewHolder(convertView);
			convertView.setTag(holder);
		} else
		{
			holder = (SearchUserAdapter$ViewHolder) convertView.getTag();
		}
		// Loads the entry's image through the shared loader using its thumbnail options.
		ImageLoaderHelper.getImageLoader().displayImage(recommendList.get(position).Imgurl, holder.mItemImage, ImageLoaderHelper.thumbnailOptions);

		// The text is the nickname, " , ", then the age, so nickname "abc" with age 23 gives "abc
		// , 23". Only a non-empty flag other than "F" swaps the age for 保密, giving "abc , 保密".
		if (!TextUtils.isEmpty(recommendList.get(position).BirthdaySecrecyFlag))
		{
			if ("F".equals(recommendList.get(position).BirthdaySecrecyFlag))
			{
				holder.mUserInfo.setText(recommendList.get(position).NickName + " , " + recommendList.get(position).Age);

			} else
			{
				holder.mUserInfo.setText(recommendList.get(position).NickName + " , " + "保密");
			}
		} else
		{
			holder.mUserInfo.setText(recommendList.get(position).NickName + " , " + recommendList.get(position).Age);
		}

		return convertView;
	}
}
