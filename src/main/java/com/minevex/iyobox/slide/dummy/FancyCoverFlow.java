package com.minevex.iyobox.slide.dummy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A sideways gallery of covers. Its CoverFlowAdapter wraps each cover in a
 * FancyCoverFlowItemWrapper, which draws the reflection set here.
 */
public class FancyCoverFlow extends Gallery {

    private boolean reflectionEnabled;
    private int reflectionGap;
    private float reflectionRatio = 0.3f;

    public FancyCoverFlow(Context context) {
        super(context);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isReflectionEnabled() {
        return reflectionEnabled;
    }

    public int getReflectionGap() {
        return reflectionGap;
    }

    public float getReflectionRatio() {
        return reflectionRatio;
    }
}
