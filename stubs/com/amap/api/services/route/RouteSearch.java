// Stand-in for the AMap search SDK's route search (com.amap.api.services): planning a bus, car, walking
// or riding route needs AMap's road and timetable server, which can't be had, and the stand-ins' place
// data set holds no roads; so every route search fails as with the server out of reach (code 1804,
// unknown host): the asynchronous ones tell the listener on the main looper, the blocking ones throw.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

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
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
        }
    }

    public static class WalkRouteQuery {
        public WalkRouteQuery(FromAndTo fromAndTo) {
        }

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
        }
    }

    public static class RideRouteQuery {
        public RideRouteQuery(FromAndTo fromAndTo) {
        }

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public WalkRouteResult calculateWalkRoute(WalkRouteQuery query) throws AMapException {
        throw new AMapException("no route server", AMapException.CODE_NO_SERVER);
    }

    public RideRouteResult calculateRideRoute(RideRouteQuery query) throws AMapException {
        throw new AMapException("no route server", AMapException.CODE_NO_SERVER);
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        main.post(() -> listener.onBusRouteSearched(null, AMapException.CODE_NO_SERVER));
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        main.post(() -> listener.onDriveRouteSearched(null, AMapException.CODE_NO_SERVER));
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        main.post(() -> listener.onWalkRouteSearched(null, AMapException.CODE_NO_SERVER));
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        main.post(() -> listener.onRideRouteSearched(null, AMapException.CODE_NO_SERVER));
    }
}
