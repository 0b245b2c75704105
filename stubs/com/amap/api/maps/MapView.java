// STAND-IN for the AMap 3D map SDK's MapView. The SDK (com.amap.api:3dmap) is served, but its map
// engine is native code built for Android devices, which a JVM host (Robolectric) can't load. This
// view draws no map tiles: a plain grey area with the markers' pictures on it, a tap on a marker
// goes to the marker listener. The camera, markers and listeners live in AMap.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (com.amap.api.maps.model.BitmapDescriptorFactory.context == null) {
            com.amap.api.maps.model.BitmapDescriptorFactory.context = context.getApplicationContext();
        }
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.markers()) {
            if (marker.getIcon() != null && marker.isVisible()) {
                Point at = where(marker);
                canvas.drawBitmap(marker.getIcon().getBitmap(), at.x - marker.getIcon().getBitmap().getWidth() / 2f,
                        at.y - marker.getIcon().getBitmap().getHeight(), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean tap = event.getAction() == MotionEvent.ACTION_UP;
        if (tap) {
            for (Marker marker : map.markers()) {
                Point at = where(marker);
                int width = marker.getIcon() == null ? 0 : marker.getIcon().getBitmap().getWidth();
                int height = marker.getIcon() == null ? 0 : marker.getIcon().getBitmap().getHeight();
                if (Math.abs(event.getX() - at.x) <= width / 2f && event.getY() <= at.y && event.getY() >= at.y - height) {
                    map.touch(event, false, false);
                    return map.clickMarker(marker);
                }
            }
        }
        map.touch(event, tap, false);
        return true;
    }

    private Point where(Marker marker) {
        if (marker.getPixelX() >= 0) {
            return new Point(marker.getPixelX(), marker.getPixelY());
        }
        return marker.getPosition() != null ? map.getProjection().toScreenLocation(marker.getPosition())
                : new Point(getWidth() / 2, getHeight() / 2);
    }
}
