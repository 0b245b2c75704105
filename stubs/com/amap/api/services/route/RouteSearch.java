// Stand-in for the AMap search SDK's route search (com.amap.api.services): AMap's road and timetable server
// can't be had, so a walking, riding or driving route is planned here from the query alone: the straight
// line from its start to its end, its length by the haversine formula, its time at the way's speed
// (walk 5 km/h, ride 15 km/h, drive 30 km/h), as one step; the asynchronous searches tell the listener on the
// main looper. A bus route rides a subway line of the query's city in the stand-ins' data set
// (com.amap.api.places, cities.json's subway_lines): walk to the line's station nearest the start, ride
// (35 km/h, through the stations between) to its station nearest the end, walk on; one route per line
// that leaves at one station and arrives at another and beats walking the whole way, fastest first. A
// drive's taxi fare is 14 yuan for the first 3 km and 2.5 yuan for each km after.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.places.Places;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Plans routes locally from the query's two ends and the Places subway lines instead of asking
 * AMap's server. The context is ignored, as are the mode, the night flag, the points to pass, the
 * areas to avoid and the road to avoid. Every answer carries the success code. Each asynchronous
 * search does its work on the calling thread and only posts the answer to the main looper, where
 * AMap's SDK searches off the calling thread.
 */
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
        final FromAndTo fromAndTo;
        final String city;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.city = city;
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

    /**
     * Never throws in this stub, though the signature allows it, so the catch branches of the walk
     * and ride asynchronous searches are never reached. AMap's method throws AMapException when
     * its search fails.
     */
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

    /**
     * Builds at most one route per subway line of the query's city, from the line's data alone.
     * AMap's server plans bus routes from real timetables and can mix buses, subways and
     * transfers, none of which this stub does.
     */
    public void calculateBusRouteAsyn(BusRouteQuery query) {
        FromAndTo way = query.fromAndTo;
        LatLonPoint from = way.getFrom(), to = way.getTo();
        WalkPath straight = new WalkPath();
        plan(way, WALK_SPEED, straight);
        List<BusPath> paths = new ArrayList<>();
        for (Places.Line line : Places.lines(query.city)) {
            int board = nearest(line, from), alight = nearest(line, to);
            if (board == alight) {
                continue;
            }
            RouteBusLineItem ride = new RouteBusLineItem();
            ride.setBusLineId(line.id);
            ride.setBusLineName(line.name);
            ride.setCityCode(line.cityCode);
            ride.polyline = new ArrayList<>();
            ride.passStations = new ArrayList<>();
            int direction = alight > board ? 1 : -1;
            for (int i = board; i != alight + direction; i += direction) {
                BusStationItem station = station(line, i);
                if (i == board) {
                    ride.departureBusStation = station;
                } else if (i == alight) {
                    ride.arrivalBusStation = station;
                } else {
                    ride.passStations.add(station);
                }
                if (!ride.polyline.isEmpty()) {
                    LatLonPoint last = ride.polyline.get(ride.polyline.size() - 1);
                    ride.setDistance(ride.getDistance() + (float) Places.distance(last.getLatitude(), last.getLongitude(),
                            station.getLatLonPoint().getLatitude(), station.getLatLonPoint().getLongitude()));
                }
                ride.polyline.add(station.getLatLonPoint());
            }
            ride.passStationNum = ride.passStations.size();
            ride.duration = Math.round(ride.getDistance() / SUBWAY_SPEED);
            BusStep first = new BusStep();
            first.setWalk(walk(from, ride.departureBusStation.getLatLonPoint()));
            first.setBusLine(ride);
            BusStep last = new BusStep();
            last.setWalk(walk(ride.arrivalBusStation.getLatLonPoint(), to));
            last.busLines = Collections.emptyList();
            BusPath path = new BusPath();
            path.steps = Arrays.asList(first, last);
            path.walkDistance = first.walk.distance + last.walk.distance;
            path.distance = path.walkDistance + ride.getDistance();
            path.duration = first.walk.duration + (long) ride.duration + last.walk.duration;
            path.polyline = new ArrayList<>(ride.polyline);
            path.polyline.add(0, from);
            path.polyline.add(to);
            if (path.duration < straight.duration) {
                paths.add(path);
            }
        }
        paths.sort(Comparator.comparingLong(Path::getDuration));
        BusRouteResult result = new BusRouteResult();
        result.paths = paths;
        ends(way, result);
        main.post(() -> listener.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    /** The index of the line's station nearest the point. */
    private static int nearest(Places.Line line, LatLonPoint point) {
        int nearest = 0;
        for (int i = 1; i < line.stations.size(); i++) {
            Places.Station s = line.stations.get(i), n = line.stations.get(nearest);
            if (Places.distance(point.getLatitude(), point.getLongitude(), s.lat, s.lon)
                    < Places.distance(point.getLatitude(), point.getLongitude(), n.lat, n.lon)) {
                nearest = i;
            }
        }
        return nearest;
    }

    private static BusStationItem station(Places.Line line, int index) {
        Places.Station s = line.stations.get(index);
        BusStationItem station = new BusStationItem();
        station.setBusStationName(s.name);
        station.setLatLonPoint(new LatLonPoint(s.lat, s.lon));
        station.setCityCode(line.cityCode);
        return station;
    }

    /** A bus step's walk: one straight step on foot. */
    private static RouteBusWalkItem walk(LatLonPoint from, LatLonPoint to) {
        RouteBusWalkItem walk = new RouteBusWalkItem();
        plan(new FromAndTo(from, to), WALK_SPEED, walk);
        walk.origin = from;
        walk.destination = to;
        WalkStep step = new WalkStep();
        step.instruction = "步行" + Math.round(walk.distance) + "米";
        step.distance = walk.distance;
        step.duration = walk.duration;
        step.polyline = walk.polyline;
        walk.steps = Collections.singletonList(step);
        return walk;
    }

    /** A taxi's fare for the metres: 14 yuan up to 3 km, then 2.5 yuan a km, to the yuan. */
    private static float taxiCost(float distance) {
        return Math.round(14 + 2.5 * Math.max(0, distance / 1000 - 3));
    }

    /**
     * Gives one straight step, leaves the traffic light count at 0 and works out the fare here,
     * where AMap's server follows roads and sets its own fare. For example, 10 km costs 14 + 2.5 ×
     * 7 = 31.5, rounded to 32 yuan, while any drive of up to 3 km costs 14.
     */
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
        result.taxiCost = taxiCost(path.distance);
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
    private static final double WALK_SPEED = 5 / 3.6, RIDE_SPEED = 15 / 3.6, DRIVE_SPEED = 30 / 3.6, SUBWAY_SPEED = 35 / 3.6;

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
