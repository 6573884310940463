/*
 * Toggles arrowUp and arrowDown as a horizontal RecyclerView of video types scrolls, based on a
 * running sum of dx. arrowUp is shown past one sixth of the screen width. arrowDown is hidden past
 * screenWidth × (type count − 3.17) / 3.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.minevex.iyobox.util.AppConfig;

import java.util.List;

class VideoTypeScrollListener extends RecyclerView.OnScrollListener {
  final NewMyScreeningRoomDialog dialog;
  final ImageView arrowUp;
  final List videoTypes;
  final ImageView arrowDown;
  // Accumulated horizontal scroll offset
  int scrolledX = 0;

  VideoTypeScrollListener(NewMyScreeningRoomDialog dialog, ImageView arrowUp, List videoTypes, ImageView arrowDown)
  {
    this.dialog = dialog;
    this.arrowUp = arrowUp;
    this.videoTypes = videoTypes;
    this.arrowDown = arrowDown;
  }

  public void onScrollStateChanged(RecyclerView recyclerView, int newState)
  {
    super.onScrollStateChanged(recyclerView, newState);
  }

  public void onScrolled(RecyclerView recyclerView, int dx, int dy)
  {
    float screenWidth = AppConfig.screenWidth;
    super.onScrolled(recyclerView, dx, dy);
    int i = this.scrolledX + dx;
    this.scrolledX = i;
    // Example with screenWidth 1080 and 6 types: arrowUp shows past 180 px, and arrowDown hides
    // past (int)(1080 × 2.83 / 3) = 1018.
    if (i > screenWidth / 6.0F)
      this.arrowUp.setVisibility(View.VISIBLE);
    // With 3 types the limit is (int)(1080 × -0.17 / 3) = -61, so arrowDown hides on any scroll
    // that leaves the offset above it.
    if (this.scrolledX > (int)(screenWidth * (this.videoTypes.size() - 3.17D) / 3.0D))
      this.arrowDown.setVisibility(View.GONE);
    if (this.scrolledX < screenWidth / 6.0F)
      this.arrowUp.setVisibility(View.GONE);
    if (this.scrolledX < (int)(screenWidth * (this.videoTypes.size() - 3.17D) / 3.0D))
      this.arrowDown.setVisibility(View.VISIBLE);
  }
}
