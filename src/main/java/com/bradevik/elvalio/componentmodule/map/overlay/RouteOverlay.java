/*
 * Shared state and upkeep for route overlays: the map, the start and end points, the start and end
 * markers, and every polyline and station marker a subclass draws. The subclasses shown set aMap,
 * startPoint and endPoint in their constructors; their addToMap then adds the start and end
 * markers, fills polylineList and markerList, and calls zoomToSpan. removeFromMap and
 * setNodeIconVisibility act only on shapes recorded in these fields.
 */
package com.bradevik.elvalio.componentmodule.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线覆盖物的共同部分：起终点标记、画出的折线与站点标记、移除、缩放到能看到整条路线。
 * 子类在 {@link #addToMap()} 里把路线画到 {@link #aMap} 上。
 */
public abstract class RouteOverlay {

    protected final Context mContext;
    /**
     * Null until a subclass sets it; addStartAndEndMarker and addStationMarker need it non-null,
     * while zoomToSpan skips instead.
     */
    protected AMap aMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected final List<Polyline> polylineList = new ArrayList<>();
    protected final List<Marker> markerList = new ArrayList<>();
    protected Marker startMarker;
    protected Marker endMarker;
    /**
     * Read by addStationMarker for each new marker; setNodeIconVisibility also pushes it to
     * markers already in markerList.
     */
    protected boolean nodeIconVisible = true;

    public RouteOverlay(Context context) {
        this.mContext = context;
    }

    /** 把路线画到地图上（连同起终点标记）。 */
    public abstract void addToMap();

    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : markerList) {
            marker.remove();
        }
        for (Polyline polyline : polylineList) {
            polyline.remove();
        }
        // Clearing lets addToMap fill the lists again. startMarker and endMarker keep their
        // references after removal.
        markerList.clear();
        polylineList.clear();
    }

    /** 是否显示路段节点（站点）标记。 */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : markerList) {
            marker.setVisible(visible);
        }
    }

    protected void addStartAndEndMarker() {
        // Each call adds a new pair and overwrites both fields. Calling it twice without
        // removeFromMap leaves removeFromMap with only the newer pair to remove.
        startMarker = aMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        endMarker = aMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }

    protected void addStationMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        Marker marker = aMap.addMarker(options);
        // A null marker is not recorded, so markerList holds only real markers.
        if (marker != null) {
            marker.setVisible(nodeIconVisible);
            markerList.add(marker);
        }
    }

    /** 缩放地图到起点、终点和所有折线点都可见。 */
    public void zoomToSpan() {
        if (startPoint == null || endPoint == null || aMap == null) {
            return;
        }
        // Start and end are always included, so the bounds are never empty even with no polylines.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (Polyline polyline : polylineList) {
            for (LatLng point : polyline.getPoints()) {
                builder.include(point);
            }
        }
        // 100 is the padding in pixels kept around the bounds.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * The subclasses shown override this with the same value, 16.
     */
    protected float getLineWidth() {
        return 16f;
    }

    protected int getRouteColor() {
        return Color.parseColor("#537EDC");
    }

    protected int getWalkColor() {
        return Color.parseColor("#6DB74D");
    }

    protected int getBusColor() {
        return Color.parseColor("#537EDC");
    }

    protected int getDriveColor() {
        return Color.parseColor("#537EDC");
    }

    /** The marker of a walking step's start: a green pin. */
    protected BitmapDescriptor getWalkBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
    }

    /** The marker of a bus line's boarding stop: a blue pin. */
    protected BitmapDescriptor getBusBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);
    }

    /**
     * point must be non-null, or this throws NullPointerException.
     */
    protected static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Keeps input order; an empty list gives an empty list.
     */
    protected static List<LatLng> toLatLngList(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        for (LatLonPoint point : points) {
            list.add(toLatLng(point));
        }
        return list;
    }
}
