/*
 * Caps the room name typed into CreateStudioRoom.tv_room_name at target.pageSize characters. When
 * the text seen in beforeTextChanged is longer than that limit, the character just before the
 * cursor is deleted and the cursor is put back where it was.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.text.Editable;
import android.text.TextWatcher;

class RoomNameLengthWatcher implements TextWatcher {
  private int selectionEnd;

  private int selectionStart;

  /**
   * Set in beforeTextChanged and read in afterTextChanged, so it already holds a value when the
   * length check runs.
   */
  private CharSequence text;

  final CreateStudioRoom target;

  RoomNameLengthWatcher(CreateStudioRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public void afterTextChanged(Editable editable) {
    int i = target.pageSize - editable.length();
    selectionStart = target.tv_room_name.getSelectionStart();
    selectionEnd = target.tv_room_name.getSelectionEnd();
    if (text.length() > target.pageSize) {
      editable.delete(selectionStart - 1, selectionEnd);
      // The cursor position is saved before setText because setText resets the selection, and
      // setText also fires this watcher again.
      int tempSelection = selectionStart;
      target.tv_room_name.setText(editable);
      target.tv_room_name.setSelection(tempSelection);
    } ;
  }

  @Override 
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    text = s;
  }

  @Override 
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
