/*
 * No-op ActionCallback passed in by SelectItemListener; completing the action triggers nothing
 * further.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.util.ActionCallback;

class EmptyCallback implements ActionCallback {
  final SelectItemListener target;

  EmptyCallback(SelectItemListener target) {
    super();
    this.target = target;
  }

  @Override 
  public void onCompleted() {
  }
}
