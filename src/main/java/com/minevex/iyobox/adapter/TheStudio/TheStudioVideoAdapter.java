/*
 * Backs a list of a room's videos, drawing each row according to its videostate code and wiring
 * per-row click listeners. A tap on the action area of a P0C row goes to VideoPlayClickListener,
 * whose RoomModelCallback refills roomVideos, resets playStates to [1] and calls the selection
 * listener. A tap elsewhere on that row goes to VideoDeleteClickListener, whose response handler
 * refills roomVideos and calls the list-changed listener. The helper classes read and write these
 * package-private fields directly, so the fields are the state they all share.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;

import java.util.ArrayList;
import java.util.List;

public class TheStudioVideoAdapter extends BaseAdapter {
    Context context;
    String roomId;
    LayoutInflater inflater;
    LoginGetInfoModel loginInfo;
    /**
     * Rows being drawn; getCount and getView read it, and the click helpers index it by the row
     * position they captured.
     */
    List<TheStudioRoomModel.TroomvideolistEntity> videos;
    OnVideoListChangedListener listChangedListener;
    OnVideoSelectedListener videoSelectedListener;
    List<TheStudioRoomModel.TroomvideolistEntity> roomVideos = new ArrayList<>();
    /**
     * Shared with the caller; getView reads element 0, where 2 gives the paused look, so the list
     * must hold an entry whenever a P0I row is drawn.
     */
    List<Integer> playStates;

    public TheStudioVideoAdapter(List<Integer> playStates, String roomId, LoginGetInfoModel loginInfo, Context context, List<TheStudioRoomModel.TroomvideolistEntity> videos, OnVideoListChangedListener listener, OnVideoSelectedListener videoListener) {
        this.loginInfo = loginInfo;
        this.roomId = roomId;
        this.playStates = playStates;
        this.context = context;
        // Replaces the list made by the field initializer; the click helpers clear and refill this
        // instance from then on.
        this.roomVideos = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        this.videos = videos;
        listChangedListener = listener;
        videoSelectedListener = videoListener;

    }


    @Override
    public int getCount() {
        // The count follows the videos list as it is now, so a caller that changes that list must
        // refresh the adapter for the rows to match.
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position,View v, ViewGroup vg) {
        VideoItemHolder holder;
        // A row view is inflated only when no recycled one is given; its child views are looked up
        // once and kept in a VideoItemHolder stored as the view's tag.
        if (v == null) {
            v = inflater.inflate(R.layout.thestudio_video_item, null);
            holder = new VideoItemHolder(this);
            holder.rootLayout = (RelativeLayout) v.findViewById(R.id.root_view);
            holder.actionLayout = (RelativeLayout) v.findViewById(R.id.video_action_layout);
            holder.titleText = (TextView) v.findViewById(R.id.video_title);
            holder.introText = (TextView) v.findViewById(R.id.video_intro);
            holder.stateText = (TextView) v.findViewById(R.id.state_text);
            holder.coverImage = (ImageView) v.findViewById(R.id.cover_image);
            holder.actionIcon = (ImageView) v.findViewById(R.id.video_action);
            v.setTag(holder);

        } else {
            // A recycled view carries the holder set when it was inflated, so the lookups are
            // skipped.
            holder = (VideoItemHolder) v.getTag();
        }
        if (videos.size() != 0) {
            // Views are reused across rows, so each branch sets the visibility and click listeners
            // of the views it shows.
            if (videos != null && "P0C".equals(videos.get(position).videostate)) {
                holder.titleText.setText(videos.get(position).videoname);
                holder.introText.setVisibility(View.GONE);
                holder.stateText.setVisibility(View.GONE);
                holder.coverImage.setVisibility(View.GONE);
                holder.actionIcon.setVisibility(View.VISIBLE);
                // New listener objects are made on every bind, so each carries the position of the
                // row this recycled view now shows.
                holder.actionLayout.setOnClickListener(new VideoPlayClickListener(TheStudioVideoAdapter.this, position));
                holder.rootLayout.setOnClickListener(new VideoDeleteClickListener(TheStudioVideoAdapter.this, position));

            } else if (videos != null && "P0I".equals(videos.get(position).videostate)) {
                holder.rootLayout.setVisibility(View.VISIBLE);
                holder.titleText.setText(videos.get(position).videoname);
                holder.introText.setVisibility(View.GONE);
                holder.stateText.setVisibility(View.VISIBLE);
                holder.coverImage.setVisibility(View.VISIBLE);
                // Example: playStates [2] gives the pause label 暂  停 and the red star; [1], as
                // RoomModelCallback leaves it, gives 正在播放 (now playing) and the yellow star.
                if (playStates.get(0) == 2) {
                    holder.stateText.setText("暂  停");
                    holder.coverImage.setBackgroundResource(R.drawable.redstar);
                } else {
                    holder.stateText.setText("正在播放");
                    holder.coverImage.setBackgroundResource(R.drawable.yellowstar);
                }
                holder.coverImage.setOnClickListener(new EmptyClickListener(TheStudioVideoAdapter.this));
                // Clearing both listeners drops any play or delete listener left from a P0C row
                // this view showed before.
                holder.actionLayout.setOnClickListener(null);
                holder.rootLayout.setOnClickListener(null);
                holder.actionIcon.setVisibility(View.GONE);
            } else if (videos != null && "P0E".equals(videos.get(position).videostate)) {
                holder.titleText.setText(videos.get(position).videoname);
                holder.introText.setVisibility(View.VISIBLE);
                holder.stateText.setVisibility(View.GONE);
                holder.coverImage.setVisibility(View.GONE);
                holder.actionIcon.setVisibility(View.GONE);
                // As with P0I rows, P0E rows get no play or delete listener; the intro text is
                // shown beside the title.
                holder.actionLayout.setOnClickListener(null);
                holder.rootLayout.setOnClickListener(null);

            }

        }

        return v;
    }

}
