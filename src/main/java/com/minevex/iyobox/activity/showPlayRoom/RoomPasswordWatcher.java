/*
 * Counterpart of RoomPasswordConfirmWatcher for the first password field. It records the field's
 * length in pageIndex. As soon as there is text, a room not in INV mode is marked ENC with the
 * label 加密. It goes back to OP with the label 公开, and isPublic becomes true, only once pageTotal
 * is also zero.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.text.Editable;
import android.text.TextWatcher;

class RoomPasswordWatcher implements TextWatcher {
  final CreateStudioRoom target;

  RoomPasswordWatcher(CreateStudioRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public void afterTextChanged(Editable editable) {
  }

  @Override 
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override 
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s.length() > 0) {
      target.pageIndex = s.length();
      if (!target.roomMode.equals("INV")) {
        target.tv_open.setText("加密");
        target.roomMode = "ENC";
      } ;
      target.isPublic = false;
    } else {
      target.pageIndex = s.length();
      if (target.pageTotal <= 0) {
        if (!target.roomMode.equals("INV")) {
          target.tv_open.setText("公开");
          target.roomMode = "OP";
        } ;
        target.isPublic = true;
      } ;
    };
  }
}
