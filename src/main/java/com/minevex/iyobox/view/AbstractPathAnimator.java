/*
 * Base for animators that move a view along a random two-segment cubic Bézier path inside an
 * overlay layout. Subclasses implement apply, and they can call createPath and randomOffset. Both
 * methods draw from the one Random created in the constructor. All geometry comes from the
 * StyleAttributes passed in, which stays fixed for the animator's life.
 */
package com.minevex.iyobox.view;

import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractPathAnimator {
    protected final StyleAttributes config;
    private final Random random;

    public AbstractPathAnimator(StyleAttributes config) {
        this.config = config;
        this.random = new Random();
    }

    public abstract void apply(View holder, ViewGroup overlayLayout);

    /**
     * Returns a value in [-14.3, 14.3): nextFloat gives [0, 1), which is scaled by 28.6 and then
     * shifted down by 14.3.
     */
    public float randomOffset() {
        return random.nextFloat() * 28.6f - 14.3f;
    }

    /**
     * The path starts at (itemWidth, view height minus itemHeight). It bends up to a random
     * midpoint half the rise above the start, then to a random endpoint a full rise above it. The
     * rise is parentWidth * 15 + cornerRadius * index plus a random extra below lineSpacing. For
     * example, parentWidth 2, cornerRadius 10, index 3 and extra 5 give a rise of 65. itemSpacing
     * and lineSpacing must be positive for nextInt, and columnCount must be non-zero.
     */
    public Path createPath(AtomicInteger parentWidth, View viewSize, int index) {
        final Random r = random;
        int p0 = r.nextInt(config.itemSpacing);
        int p2 = r.nextInt(config.itemSpacing);
        int p1 = viewSize.getHeight() - config.itemHeight;
        int bezierLine = parentWidth.intValue() * 15 + config.cornerRadius * index;
        int xPosition = (bezierLine + r.nextInt(config.lineSpacing));
        // Control-point offset uses integer division, so a rise of 65 with columnCount 3 gives 21.
        int xPositionSpread = xPosition / config.columnCount;
        int p0X = config.paddingLeft + p0;
        int p2X = config.paddingLeft + p2;
        int p1Y = p1 - xPosition;
        int p0Y = p1 - (xPosition / 2);
        int halfPosX = xPositionSpread;
        int halfNegX = (xPositionSpread * (-1));
        Path path = new Path();
        path.moveTo(config.itemWidth, p1);
        path.cubicTo(config.itemWidth,  p1 + halfNegX, p0X ,  p0Y + halfPosX, p0X , p0Y);
        // Starts a new contour at the midpoint so the second curve continues from where the first
        // ended.
        path.moveTo(p0X, p0Y);
        path.cubicTo(p0X, p0Y + halfNegX, p2X , p1Y + halfPosX ,  p2X, p1Y);
        return path;
    }
}
