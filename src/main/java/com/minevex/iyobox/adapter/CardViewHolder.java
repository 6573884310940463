/*
 * RecyclerView holder that looks up a card's container, title and thumbnail views once, so binding
 * can reuse them without repeated findViewById calls.
 */
package com.minevex.iyobox.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CardViewHolder extends RecyclerView.ViewHolder
{
  public RelativeLayout container;
  public TextView titleView;
  public ImageView thumbView;

  public CardViewHolder(View view)
  {
    super(view);
    this.container = ((RelativeLayout)view.findViewById(2131624640));
    this.titleView = ((TextView)view.findViewById(2131624106));
    this.thumbView = ((ImageView)view.findViewById(2131624121));
  }
}
