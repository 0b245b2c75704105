package com.peldeza.main.activity;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric runs a view animation frame by frame until it ends, and an endlessly repeating one for
 * one round only; a set whose parts repeat endlessly (the house detail's pulsing location mark)
 * never ends, so the main looper would never be idle. This shadow gives such a set the same one round.
 */
@Implements(AnimationSet.class)
public class ShadowFiniteAnimationSet {
    @RealObject
    private AnimationSet set;

    @Implementation
    protected boolean getTransformation(long currentTime, Transformation t) {
        boolean more = reflector(SetReflector.class, set).getTransformation(currentTime, t);
        for (Animation part : set.getAnimations()) {
            if (part.getRepeatCount() == Animation.INFINITE) {
                return more && currentTime - set.getStartTime() - set.getStartOffset() < set.getDuration();
            }
        }
        return more;
    }

    @ForType(AnimationSet.class)
    interface SetReflector {
        @Direct
        boolean getTransformation(long currentTime, Transformation t);
    }
}
