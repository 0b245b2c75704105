// Stand-in for the AMap 3D map SDK's BusLineOverlay (the map SDK is a native renderer; see MapView):
// a bus or subway line from the served search SDK drawn on the map as one polyline along the line's
// coordinates, a start marker at the first station, an end marker at the last and a stop marker at
// each station between. Subclasses choose the pictures, the line colour and its width.
package com.amap.api.maps.overlay;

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
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class BusLineOverlay {

    private final BusLineItem busLine;
    private final AMap map;
    private final List<Marker> stationMarkers = new ArrayList<>();
    private Polyline polyline;

    public BusLineOverlay(Context context, AMap map, BusLineItem busLine) {
        this.map = map;
        this.busLine = busLine;
    }

    /** Draws the line and its stations. */
    public void addToMap() {
        List<LatLng> points = toLatLngs(busLine.getDirectionsCoordinates());
        polyline = map.addPolyline(new PolylineOptions().addAll(points)
                .color(getBusColor()).width(getBuslineWidth()));
        List<BusStationItem> stations = busLine.getBusStations();
        if (stations == null) {
            return;
        }
        for (int i = 0; i < stations.size(); i++) {
            BusStationItem station = stations.get(i);
            BitmapDescriptor icon = i == 0 ? getStartBitmapDescriptor()
                    : i == stations.size() - 1 ? getEndBitmapDescriptor() : getBusBitmapDescriptor();
            LatLonPoint point = station.getLatLonPoint();
            if (point == null) {
                continue;
            }
            stationMarkers.add(map.addMarker(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .title(station.getBusStationName()).icon(icon)));
        }
    }

    /** Takes the line and its station markers off the map. */
    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
    }

    /** Moves the camera so the whole line is in view. */
    public void zoomToSpan() {
        List<LatLng> points = toLatLngs(busLine.getDirectionsCoordinates());
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : points) {
            bounds.include(point);
        }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 5));
    }

    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    }

    protected BitmapDescriptor getBusBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);
    }

    protected int getBusColor() {
        return Color.parseColor("#537edc");
    }

    protected float getBuslineWidth() {
        return 18f;
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> result = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                result.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        return result;
    }
}
