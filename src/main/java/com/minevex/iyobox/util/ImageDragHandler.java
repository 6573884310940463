/*
 * Processes one touch event for a photo grid made of one large slot, slots[0], twice the small
 * width on each side, and five small slots. Each instance is built for a single MotionEvent. The
 * drag state, hold times and dragging flag carried between events come in through the constructor
 * and go back out through DragListener callbacks. ACTION_DOWN shrinks the touched image and copies
 * its background to a floating drag image. ACTION_MOVE moves that image and asks updateDragState
 * which slot is under the finger. ACTION_UP swaps photos with that slot through swapImages and
 * restores the views.
 */
package com.minevex.iyobox.util;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.minevex.iyobox.model.Photo;

import java.util.List;

public class ImageDragHandler {
    /**
     * The image the touch started on; compared by identity with slots[0] to tell whether it is the
     * large slot.
     */
    private MImageView centerImage;
    private MotionEvent event;
    /**
     * One-based position of the touched image; onTouch reports position - 1 as the current index.
     */
    private int position;
    /**
     * Slots in grid order: index 0 is the large slot, 1 to 5 are small. Six entries are needed,
     * because a drop in state 6 reads index 5.
     */
    private List<MImageView> slots;
    /**
     * Floating copy that follows the finger while moving; it is given the touched image's
     * background.
     */
    private MImageView dragImage;
    private ScaleAnimation scaleAnim;
    private Animation resetAnim;
    /**
     * Reference size for the drag image: a third of it for the large slot, a quarter for a small
     * one, both by integer division.
     */
    private int slotSize;
    private DragListener listener;


    private int touchRawX;//触摸点的X坐标
    private int touchRawY;

    /**
     * 0 means no drop target; states 1 to 6 name the slot at index state - 1 under the finger.
     */
    private int state;//现在图的状态
    /**
     * Read from slots[1] on every touch; the hit areas treat the large slot as twice this width.
     */
    private int imageWidth;//每个合成子图的宽度
    /**
     * Subtracted from raw Y so that hit testing is measured from the top of the grid.
     */
    private int topOffset;//第一个格子在屏幕上的Y坐标

    private int  currentIndex;

    /**
     * Hold timing and dragging flag are cleared to 0 and false when the finger leaves its own
     * slot, cancels or lifts, and each change is sent through onHoldProgress.
     */
    private long downTime;
    private long holdTime;
    private boolean dragging;

    /**
     * Only stores values; nothing is measured until onTouch runs.
     */
    public ImageDragHandler(MImageView centerImage, MotionEvent event, int position,
                            List<MImageView> slots, MImageView dragImage,
                            ScaleAnimation scaleAnim, Animation resetAnim,
                            int slotSize, int state, long downTime, long holdTime, boolean dragging, DragListener listener) {
        this.centerImage = centerImage;
        this.event = event;
        this.position = position;
        this.slots = slots;
        this.dragImage = dragImage;
        this.scaleAnim = scaleAnim;
        this.resetAnim = resetAnim;
        this.slotSize = slotSize;
        this.listener = listener;
        this.state = state;
        this.downTime = downTime;
        this.holdTime = holdTime;
        this.dragging = dragging;
    }

