/*
 * Fades a view in or out with an AlphaAnimation, setting its visibility when the fade starts.
 */
package com.ralmedor.oment.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtils {
    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN,
    }
    /**
     * STATE_SHOW animates alpha from 0 to 1 and STATE_HIDDEN from 1 to 0. A null state leaves both
     * at 0 and the visibility unchanged.
     */
    public static void setViewVisibilityAnimated(View view, AnimationState state, long durationMillis) {
        float startAlpha = 0;
        float endAlpha = 0;
        if (state == AnimationState.STATE_SHOW) {
            startAlpha = 0;
            endAlpha = 1;
            view.setVisibility(View.VISIBLE);
        } else if (state == AnimationState.STATE_HIDDEN) {
            startAlpha = 1;
            endAlpha = 0;
            view.setVisibility(View.INVISIBLE);
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setDuration(durationMillis);
        // fillAfter holds the end alpha until onAnimationEnd clears the animation, leaving the
        // view at its plain visibility.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        view.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }
}
