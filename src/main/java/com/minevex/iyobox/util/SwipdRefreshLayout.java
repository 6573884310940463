/*
 * A SwipyRefreshLayout whose two constructors both apply the same four-color progress scheme,
 * passed as R.color resource ids, so instances created in code and instances inflated from XML
 * look alike.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.AttributeSet;

import com.minevex.iyobox.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SwipdRefreshLayout  extends SwipyRefreshLayout{


    public SwipdRefreshLayout(Context context)
    {
        super(context);
        setColorScheme(
                R.color.bg_blur_color, R.color.version_update_text,
                R.color.share_text_color, R.color.tx_date_color);
    }

    public SwipdRefreshLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setColorScheme(
                R.color.bg_blur_color, R.color.version_update_text,
                R.color.share_text_color, R.color.tx_date_color);
    }
}