    /**
     * Needs a laid-out grid, because it reads the width of slots[1] and the screen position of
     * slots[0].
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onTouch() {
        imageWidth = slots.get(1).getWidth();

        int action = event.getAction();
        int[] location = new int[2];
        int position = this.position;
        MImageView view = slots.get(0);
        // topOffset always comes from slots[0], whichever slot was touched.
        view.getLocationOnScreen(location);
        topOffset = location[1];//获取在整个屏幕内的绝对坐标
        // Screen coordinates, matching topOffset, so one hit test works for every starting slot.
        touchRawX = (int)event.getRawX() ;
        touchRawY = (int)event.getRawY();

        // The index is reported before the tag check, so it is sent even for an image tagged "1".
        currentIndex = this.position - 1;
        if (listener != null)
            listener.onPositionChanged(currentIndex);

        // An image tagged "1" takes no drag; the listener is only asked to reset. getTag() must be
        // non-null here.
        if (centerImage.getTag().equals("1")){
            if(listener != null)
                listener.onReset();
        }else{
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // holdTime is stamped once per press; a non-zero value passed in from an
                    // earlier event is kept.
                    if (holdTime == 0)
                        holdTime = System.currentTimeMillis();
                    if (listener != null)
                        listener.onHoldProgress(downTime, holdTime, true);

                    // Large slot: shrink to 60% around the touch point and size the drag image at
                    // a third of slotSize, so slotSize 600 gives 200 by 200.
                    if (centerImage == slots.get(0)) {
                        scaleAnim = new ScaleAnimation(1.0f, 0.6f,
                                1.0f, 0.6f, Animation.ABSOLUTE, event.getX(),
                                Animation.ABSOLUTE, event.getY());
                        centerImage.startAnimation(scaleAnim);
                        scaleAnim.setDuration(300);
                        // 开始拖动的时候让拖动框的尺寸怎么设置
                        // 开始拖动的时候让拖动框的移动位置

                        dragImage.setLayoutParams(new AbsoluteLayout.LayoutParams(slotSize / 3, slotSize / 3, 0, 0));
                        dragImage.setBackground(centerImage.getBackground());
                        // 将初始状态置为0

                        state = 0;

                        if (listener != null)
                            listener.onStateChanged(state);

                    } else {
                        //点击其它的View的时候执行的方法在这里

                        if (listener != null)
                            listener.onDragStart();

                        // Small slot: the listener hears onDragStart first, then the image shrinks
                        // to 80% and the drag image is a quarter of slotSize, so 600 gives 150 by
                        // 150.
                        scaleAnim = new ScaleAnimation(1.0f, 0.8f,
                                1.0f, 0.8f, Animation.ABSOLUTE, event.getX(),
                                Animation.ABSOLUTE, event.getY());
                        centerImage.startAnimation(scaleAnim);
                        scaleAnim.setDuration(300);
                        // 开始拖动的时候让拖动框的尺寸怎么设置
                        // 开始拖动的时候让拖动框的移动位置
                        dragImage.setLayoutParams(new AbsoluteLayout.LayoutParams(slotSize / 4, slotSize / 4, 0, 0));
                        dragImage.setBackground(centerImage.getBackground());
                        // 将初始状态置为0

                        state = 0;

                        if (listener != null)
                            listener.onStateChanged(state);
                    }
                    break;
                // Lifting clears hold times and dragging before the drop is applied.
                case MotionEvent.ACTION_UP:
                    dragging = false;
                    downTime = 0;
                    holdTime = 0;

                    if (listener != null)
                        listener.onHoldProgress(downTime, holdTime, dragging);

                    // Grows from nothing to full size around the lift point; the same animation is
                    // used for the drop slot and the touched image.
                    resetAnim = new ScaleAnimation(0.0f, 1.0f,
                            0.0f, 1.0f, Animation.ABSOLUTE, event.getX(),
                            Animation.ABSOLUTE, event.getY());

                    resetAnim.setDuration(300);

                    // The drop target comes from the state carried in: state n swaps with slots[n
                    // - 1], and state 0 only plays the grow animation.
                    switch (state) {
                        case 0:
                            centerImage.startAnimation(resetAnim);
                            break;
                        case 1:
                            swapImages(centerImage, slots.get(0));

                            dragging = false;
                            slots.get(0).startAnimation(resetAnim);

                            break;
                        case 2:
                            swapImages(centerImage, slots.get(1));

                            slots.get(1).startAnimation(resetAnim);
                            break;
                        case 3:
                            swapImages(centerImage, slots.get(2));

                            dragging = false;
                            slots.get(2).startAnimation(resetAnim);
                            break;
                        case 4:
                            swapImages(centerImage, slots.get(3));

                            slots.get(3).startAnimation(resetAnim);
                            break;
                        case 5:
                            swapImages(centerImage, slots.get(4));

                            dragging = false;
                            slots.get(4).startAnimation(resetAnim);
                            break;
                        case 6:
                            swapImages(centerImage, slots.get(5));

                            dragging = false;
                            slots.get(5).startAnimation(resetAnim);
                            break;
                    }

                    // This clean-up runs for every state, including 0.
                    dragImage.setVisibility(View.GONE);

                    centerImage.startAnimation(resetAnim);

                    centerImage.setVisibility(View.VISIBLE);

                    // 将状态归0
                    state = 0;

                    // The state is reported as 0 together with the cleared hold values.
                    if (listener != null) {
                        listener.onStateChanged(state);
                        listener.onHoldProgress(downTime, holdTime, dragging);
                    }

                    // After a swap, the background now on centerImage came from the drop slot, so
                    // it is resized to this slot's size: 2w square for the large slot, w
                    // otherwise. With w = 200 that is 400 or 200.
                    if (centerImage.getBackground() != null) {
                        if (centerImage == slots.get(0)) {
                            centerImage.getBackground().setBounds(0, 0, imageWidth * 2, imageWidth * 2);
                        } else {
                            centerImage.getBackground().setBounds(0, 0, imageWidth, imageWidth);
                        }
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    // The touched image is hidden while its copy follows the finger.
                    centerImage.setVisibility(View.INVISIBLE);
                    dragImage.setVisibility(View.VISIBLE);

                    if (centerImage == slots.get(0)) {
                        // For the large slot, the drag image sits 100 pixels up and left of the
                        // touch point, in the view's own coordinates.
                        dragImage.setX(event.getX() - 100);
                        dragImage.setY(event.getY() - 100);

                        // Hit testing always uses the raw point taken at the top of onTouch; the
                        // last two arguments are the size restored if the drag is cancelled.
                        updateDragState(touchRawX, touchRawY, imageWidth,
                                topOffset, centerImage, imageWidth*2, imageWidth*2);

                    } else {
                        // For a small slot, the drag image uses raw screen X and raw Y shifted up
                        // by topOffset.
                        dragImage.setX(event.getRawX());
                        dragImage.setY(event.getRawY() - topOffset);
                        updateDragState(touchRawX, touchRawY, imageWidth,
                                topOffset, centerImage, imageWidth, imageWidth);
                    }
                    break;
            }
        }
    }

    /**
     * Maps a raw point to a slot state, with w = withDistance and y measured from topOffset. State
     * 1 is x <= 2w, y <= 2w; 2 is x >= 2w, y <= w; 3 is x >= 2w, w <= y <= 2w. States 4, 5 and 6
     * are the bottom row, y in [2w, 3w], with x in [2w, 3w], [w, 2w] and up to w. Tests run in
     * that order, so shared edges go to the earlier state, and a point matching none keeps the old
     * state. Example: w = 200, topOffset 300, raw (450, 650) gives y = 350, so state 3 and slot
     * index 2.
     */
    public void updateDragState(int eventX, int eventY, int withDistance,
                                int toTopHeight, ImageView view, int withDistanceX, int withDistanceY) {
        int relativeY = eventY - toTopHeight;
        if (eventX <= withDistance * 2 && relativeY <= withDistance * 2) {
            state = 1;

            // Over a slot other than the dragged one, hold times and dragging are cleared and
            // reported, but only when a listener is set; over its own slot they stay as they are.
            if (view != slots.get(0)) {
                if (listener != null) {
                    downTime = 0;
                    holdTime = 0;
                    dragging = false;
                    listener.onHoldProgress(downTime, holdTime, dragging);
                }
            }

        } else if (eventX >= withDistance * 2 && relativeY <= withDistance) {
            state = 2;
            if (view != slots.get(1)) {
                if (listener != null) {
                    downTime = 0;
                    holdTime = 0;
                    dragging = false;
                    listener.onHoldProgress(downTime, holdTime, dragging);
                }
            }

        } else if (eventX >= withDistance * 2 && relativeY >= withDistance
                && relativeY <= withDistance * 2) {
            state = 3;
            if (view != slots.get(2)) {
                if (listener != null) {
                    downTime = 0;
                    holdTime = 0;
                    dragging = false;
                    listener.onHoldProgress(downTime, holdTime, dragging);
                }
            }

        } else if (eventX <= withDistance * 3 && eventX >= withDistance * 2
                && relativeY >= withDistance * 2 && relativeY <= withDistance * 3) {
            state = 4;
            if (view != slots.get(3)) {
                if (listener != null) {
                    downTime = 0;
                    holdTime = 0;
                    dragging = false;
                    listener.onHoldProgress(downTime, holdTime, dragging);
                }
            }

        } else if (eventX >= withDistance && eventX <= withDistance * 2
                && relativeY >= withDistance * 2 && relativeY <= withDistance * 3) {
            state = 5;
            if (view != slots.get(4)) {
                if (listener != null) {
                    downTime = 0;
                    holdTime = 0;
                    dragging = false;
                    listener.onHoldProgress(downTime, holdTime, dragging);
                }
            }

        } else if (eventX <= withDistance && relativeY >= withDistance * 2
                && relativeY <= withDistance * 3) {
            state = 6;
            if (view != slots.get(5)) {
                if (listener != null) {
                    downTime = 0;
                    holdTime = 0;
                    dragging = false;
                    listener.onHoldProgress(downTime, holdTime, dragging);
                }
            }

        } else if (relativeY > withDistance * 3) {
            // More than 3w below the grid top cancels the drag: state 0, the original image is
            // shown again at its own size, and the drag image is hidden.
            state = 0;

            if (listener != null) {
                downTime = 0;
                holdTime = 0;
                dragging = false;
                listener.onHoldProgress(downTime, holdTime, dragging);
            }

            view.setVisibility(View.VISIBLE);
            dragImage.setVisibility(View.GONE);

            view.setScaleType(ScaleType.FIT_XY);

            if (view.getBackground() != null) {
                view.getBackground().setBounds(0, 0, withDistanceX, withDistanceY);
            }
        }
        // The resulting state is reported on every call, even when unchanged.
        if (listener != null) {
            listener.onStateChanged(state);
        }
        Log.d("aaa", "eventX=" + eventX + "eventY=" + eventY + "toTopHeight=" + toTopHeight + "withDistance=" + withDistance + "xintu=" + state);
    }

