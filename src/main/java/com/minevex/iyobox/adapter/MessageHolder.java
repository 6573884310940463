/*
 * Caches a text message row's avatar, text and username views.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageHolder
{
  ImageView avatar;
  TextView messageText;
  TextView username;
}
