/*
 * Lists videos in one of several display modes set through setDisplayMode. Mode 2 inflates a
 * studio-room layout with status views; every other mode inflates the regular layout, and holders
 * cache the found views in the row tag. After the layout is chosen, getView sizes the cover from
 * the screen width and then fills texts by mode. Mode 0 shows last play time and comment count, 1
 * shows video type and comment count, 2 shows the room play state, and 3 shows the video mark,
 * play count and a VIP badge.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.BadgeUtils;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends BaseAdapter
{
  private final int MODE_HISTORY = 1;
  private final int MODE_STUDIO = 2;
  Context context;
  /**
   * Values 0 to 3 pick how getView fills texts; only 2 also picks the studio row layout.
   */
  private int displayMode = 0;
  private int lastPosition;
  LayoutInflater inflater;
  int type = 0;
  List<Video> videos = new ArrayList();

  public VideoListAdapter(Context context, List<Video> videos, int type)
  {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.videos = videos;
    this.type = type;
  }

  @Override
  public int getCount()
  {
    return this.videos.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.videos.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    this.lastPosition = position;
    Video video = this.videos.get(position);
    VideoRowHolder holder;
    if (convertView == null)
    {
      // displayMode is read here only when a row is first inflated; a recycled row keeps whichever
      // layout it was built with.
      if (this.displayMode == 2)
      {
        // Studio rooms use the wide single-column card
        convertView = this.inflater.inflate(2130903321, null);
        holder = new VideoRowHolder();
        holder.coverView = ButterKnife.findById(convertView, 2131625183);
        holder.titleText = ButterKnife.findById(convertView, 2131625187);
        holder.dateText = ButterKnife.findById(convertView, 2131625188);
        holder.commentLabel = ButterKnife.findById(convertView, 2131625189);
        holder.countText = ButterKnife.findById(convertView, 2131625190);
        holder.statusCover = ButterKnife.findById(convertView, 2131625184);
        holder.playIcon = ButterKnife.findById(convertView, 2131625185);
        holder.statusBar = ButterKnife.findById(convertView, 2131625186);
        holder.statusText = ButterKnife.findById(convertView, 2131625187);
        convertView.setTag(holder);
      }
      else
      {
        // The regular layout has no status cover, status bar or status text, so those holder
        // fields stay null for non-studio rows.
        convertView = this.inflater.inflate(2130903253, null);
        holder = new VideoRowHolder();
        holder.coverView = ButterKnife.findById(convertView, 2131624969);
        holder.titleText = ButterKnife.findById(convertView, 2131624970);
        holder.dateText = ButterKnife.findById(convertView, 2131624973);
        holder.commentLabel = ButterKnife.findById(convertView, 2131624974);
        holder.countText = ButterKnife.findById(convertView, 2131624972);
        holder.playIcon = ButterKnife.findById(convertView, 2131624968);
        convertView.setTag(holder);
      }
    }
    else
    {
      holder = (VideoRowHolder)convertView.getTag();
    }
    // A null video skips binding, so a recycled row keeps showing its previous content.
    if ((holder != null) && (video != null))
    {
      if (this.displayMode == 2)
      {
        // A room with no play state gets a fixed background instead of a loaded image.
        if (TextUtils.isEmpty(video.sroom_play_state))
          holder.coverView.setBackgroundResource(2130838230);
        else
          ImageLoaderHelper.displayBlurredAvatar(String.valueOf(video.getImgurl()), holder.coverView);
        // The cast requires the cover's parent to be a FrameLayout in both layouts; otherwise a
        // ClassCastException is thrown.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)holder.coverView.getLayoutParams();
        // Worked size: on a 1080 px wide screen where 20 dp comes to 60 px, width is 1020 and
        // height is (int)(0.5849 * 1020) = 596.
        layoutParams.width = (AppConfig.screenWidth - DensityUtil2.dip2px(this.context, 20.0F));
        layoutParams.height = ((int)(0.5849D * layoutParams.width));
        holder.coverView.setLayoutParams(layoutParams);
        holder.coverView.setScaleType(ImageView.ScaleType.FIT_XY);
      }
      else
      {
        String.valueOf(video.getImgurl());
        ImageLoaderHelper.displayBlurredAvatar(String.valueOf(video.getImgurl()), holder.coverView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)holder.coverView.getLayoutParams();
        // Two columns: half the screen width, 16:9 cover
        layoutParams.width = (AppConfig.screenWidth / 2 - DensityUtil2.dip2px(this.context, 3.0F));
        // Worked size: on a 1080 px screen where 3 dp comes to 9 px, width is 540 - 9 = 531 and
        // height is (int)(0.5625 * 531) = 298.
        layoutParams.height = ((int)(0.5625D * layoutParams.width));
        holder.coverView.setLayoutParams(layoutParams);
        holder.coverView.setScaleType(ImageView.ScaleType.FIT_XY);
      }
      switch (this.displayMode)
      {
      case 0:
        holder.titleText.setText(String.valueOf(video.getVideoname()));
        holder.dateText.setText(video.lastplaytime);
        holder.commentLabel.setText("评论:");
        if (TextUtils.isEmpty(String.valueOf(video.commentcount)))
          holder.countText.setText("0");
        else
          holder.countText.setText(String.valueOf(video.commentcount));
        break;
      case 1:
        holder.titleText.setText(String.valueOf(video.getVideoname()));
        holder.dateText.setText(video.videotype);
        holder.commentLabel.setText("评论:");
        if (TextUtils.isEmpty(String.valueOf(video.commentcount)))
          holder.countText.setText("0");
        else
          holder.countText.setText(String.valueOf(video.commentcount));
        break;
      case 2:
        // Studio rows with a play state show a state label: FY, ZB and YG each map to one label,
        // and any other code leaves countText as it was.
        if (!TextUtils.isEmpty(video.sroom_play_state))
        {
          holder.titleText.setText("");
          holder.dateText.setText(video.lastplaytime);
          if ("FY".equals(video.sroom_play_state))
            holder.countText.setText("正在放映");
          else if ("ZB".equals(video.sroom_play_state))
            holder.countText.setText("正在直播");
          else if ("YG".equals(video.sroom_play_state))
            holder.countText.setText("正在预告");
          // BadgeUtils.setBadge gets both the room state and the video play state to set the play
          // icon.
          BadgeUtils.setBadge(video.sroom_play_state, holder.playIcon, video.video_play_state);
          holder.statusText.setText(video.videoname);
          break;
        }
        // Without a play state the row falls back to the plain name, clears the other texts and
        // hides the status bar.
        holder.titleText.setText(String.valueOf(video.getVideoname()));
        holder.dateText.setText("");
        holder.commentLabel.setText("");
        holder.countText.setText("");
        holder.statusBar.setVisibility(View.GONE);
        break;
      case 3:
        holder.titleText.setText(String.valueOf(video.getVideoname()));
        holder.dateText.setText(video.videomark);
        holder.commentLabel.setText("播放次数:");
        if (TextUtils.isEmpty(String.valueOf(video.playcount).toString().trim()))
        {
          holder.countText.setText("0");
        }
        else
        {
          String.valueOf(video.playcount);
          holder.countText.setText(String.valueOf(video.playcount));
        }
        // The VIP badge depends on isplay and istrailer, and the video id is passed as a string.
        BadgeUtils.setVipBadge(video.isplay, video.istrailer, holder.playIcon, String.valueOf(video.getVideoid()));
        break;
      // Any other mode leaves the row's texts as inflated or as last bound.
      default:
        break;
      }
    }
    return convertView;
  }

  /**
   * Takes effect on the next getView for text filling, but only rows inflated after the change use
   * the new layout.
   */
  public void setDisplayMode(int displayMode)
  {
    this.displayMode = displayMode;
  }
}
