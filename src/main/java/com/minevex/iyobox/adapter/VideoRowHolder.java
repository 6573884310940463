/*
 * Caches one video row's views for VideoListAdapter; the status fields are set only for
 * studio-mode rows.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class VideoRowHolder
{
  ImageView coverView;
  TextView commentLabel;
  TextView countText;
  TextView dateText;
  ImageView playIcon;
  RelativeLayout statusBar;
  ImageView statusCover;
  TextView statusText;
  TextView titleText;
}
