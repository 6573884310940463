package com.minevex.iyobox.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.minevex.iyobox.util.KeyboardUtil;

class SearchMovieEditorActionListener implements TextView.OnEditorActionListener {
    final SearchMovieActivity activity;

    SearchMovieEditorActionListener(SearchMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The search key searches, as the search button does, hides the keyboard and returns true
        // to consume the action. Any other action returns false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.doSearch();
            KeyboardUtil.hideKeyboard(activity.mEdtTxtKeyword, activity);
            return true;
        }
        return false;
    }
}
