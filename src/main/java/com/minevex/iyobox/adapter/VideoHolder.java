/*
 * RecyclerView holder for one video tile. It finds the title and cover views once, when
 * VideoRecyclerAdapter creates it, so binding can reuse them.
 */
package com.minevex.iyobox.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class VideoHolder extends RecyclerView.ViewHolder
{
  ImageView coverView;
  TextView titleView;

  public VideoHolder(View view)
  {
    super(view);
    this.titleView = ((TextView)view.findViewById(2131624106));
    this.coverView = ((ImageView)view.findViewById(2131625011));
  }
}
