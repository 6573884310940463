/*
 * Runs the dialog's video search when the keyboard's search action fires, then hides the soft
 * keyboard for the keyword field.
 */
package com.minevex.iyobox.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.minevex.iyobox.util.KeyboardUtil;

class SearchMovieEditorActionListener
    implements android.widget.TextView.OnEditorActionListener
{

     SearchMovieEditorActionListener(SearchMovieDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        // 3 is the IME "search" action
        if(i != 3)
            return false;
        // The search starts before the keyboard is hidden; the dialog's context must be an
        // Activity, or the cast throws ClassCastException.
        dialog.searchVideos();
        KeyboardUtil.hideSoftInput(dialog.mEdtTxtKeyword, (Activity)dialog.context);
        // Returning true consumes the action; any other action returns false so default handling
        // goes on.
        return true;
    }

    final SearchMovieDialog dialog;
}
