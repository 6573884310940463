package com.minevex.iyobox.view.ScreeningDialog;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import com.minevex.iyobox.util.AppConfig;

import java.util.List;

/**
 * Shows and hides the scroll arrows of a horizontal list from the accumulated scroll offset.
 */
class VideoListScrollListener extends RecyclerView.OnScrollListener {
  final NewMyScreeningRoomDialog dialog;
  final ImageView arrowUp;
  final List videoTypes;
  final ImageView arrowDown;
  // Accumulated horizontal scroll offset
  int scrolledX = 0;

  VideoListScrollListener(NewMyScreeningRoomDialog paramNewMyScreeningRoomDialog, ImageView paramImageView1, List paramList, ImageView paramImageView2)
  {
    this.dialog = paramNewMyScreeningRoomDialog;
    this.arrowUp = paramImageView1;
    this.videoTypes = paramList;
    this.arrowDown = paramImageView2;
  }

  public void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt)
  {
    super.onScrollStateChanged(paramRecyclerView, paramInt);
  }

  /**
   * dx is only the change since the last call, so scrolledX sums it into an absolute offset. The
   * up arrow shows beyond a quarter of the screen width. The down arrow hides beyond
   * screenWidth*(n-2.25)/2. For example, at 1080 wide with 10 types, these thresholds are 270 and
   * 4185. At an offset exactly equal to a threshold, that arrow keeps its state. 0 means VISIBLE
   * and 8 means GONE.
   */
  public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2)
  {
    float f1 = AppConfig.screenWidth;
    super.onScrolled(paramRecyclerView, paramInt1, paramInt2);
    int i = this.scrolledX + paramInt1;
    this.scrolledX = i;
    if (i > f1 / 4.0F){
    	this.arrowUp.setVisibility(0);
    }
    if (this.scrolledX > (int)(f1 * (this.videoTypes.size() - 2.25D) / 2.0D)){
    	this.arrowDown.setVisibility(8);
    }
    if (this.scrolledX < f1 / 4.0F){
    	this.arrowUp.setVisibility(8);
    }
    if (this.scrolledX < (int)(f1 * (this.videoTypes.size() - 2.25D) / 2.0D))
    {
      Log.i("VideoListUtil", "start*(videotypedatelist.size()" + (int)(f1 * (this.videoTypes.size() - 2.25D) / 2.0D));
      this.arrowDown.setVisibility(0);
    }
  }
}
