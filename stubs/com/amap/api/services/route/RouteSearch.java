// Stand-in for the AMap search SDK's route search (com.amap.api.services): AMap's road and timetable server
// can't be had, so a walking, riding or driving route is planned here from the query alone: the straight
// line from its start to its end, its length by the haversine formula, its time at the way's speed
// (walk 5 km/h, ride 15 km/h, drive 30 km/h), as one step; the asynchronous searches tell the listener on the
// main looper. A bus route needs the timetable server's lines and stations, so it fails as with the server
// out of reach (code 1804, unknown host).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int BusDefault = 0;
    public static final int DrivingDefault = 0;
    public static final int WalkDefault = 0;
    public static final int RidingDefault = 0;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class BusRouteQuery {
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this(fromAndTo);
        }
    }

    public static class RideRouteQuery {
        final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this(fromAndTo);
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public WalkRouteResult calculateWalkRoute(WalkRouteQuery query) throws AMapException {
        FromAndTo way = query.fromAndTo;
        WalkStep step = new WalkStep();
        WalkPath path = new WalkPath();
        path.steps = Collections.singletonList(step);
        plan(way, WALK_SPEED, path);
        step.instruction = "步行" + Math.round(path.distance) + "米到达终点";
        step.distance = path.distance;
        step.duration = path.duration;
        step.polyline = path.polyline;
        WalkRouteResult result = new WalkRouteResult();
        result.paths = Collections.singletonList(path);
        ends(way, result);
        return result;
    }

    public RideRouteResult calculateRideRoute(RideRouteQuery query) throws AMapException {
        FromAndTo way = query.fromAndTo;
        RideStep step = new RideStep();
        RidePath path = new RidePath();
        path.steps = Collections.singletonList(step);
        plan(way, RIDE_SPEED, path);
        step.instruction = "骑行" + Math.round(path.distance) + "米到达终点";
        step.distance = path.distance;
        step.duration = path.duration;
        step.polyline = path.polyline;
        RideRouteResult result = new RideRouteResult();
        result.paths = Collections.singletonList(path);
        ends(way, result);
        return result;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        main.post(() -> listener.onBusRouteSearched(null, AMapException.CODE_NO_SERVER));
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo way = query.fromAndTo;
        DriveStep step = new DriveStep();
        DrivePath path = new DrivePath();
        path.steps = Collections.singletonList(step);
        plan(way, DRIVE_SPEED, path);
        step.instruction = "驾车" + Math.round(path.distance) + "米到达终点";
        step.distance = path.distance;
        step.duration = path.duration;
        step.polyline = path.polyline;
        DriveRouteResult result = new DriveRouteResult();
        result.paths = Collections.singletonList(path);
        ends(way, result);
        main.post(() -> listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        try {
            WalkRouteResult result = calculateWalkRoute(query);
            main.post(() -> listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
        } catch (AMapException e) {
            main.post(() -> listener.onWalkRouteSearched(null, e.getErrorCode()));
        }
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        try {
            RideRouteResult result = calculateRideRoute(query);
            main.post(() -> listener.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
        } catch (AMapException e) {
            main.post(() -> listener.onRideRouteSearched(null, e.getErrorCode()));
        }
    }

    /** Metres a second on foot, by bike and by car. */
    private static final double WALK_SPEED = 5 / 3.6, RIDE_SPEED = 15 / 3.6, DRIVE_SPEED = 30 / 3.6;

    /** The path's straight line from start to end, its length (haversine, in metres) and its time at the speed. */
    private static void plan(FromAndTo way, double speed, Path path) {
        LatLonPoint from = way.getFrom(), to = way.getTo();
        double lat1 = Math.toRadians(from.getLatitude()), lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        path.distance = (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
        path.duration = Math.round(path.distance / speed);
        path.polyline = Arrays.asList(from, to);
    }

    private static void ends(FromAndTo way, RouteResult result) {
        result.startPos = way.getFrom();
        result.targetPos = way.getTo();
    }
}