    /**
     * Swaps photo, background and scale type between two slots, while each slot keeps its own
     * location index.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void swapImages(MImageView centerImage, MImageView dropImage) {
        // A drop target tagged "1", or either image tagged "2", stops the swap; getTag() must be
        // non-null on both.
        if (dropImage.getTag().equals("1")) {
            return;
        }
        if (centerImage.getTag().equals("2")||dropImage.getTag().equals("2")){
            return;
        }else{
            // 得到 主视图的背景图片

            Drawable drawable = centerImage.getBackground();

            // The centre's photo and background are saved before they are overwritten.
            Photo photo = centerImage.getPhoto();

            centerImage.setPhoto(dropImage.getPhoto());
            centerImage.setBackground(dropImage.getBackground());

            centerImage.setScaleType(ScaleType.CENTER_CROP);

            dropImage.setPhoto(photo);


            // The photos are already swapped, so this moves the location indices back to their
            // slots. Example: photo A with index 3 on centerImage and B with index 5 on dropImage
            // end as B with index 3 on centerImage and A with index 5 on dropImage.
            int photolocindex = centerImage.getPhoto().getPhotolocindex();
            centerImage.getPhoto().setPhotolocindex(
                    dropImage.getPhoto().getPhotolocindex());
            dropImage.getPhoto().setPhotolocindex(photolocindex);

            dropImage.setBackground(drawable);

            dropImage.setScaleType(ScaleType.CENTER_CROP);

        }

    }

}
