// Stand-in for the AMap 3D map SDK's marker Animation (native map engine; see MapView).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    public AnimationListener listener;
    long duration;
    Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
