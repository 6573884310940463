/*
 * Holds the heart layout's style values, read from a TypedArray for the HeartLayout styleable.
 * Each value falls back to a resource default when the attribute is absent.
 */
package com.minevex.iyobox.view;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.minevex.iyobox.R;

public class StyleAttributes {
    public int itemWidth;

    public int itemHeight;

    public int itemSpacing;

    public int cornerRadius;

    public int lineSpacing;

    public int columnCount;

    public int paddingLeft;

    public int paddingTop;

    public int paddingRight;

    public int maxLines;

    /**
     * The array is only read here, and recycling it stays with the caller. A missing attribute
     * takes the matching default, so every field gets a value.
     */
    static StyleAttributes fromTypedArray(TypedArray typedArray) {
        StyleAttributes config = new StyleAttributes();

        // The defaults come from the resources that the array itself carries.
        Resources res = typedArray.getResources();
        // getDimension returns float pixels and the cast truncates, so 12.7 becomes 12. The
        // default comes from getDimensionPixelOffset and is already an int.
        config.itemWidth = (int) typedArray.getDimension(
                R.styleable.HeartLayout_heart_animItemWidth,
                res.getDimensionPixelOffset(R.dimen.default_item_width));
        config.itemHeight = (int) typedArray.getDimension(
                R.styleable.HeartLayout_heart_animItemHeight,
                res.getDimensionPixelOffset(R.dimen.default_item_height));
        config.itemSpacing = (int) typedArray.getDimension(
                R.styleable.HeartLayout_heart_animItemSpacing,
                res.getDimensionPixelOffset(R.dimen.default_item_spacing));
        config.cornerRadius = (int) typedArray.getDimension(
                R.styleable.HeartLayout_heart_cornerRadius,
                res.getDimensionPixelOffset(R.dimen.default_corner_radius));
        config.lineSpacing = (int) typedArray.getDimension(
                R.styleable.HeartLayout_heart_animLineSpacing,
                res.getDimensionPixelOffset(R.dimen.default_line_spacing));
        // Integer attributes use getInteger, so no truncation applies; maxLines below is read the
        // same way.
        config.columnCount = typedArray.getInteger(
                R.styleable.HeartLayout_heart_columnCount,
                res.getInteger(R.integer.default_column_count));
        config.paddingLeft = (int) typedArray.getDimension(
                R.styleable.HeartLayout_heart_paddingLeft,
                res.getDimensionPixelOffset(R.dimen.default_padding_left));
        config.paddingTop = (int) typedArray.getDimension(
                R.styleable.HeartLayout_heart_paddingTop,
                res.getDimensionPixelOffset(R.dimen.default_padding_top));
        config.paddingRight = (int) typedArray.getDimension(
                R.styleable.HeartLayout_heart_paddingRight,
                res.getDimensionPixelOffset(R.dimen.default_padding_right));
        config.maxLines = typedArray.getInteger(
                R.styleable.HeartLayout_heart_maxLines,
                res.getInteger(R.integer.default_max_lines));
        return config;
    }
}
