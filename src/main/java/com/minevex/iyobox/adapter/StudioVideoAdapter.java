/*
 * Lists a room's videos for editing, titling each row with its 1-based number and name. Tapping a
 * row's container starts a delete request through StudioVideoDeleteClickListener. The adapter's
 * videos, mode, targetId and listener fields are shared with that listener and its response
 * handler, which removes the entry and reports the updated list.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;

import java.util.List;

public class StudioVideoAdapter extends BaseAdapter {
	LayoutInflater inflater;
	List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> videos;
	StudioVideosCallback listener;
	int mode;
	String targetId;
	Context context;
	public StudioVideoAdapter(Context context,
			List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> videos,
			final int mode, final String targetId, StudioVideosCallback listener) {
		inflater = LayoutInflater.from(context);
		this.videos = videos;
		this.mode = mode;
		this.listener = listener;
		this.targetId = targetId;
		this.context = context;
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int i) {
		// getItem and getItemId return fixed values, so the row data is read from videos directly.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		StudioVideoViewHolder holder;
		if (view == null) {
			holder = new StudioVideoViewHolder(this);
			view = inflater.inflate(R.layout.video_in_editstudio_item, null);
			holder.titleText = (TextView) view.findViewById(R.id.textView5);
			holder.thumb = (ImageView) view.findViewById(R.id.imageView5);
			holder.container = (RelativeLayout) view.findViewById(R.id.relativeLayout13);
			view.setTag(holder);
		} else {
			holder = (StudioVideoViewHolder) view.getTag();
		}

		if (videos.size() != 0) {
			// The expression is evaluated left to right, so i + 1 is added as ints before the
			// string is joined; position 0 shows as "1." followed by the name.
			holder.titleText
					.setText(i + 1 + "." + videos.get(i).getVideoname());
			// A fresh listener is attached on every bind so its captured index matches the
			// position this row now shows.
			holder.container.setOnClickListener(new StudioVideoDeleteClickListener(this, i));
		}

		return view;
	}
}
