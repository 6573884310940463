package com.minevex.iyobox.view.ScreeningDialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.minevex.iyobox.util.KeyboardUtil;

class KeywordEditorActionListener implements TextView.OnEditorActionListener {
  final NewSearchMovieDialog dialog;

  KeywordEditorActionListener(NewSearchMovieDialog newSearchMovieDialog) {
    this.dialog = newSearchMovieDialog;
  }

  /**
   * Returning true consumes the search action. Other actions return false, so the default editor
   * handling still runs.
   */
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    boolean bool = false;
    // 3 is the IME "search" action
    if (actionId == 3) {
      this.dialog.searchVideos();
      // dialog.context must be an Activity for this cast to work.
      KeyboardUtil.hideKeyboard(this.dialog.mEdtTxtKeyword, (Activity)this.dialog.context);
      bool = true;
    }
    return bool;
  }
}
