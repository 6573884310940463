/*
 * Shows or hides two arrow images as a horizontal RecyclerView scrolls, using a running total of
 * dx; dy is ignored. arrowUp appears once the offset passes a quarter of the screen width.
 * arrowDown hides once the offset passes half the screen width times the type count minus 2.25.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.minevex.iyobox.util.AppConfig;

import java.util.List;

class VideoListScrollListener extends RecyclerView.OnScrollListener {
  final NewMyScreeningRoomDialog dialog;
  final ImageView arrowUp;
  final List videoTypes;
  final ImageView arrowDown;
  // Accumulated horizontal scroll offset
  int scrolledX = 0;

  VideoListScrollListener(NewMyScreeningRoomDialog dialog, ImageView arrowUp, List videoTypes, ImageView arrowDown)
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
    // Example with screenWidth 1080 and 6 types: arrowUp shows past 270 px, and the arrowDown
    // limit is (int)(1080 × 3.75 / 2) = 2025.
    if (i > screenWidth / 4.0F){
    	this.arrowUp.setVisibility(View.VISIBLE);
    }
    // At exactly a threshold neither the show nor the hide branch runs, so the arrow keeps its
    // previous state. With 2 types the limit is (int)(1080 × -0.25 / 2) = -135, so any offset
    // above it hides arrowDown.
    if (this.scrolledX > (int)(screenWidth * (this.videoTypes.size() - 2.25D) / 2.0D)){
    	this.arrowDown.setVisibility(View.GONE);
    }
    if (this.scrolledX < screenWidth / 4.0F){
    	this.arrowUp.setVisibility(View.GONE);
    }
    if (this.scrolledX < (int)(screenWidth * (this.videoTypes.size() - 2.25D) / 2.0D))
    {
      Log.i("VideoListUtil", "start*(videotypedatelist.size()" + (int)(screenWidth * (this.videoTypes.size() - 2.25D) / 2.0D));
      this.arrowDown.setVisibility(View.VISIBLE);
    }
  }
}
