/*
 * Caches the views of one fans row, so FansAdapter finds them only once per inflated row.
 */
package com.minevex.iyobox.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

class FansItemHolder
{
  ImageView avatar;
  ImageView badge;
  TextView countText;
  FrameLayout rankFrame;
  TextView rankText;
  TextView nameText;
  ImageView roleIcon;
  ImageView sexIcon;
}
