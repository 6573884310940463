/*
 * Watches the second password field of CreateStudioRoom and keeps roomMode, tv_open and isPublic
 * in step with it, storing the field's length in pageTotal. Any text switches a room not in INV
 * mode to ENC. Clearing the field returns the room to OP and public only when pageIndex, the other
 * field's length, is also zero. An INV roomMode is never changed here.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.text.Editable;
import android.text.TextWatcher;

class RoomPasswordConfirmWatcher implements TextWatcher {
  final CreateStudioRoom target;

  RoomPasswordConfirmWatcher(CreateStudioRoom target) {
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
      target.isPublic = false;
      target.pageTotal = s.length();
      if (!target.roomMode.equals("INV")) {
        target.tv_open.setText("加密");
        target.roomMode = "ENC";
      } ;
    } else {
      target.pageTotal = s.length();
      if (target.pageIndex <= 0) {
        if (!target.roomMode.equals("INV")) {
          target.tv_open.setText("公开");
          target.roomMode = "OP";
        } ;
        target.isPublic = true;
      } ;
    };
  }
}
