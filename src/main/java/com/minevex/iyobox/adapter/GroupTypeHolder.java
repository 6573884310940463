/*
 * Caches one group type row's icon and label for VideoGroupTypeAdapter.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GroupTypeHolder
{
  ImageView icon;
  TextView label;
}
