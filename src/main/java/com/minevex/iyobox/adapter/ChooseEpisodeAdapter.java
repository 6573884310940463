/*
 * Lists a video's episodes as buttons inside a ChangeEpisodeDialog. Each row is bound by a
 * ChooseEpisodeViewHolder, which reads this adapter's currentEpisode, defaultPosition and context
 * to decide which button looks selected. notifySelected reports a chosen video to the listener and
 * closes the dialog. The adapter registers itself with the event bus when it is created.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.VideoEpisodeModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.view.ChangeEpisodeDialog;

import java.util.HashMap;

public class ChooseEpisodeAdapter extends BaseAdapter  {

	VideoEpisodeModel episodeModel;
	LayoutInflater inflater;
	private HashMap<Integer,RelativeLayout> viewCache;
	Context context;
	LightVideoCallback listener;
	ChangeEpisodeDialog dialog;
	int currentEpisode;
	boolean selectionFlag = false;
	/**
	 * Used as the highlighted position when currentEpisode is not positive, so no button looks
	 * selected unless the list has more than 9999 rows.
	 */
	int defaultPosition = 9999;
	LightVideo video;

	private boolean bindingFlag = false;

	private int fallbackPosition = defaultPosition;
	private int pendingPosition = 0;

	public ChooseEpisodeAdapter(Context context, VideoEpisodeModel episodeModel, ChangeEpisodeDialog dialog, String position, LightVideoCallback listener) {
		// position must be a decimal string, or Integer.valueOf throws NumberFormatException; it
		// counts from 1, so "3" selects the row at position 2.
		this.currentEpisode = Integer.valueOf(position);
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.viewCache = new HashMap<Integer, RelativeLayout>();
		EventBus.getInstance().register(this);
		this.episodeModel = episodeModel;
		this.listener = listener;
		this.dialog = dialog;
	}

	/**
	 * The callback and the dismiss both happen only when a listener was given; with a null
	 * listener the dialog stays open.
	 */
	final void notifySelected(LightVideo video) {
		if (this.listener != null) {
			listener.onLightVideoChosen(video);
			this.dialog.dismiss();
		}
	}
	@Override
	public int getCount() {
		// The count comes from the model's videolistcount, not from the list size, while getView
		// indexes the list, so the two must agree.
		return episodeModel.getVideolistcount();
	}

	@Override
	public Object getItem(int position) {
		// Returns the episode's video id rather than the entry itself.
		return episodeModel.getVideolistinfo().get(position).getVideoid();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		bindingFlag = false;
		ChooseEpisodeViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_mark_episode, null);
			holder = new ChooseEpisodeViewHolder(this, convertView);
			convertView.setTag(holder);
		}else{
			holder = (ChooseEpisodeViewHolder) convertView.getTag();
		}
		// The entry at the same position is bound on every call, so a recycled row gets this
		// episode's label, background and click listener.
		holder.bindEpisode(episodeModel.getVideolistinfo().get(position), position);
		return convertView;
	}

}
