/*
 * Moves a view along a path by setting the transformation matrix to the point at the current
 * fraction of the path's length. It also rotates the view and briefly scales it at the start.
 */
package com.minevex.iyobox.view;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class PathAnimation extends Animation {

    private PathMeasure pathMeasure;

    private float pathLength;

    private View target;

    private float rotation;

    public PathAnimation(Path path, float rotation, View parent, View target) {
        pathMeasure = new PathMeasure(path, false);
        pathLength = pathMeasure.getLength();
        this.target = target;
        this.rotation = rotation;
        parent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // Only the position part of the path's matrix is applied, so at interpolatedTime 0.5 the
        // view sits halfway along the path.
        pathMeasure.getMatrix(pathLength * interpolatedTime, matrix, PathMeasure.POSITION_MATRIX_FLAG);
        target.setRotation(rotation * interpolatedTime);

        // 这行代码用于添加“爱心”在动画过程中的缩放效果，与HeartLayout添加的样式属性无关
        float x = 3000 * interpolatedTime;

        float fraction = 1f;
        // When x is below 200 (time under 2/30), the scale grows from 0.2 to 1.1, and time 1/30
        // gives 0.65. When x is below 300 (time under 3/30), the scale eases to 1, and after that
        // it stays at 1.
        if (x < 200) {
            fraction = HeartAnimator.interpolate(interpolatedTime, 0, 2f / 30, 0.2f, 1.1f);
        } else if (x < 300) {
            fraction = HeartAnimator.interpolate(interpolatedTime, 2f / 30, 3f / 30, 1.1f, 1f);
        }
        target.setScaleX(fraction);
        target.setScaleY(fraction);

        t.setAlpha(1);
    }
}
