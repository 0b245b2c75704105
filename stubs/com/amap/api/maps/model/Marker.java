// Stand-in for the AMap 3D map SDK's Marker (native map engine; see MapView): a picture placed on the
// map at a position (or pinned to a screen pixel; at the map's centre when it has neither), with
// the caller's object attached.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private static int lastId;
    private static int topZIndex;

    private final String id = "Marker" + (++lastId);
    // the engine's side (picture, animation, map) is transient: a bean holding its marker stays readable by Gson
    private transient BitmapDescriptor icon;
    private LatLng position;
    private String title;
    private float zIndex;
    private boolean visible = true;
    private float alpha = 1f;
    private Object object;
    private boolean removed;
    private transient Animation animation;
    private transient AMap map;
    private int pixelX = -1;
    private int pixelY = -1;

    public Marker(MarkerOptions options) {
        icon = options.icon;
        position = options.position;
        title = options.title;
        zIndex = options.zIndex;
        visible = options.visible;
    }

    /** The map the marker was added to. */
    public void attach(AMap map) {
        this.map = map;
    }

    public String getId() {
        return id;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Plays the animation set with setAnimation; the stand-in draws its end state at once. */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        if (animation.listener != null) {
            animation.listener.onAnimationStart();
            animation.listener.onAnimationEnd();
        }
        return true;
    }

    /** Drawn above every other marker. */
    public void setToTop() {
        zIndex = ++topZIndex;
    }

    public void remove() {
        removed = true;
        if (map != null) {
            map.removeMarker(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
    }

    public int getPixelX() {
        return pixelX;
    }

    public int getPixelY() {
        return pixelY;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void showInfoWindow() {
        if (map != null) {
            map.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        if (map != null) {
            map.hideInfoWindow();
        }
    }
}
