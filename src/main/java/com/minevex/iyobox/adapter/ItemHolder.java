/*
 * Holds the views of one item row, along with an enabled flag that starts out true.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class ItemHolder
{
  public ImageView cover;
  public boolean enabled = true;
  public ImageView playIcon;
  public ProgressBar progress;
  public ImageView rightIcon;
  public ImageView statusIcon;
  public TextView subtitle;
  public TextView title;
}
