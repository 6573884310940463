package com.minevex.iyobox.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final AddVideoDialog dialog;

    SearchEditorActionListener(AddVideoDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The search key searches as the search button does, which also hides the keyboard.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.dialog.serachMoive(textView);
            return true;
        }
        return false;
    }
}
