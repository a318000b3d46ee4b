// Replacement for the donews animation helper (not served): the pop-ups' show and dismiss animations.
package com.donews.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationUtil {

    public static final AnimationUtil a = new AnimationUtil();

    private static final long DURATION = 250L;

    /** Show: grows from the centre while fading in. */
    public Animation e() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(0.8F, 1F, 0.8F, 1F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F));
        set.addAnimation(new AlphaAnimation(0F, 1F));
        set.setDuration(DURATION);
        return set;
    }

    /** Dismiss: shrinks to the centre while fading out. */
    public Animation f() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(1F, 0.8F, 1F, 0.8F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F));
        set.addAnimation(new AlphaAnimation(1F, 0F));
        set.setDuration(DURATION);
        return set;
    }
}
