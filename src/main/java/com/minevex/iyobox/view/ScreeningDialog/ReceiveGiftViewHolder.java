/*
 * Caches the cover, title and score views of one gift row so ReceiveGiftAdapter can rebind a
 * recycled row without looking them up again.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.widget.ImageView;
import android.widget.TextView;

class ReceiveGiftViewHolder {
  ImageView coverView;
  TextView scoreView;
  TextView titleView;
  final ShowReceiveGiftDialog dialog;

  ReceiveGiftViewHolder(ShowReceiveGiftDialog dialog)
  {
    this.dialog = dialog;
  }
}
