// Stand-in for the AMap 3D map SDK's Projection (native map engine; see MapView): map coordinates to
// screen pixels in Web Mercator at the camera's zoom, the camera target at the view's centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * Math.pow(2, camera.zoom);
        double dx = (mercatorX(latLng) - mercatorX(camera.target)) * scale;
        double dy = (mercatorY(latLng) - mercatorY(camera.target)) * scale;
        return new Point((int) Math.round(map.view.getWidth() / 2.0 + dx), (int) Math.round(map.view.getHeight() / 2.0 + dy));
    }

    private static double mercatorX(LatLng latLng) {
        return (latLng.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
