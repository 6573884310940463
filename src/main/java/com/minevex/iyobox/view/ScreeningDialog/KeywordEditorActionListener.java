/*
 * Starts a movie search from the keyboard: when the soft keyboard's search action fires, it runs
 * the dialog's search and then hides the keyboard.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.minevex.iyobox.util.KeyboardUtil;

class KeywordEditorActionListener implements TextView.OnEditorActionListener {
  final NewSearchMovieDialog dialog;

  KeywordEditorActionListener(NewSearchMovieDialog newSearchMovieDialog) {
    this.dialog = newSearchMovieDialog;
  }

  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    boolean handled = false;
    // Only IME_ACTION_SEARCH is consumed; returning false for other actions lets the TextView
    // apply its default handling.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      this.dialog.searchVideos();
      // The dialog's context is cast to Activity, so the dialog must hold an Activity context or
      // this cast throws.
      KeyboardUtil.hideKeyboard(this.dialog.mEdtTxtKeyword, (Activity)this.dialog.context);
      handled = true;
    }
    return handled;
  }
}
