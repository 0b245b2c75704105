/*
 * Starts an endless, constant-speed spin of a view about its center, one full turn every 1500 ms.
 * Starting it again replaces the running animation.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 雷达扫描一类的图：绕中心匀速不停地转。
 */
public class AnimationUtil {

    public static void startAnimation(View view) {
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1500);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }
}
