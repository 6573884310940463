/*
 * Listener through which ImageDragHandler reports index, hold progress, drag start, slot state and
 * resets.
 */
package com.minevex.iyobox.util;

public interface DragListener {
    void onReset();

    void onPositionChanged(int index);

    void onHoldProgress(long downTime, long holdTime, boolean isDragging);

    void onDragStart();

    void onStateChanged(int state);
}
