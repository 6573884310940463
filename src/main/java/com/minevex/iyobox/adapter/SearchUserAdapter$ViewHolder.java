/*
 * Holds the image and text views of one search-user row, bound from the given view on
 * construction.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;

class SearchUserAdapter$ViewHolder
	{
		@Bind(R.id.item_image)
		ImageView mItemImage;
		@Bind(R.id.user_info)
		TextView mUserInfo;

		SearchUserAdapter$ViewHolder(View view)
		{
			ButterKnife.bind(this, view);
		}
	}
