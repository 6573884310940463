package com.minevex.iyobox.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.minevex.iyobox.util.KeyboardUtil;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final AddVideoDialog dialog;

    SearchEditorActionListener(AddVideoDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtil.hideKeyboard(this.dialog.mEdtTxtKeyword, (Activity) this.dialog.context);
            return true;
        }
        return false;
    }
}
