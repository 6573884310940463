/*
 * Click handler that forwards a tap to the adapter's callback as onClear, and does nothing when no
 * callback is set.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

class ClearClickListener
  implements View.OnClickListener
{
  final NewLeftCollectPieceOfSingleAdapter adapter;

  ClearClickListener(NewLeftCollectPieceOfSingleAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view)
  {
    if (this.adapter.callback != null)
      this.adapter.callback.onClear();
  }
}
