/*
 * Builds translate animations for sliding views. slideView moves a view between two absolute pixel
 * positions over a given duration. It routes the animation's events through ViewAnimationListener,
 * together with the caller's ViewClickListener. The two instance methods return 500 ms slides
 * measured in the view's own width, into place from the right and out to the right.
 */
package com.minevex.iyobox.util;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class SlideAnimations {

    public static void slideView(View view, float currentX, float newX, float currentY, float newY,long duration,ViewClickListener listener) {
        // This is were the actual animation takes place
        TranslateAnimation slide = new TranslateAnimation(currentX, newX, currentY, newY);
        slide.setDuration(duration);
        // setAnimation attaches the animation to the view and startNow sets its start time to the
        // current time, so it runs from the next frame without a startAnimation call.
        view.setAnimation(slide);
        slide.setAnimationListener(new ViewAnimationListener(listener,view));
        slide.startNow();
    }

    public TranslateAnimation createSlideInFromRight(){
        // X goes from 1.0 to 0.0 of the view's own width, so the view enters from one full width
        // to the right and ends in place; Y does not move.
        TranslateAnimation rightSlide=new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f,TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        rightSlide.setDuration(500);
        return rightSlide;
    }

    public TranslateAnimation createSlideOutToRight(){
        // Mirror of the slide-in: from in place to one full width to the right. Neither method
        // sets fillAfter, so the view returns to its layout position when the animation ends.
        TranslateAnimation rightSlide=new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        rightSlide.setDuration(500);
        return rightSlide;
    }
}
