package com.minevex.iyobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The turning wheel of the wait dialog (dialog_progress).
 */
public class SpinnerLoader extends ProgressBar {

    public SpinnerLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
