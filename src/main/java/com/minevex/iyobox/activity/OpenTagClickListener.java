/*
 * On the create-tag screen, opens the tag screen and finishes the create-tag screen, so it leaves
 * the back stack.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

class OpenTagClickListener implements View.OnClickListener {

  final CreateTagActivity activity;

  OpenTagClickListener(CreateTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, TagActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
}
