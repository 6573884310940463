/*
 * Text watcher for the create-tag input that acts only after each change: when the text is exactly
 * eight characters long, it shows a toast about the maximum length.
 */
package com.minevex.iyobox.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.minevex.iyobox.util.ToastUtils;

class TagLengthWatcher implements TextWatcher {

  final CreateTagActivity activity;

  TagLengthWatcher(CreateTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable editable) {
    // This is an equality check, so the toast appears each time the length lands on 8, e.g. typing
    // the eighth character or deleting back from nine. It only warns.
    if (activity.tagInput.getText().toString().length() == 8) {
      ToastUtils.showToastText(activity, "标签最大长度为八个字符");
    }
  }
}
