/*
 * Ignores every item click: it is attached as an AdapterView item-click listener and keeps a
 * reference to NewMyScreeningRoomDialog, but its handler body is empty.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;
import android.widget.AdapterView;

class EmptyItemClickListener implements AdapterView.OnItemClickListener {
  final NewMyScreeningRoomDialog dialog;

  EmptyItemClickListener(NewMyScreeningRoomDialog dialog) {
    this.dialog = dialog;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
  }
}
