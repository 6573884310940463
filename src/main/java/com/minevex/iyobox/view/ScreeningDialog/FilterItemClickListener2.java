/*
 * Handles a pick from the type-filter popup of NewMyScreeningRoomListDialog: it closes the popup,
 * shows the chosen title in the title bar and reloads videos for the matching group.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class FilterItemClickListener2 implements AdapterView.OnItemClickListener {
  final NewMyScreeningRoomListDialog dialog;

  FilterItemClickListener2(NewMyScreeningRoomListDialog dialog) {
    this.dialog = dialog;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Titles and group titles are parallel lists read at the same position, so both must hold that
    // index; e.g. position 2 shows titles[2] and loads videos for types[2].
    List<String> titles = this.dialog.videotypeadapter.getTitles();
    List<String> types = this.dialog.videotypeadapter.getGroupTitles();
    this.dialog.popupWindow.dismiss();
    this.dialog.titlebarText.setText(titles.get(position));
    this.dialog.loadVideos(types.get(position));
  }
}
