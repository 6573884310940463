package com.minevex.iyobox.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchFavoriteEditorActionListener implements TextView.OnEditorActionListener {
    final SearchFavoriteVideoActivity activity;

    SearchFavoriteEditorActionListener(SearchFavoriteVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; it searches as the search button does, which also
        // hides the keyboard. Other IME actions and hardware key events return false, so default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.serachMoive(v); //软键盘回车事件也隐藏键盘
            return true;
        }
        return false;
    }
}
