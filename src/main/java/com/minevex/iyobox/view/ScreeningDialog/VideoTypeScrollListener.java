package com.minevex.iyobox.view.ScreeningDialog;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.minevex.iyobox.util.AppConfig;

import java.util.List;

/**
 * Same arrow logic as VideoListScrollListener, but with a sixth of the screen width and the
 * divisor 3.
 */
class VideoTypeScrollListener extends RecyclerView.OnScrollListener {
  final NewMyScreeningRoomDialog dialog;
  final ImageView arrowUp;
  final List videoTypes;
  final ImageView arrowDown;
  // Accumulated horizontal scroll offset
  int scrolledX = 0;

  VideoTypeScrollListener(NewMyScreeningRoomDialog paramNewMyScreeningRoomDialog, ImageView paramImageView1, List paramList, ImageView paramImageView2)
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
   * The up arrow shows beyond screenWidth/6. The down arrow hides beyond
   * (int)(screenWidth*(n-3.17)/3). For example, at 1080 wide with 10 types, these thresholds are
   * 180 and 2458. Equal offsets leave the arrows as they are.
   */
  public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2)
  {
    float f1 = AppConfig.screenWidth;
    super.onScrolled(paramRecyclerView, paramInt1, paramInt2);
    int i = this.scrolledX + paramInt1;
    this.scrolledX = i;
    if (i > f1 / 6.0F)
      this.arrowUp.setVisibility(0);
    if (this.scrolledX > (int)(f1 * (this.videoTypes.size() - 3.17D) / 3.0D))
      this.arrowDown.setVisibility(8);
    if (this.scrolledX < f1 / 6.0F)
      this.arrowUp.setVisibility(8);
    if (this.scrolledX < (int)(f1 * (this.videoTypes.size() - 3.17D) / 3.0D))
      this.arrowDown.setVisibility(0);
  }
}
