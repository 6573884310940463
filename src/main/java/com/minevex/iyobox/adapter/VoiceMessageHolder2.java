/*
 * Holds a voice message row's avatar, read marker, duration and username views.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VoiceMessageHolder2
{
  ImageView avatar;
  ImageView readMark;
  TextView timeText;
  TextView username;
}
