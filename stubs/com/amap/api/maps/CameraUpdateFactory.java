// Stand-in for the AMap 3D map SDK's CameraUpdateFactory (native map engine; see MapView).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    /**
     * None of the zoom changes here is clamped, so newLatLngZoom, zoomTo, zoomIn or zoomOut can
     * leave the zoom range the SDK holds the camera to; only newLatLngBounds clamps, to 3 to 20.
     */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(new CameraPosition(target, zoom));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((map, from) -> new CameraPosition(target, from.zoom));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((map, from) -> new CameraPosition(from.target, zoom));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((map, from) -> new CameraPosition(from.target, from.zoom + 1));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((map, from) -> new CameraPosition(from.target, from.zoom - 1));
    }

    /** Moves the view by a number of pixels. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((map, from) -> {
            Projection projection = map.getProjection();
            Point centre = projection.toScreenLocation(from.target);
            LatLng target = projection.fromScreenLocation(new Point(Math.round(centre.x + xPixel), Math.round(centre.y + yPixel)));
            return new CameraPosition(target, from.zoom);
        });
    }

    /** Centres the bounds and zooms until they fit in the view less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((map, from) -> {
            LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            int width = Math.max(1, map.view.getWidth() - 2 * padding);
            int height = Math.max(1, map.view.getHeight() - 2 * padding);
            double spanX = Math.max(1e-9, Projection.mercatorX(bounds.northeast) - Projection.mercatorX(bounds.southwest));
            double spanY = Math.max(1e-9, Projection.mercatorY(bounds.southwest) - Projection.mercatorY(bounds.northeast));
            double zoom = Math.min(Math.log(width / (256 * spanX)), Math.log(height / (256 * spanY))) / Math.log(2);
            return new CameraPosition(centre, (float) Math.max(3, Math.min(20, zoom)));
        });
    }
}
