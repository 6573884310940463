/*
 * Toggles a tag's selected state when a row in the tag list is tapped. The row's check image holds
 * the state in its view tag, 0 for unselected and 1 for selected. A tap flips the image
 * visibility, text color and stored tag, then calls updateUserTag with S0A when selecting or S0C
 * when deselecting. The response handler does nothing, so the row keeps its new look whatever the
 * server answers.
 */
package com.minevex.iyobox.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.UserTags;

/**
 * The type Tag item click listener.  点击标签 设置标签 选中未选中
 */
class TagItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * The Activity.
	 */
	final TagActivity activity;

	/**
	 * Instantiates a new Tag item click listener.
	 *
	 * @param activity the activity
	 */
	TagItemClickListener(TagActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row view must be a RelativeLayout holding the itemimage and itemtext views.
		RelativeLayout rl = (RelativeLayout) view;
		ImageView vv = (ImageView) rl.findViewById(R.id.itemimage);
		TextView tv = (TextView) rl.findViewById(R.id.itemtext);
		UserTags userag = (UserTags) parent.getAdapter().getItem(position);
		String tagId = String.valueOf(userag.getTagid());
		String url;
		ServerApi serverApi = new ServerApi();
		// The tag's string form must parse as an integer. Any integer other than 0 or 1 leaves the
		// row unchanged but still sends S0A.
		if (Integer.parseInt(String.valueOf(vv.getTag())) == 0) {
			vv.setVisibility(View.VISIBLE);
			tv.setTextColor(activity.getResources().getColor(R.color.chat_blue));
			vv.setTag(1);
			url = "S0A";
		} else if (Integer.parseInt(String.valueOf(vv.getTag())) == 1) {
			vv.setVisibility(View.GONE);
			tv.setTextColor(activity.getResources().getColor(R.color.tag_desc_color));
			tv.invalidate();
			vv.setTag(0);
			url = "S0C";
		} else {
			url = "S0A";
		}
		serverApi.updateUserTag(String.valueOf(activity.mLoginInfo.userinfo.userid), url, tagId,new TagToggleResponseHandler(this, activity));
		tv.postInvalidate();
	}
}
