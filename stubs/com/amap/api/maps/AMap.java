// Stand-in for the AMap 3D map SDK's AMap (native map engine; see MapView): the map's camera, its
// markers, lines, circles and areas, its listeners and the my-location source. No tiles are drawn;
// moving the camera tells the camera listeners afterwards, on the main looper, as the SDK does.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapTouchListener mapTouchListener;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private android.view.View infoWindow;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private int myLocationType = MyLocationStyle.LOCATION_TYPE_LOCATE;
    private boolean myLocationEnabled;
    private Location myLocation;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.change.apply(this, cameraPosition);
        view.invalidate();
        CameraPosition moved = cameraPosition;
        // the listeners of when the move ends: one set just after the move starts is told too, as with the SDK
        Runnable tell = () -> main.post(() -> {
            List<OnCameraChangeListener> listeners = new ArrayList<>(cameraChangeListeners);
            if (cameraChangeListener != null) {
                listeners.add(0, cameraChangeListener);
            }
            for (OnCameraChangeListener listener : listeners) {
                // Each move gives one onCameraChange, with the end position, whereas the SDK calls
                // it repeatedly while the camera moves.
                listener.onCameraChange(moved);
                listener.onCameraChangeFinish(moved);
            }
        });
        if (view.isLaidOut()) {
            tell.run();
        } else {
            // as the SDK, not before the map has its size: the visible region is the laid-out view's
            view.addOnLayoutChangeListener(new android.view.View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(android.view.View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    v.removeOnLayoutChangeListener(this);
                    tell.run();
                }
            });
        }
    }

    /** Moves at once; the duration is not animated. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        animateCamera(update);
        // onCancel is never called, since no move here can be cut short; the SDK calls it when
        // another move interrupts one.
        if (callback != null) {
            main.post(callback::onFinish);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        marker.attach(this);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Adds the markers; moveToCenter centres the camera on them. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        double lat = 0;
        double lng = 0;
        int withPosition = 0;
        for (MarkerOptions option : options) {
            Marker marker = addMarker(option);
            added.add(marker);
            if (marker.getPosition() != null) {
                lat += marker.getPosition().latitude;
                lng += marker.getPosition().longitude;
                withPosition++;
            }
        }
        if (moveToCenter && withPosition > 0) {
            animateCamera(CameraUpdateFactory.newLatLng(new LatLng(lat / withPosition, lng / withPosition)));
        }
        return added;
    }

    /** Called by Marker.remove. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    public List<Marker> getMapScreenMarkers() {
        // All markers are returned, on screen or not, whereas the SDK returns only those in the
        // visible region.
        return new ArrayList<>(markers);
    }

    /** The markers still on the map, lowest z-index first. */
    List<Marker> markers() {
        List<Marker> sorted = new ArrayList<>(markers);
        sorted.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return sorted;
    }

    /**
     * Polylines, circles and polygons are only kept in lists; MapView draws none of them, whereas
     * the SDK renders them.
     */
    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        view.invalidate();
        return circle;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        circles.clear();
        polygons.clear();
        view.invalidate();
    }

    /** A tap on a marker, as the map view would report it. */
    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A touch on the map, as the map view reports it; a tap that hit no marker is a map click. */
    void touch(MotionEvent event, boolean tap, boolean longPress) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        if (tap && mapClickListener != null) {
            mapClickListener.onMapClick(getProjection().fromScreenLocation(new android.graphics.Point((int) event.getX(), (int) event.getY())));
        }
        // MapView always passes false for longPress, so the long-click listener is never called,
        // unlike in the SDK.
        if (longPress && mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(new android.graphics.Point((int) event.getX(), (int) event.getY())));
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Puts the adapter's window for the marker over the map (one at a time). */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow();
        // Without an adapter nothing is shown; the SDK then shows a default window with the
        // marker's title and snippet.
        if (infoWindowAdapter == null) {
            return;
        }
        infoWindow = infoWindowAdapter.getInfoWindow(marker);
        if (infoWindow == null) {
            infoWindow = infoWindowAdapter.getInfoContents(marker);
        }
        if (infoWindow != null) {
            // The window becomes a plain child of the map view and is not placed above the marker
            // as in the SDK.
            view.addView(infoWindow);
        }
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
            infoWindow = null;
        }
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && myLocationEnabled) {
            source.activate(this::onMyLocation);
        }
    }

    /** Turning it on asks the location source for positions; each one is the map's my-location. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        // With no source set, enabling does nothing; the SDK then locates with its own built-in
        // client.
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(this::onMyLocation);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** How the my-location layer follows the location (MyLocationStyle.LOCATION_TYPE_*); the stand-in keeps it only. */
    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    /**
     * The position is only stored and the map redrawn; MapView draws no my-location dot, whatever
     * the style.
     */
    private void onMyLocation(Location location) {
        myLocation = location;
        view.invalidate();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoWindow(Marker marker);

        android.view.View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
