// Stand-in for the AMap location SDK's client (com.amap.api.location): AMap's positioning servers
// can't be had, so a fix is the host's own position (Android's LocationManager: the newest last known
// fix of an enabled provider, else its next update, given up after 30 s) and its address is that of
// the nearest place of the stand-ins' place data set (com.amap.api.places). Fixes reach the listener
// on the main looper.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.places.Places;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    /** Error codes of this stand-in: no location permission, no provider enabled, no fix in time, a mock position refused. */
    static final int NO_PERMISSION = 12, NO_PROVIDER = 13, NO_FIX = 14, MOCK_REFUSED = 15;
    static final long FIX_TIMEOUT_MILLIS = 30_000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastKnownLocation;
    private LocationListener updates;
    private final Runnable noFix = () -> {
        stopLocation();
        post(AMapLocation.failure(NO_FIX, "no fix within " + FIX_TIMEOUT_MILLIS / 1000 + " s"));
    };

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    /** The app's privacy notice and consent: this stand-in sends nothing anywhere, so it keeps no state. */
    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void startLocation() {
        stopLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            post(AMapLocation.failure(NO_PERMISSION, "no location permission"));
            return;
        }
        List<String> providers = new ArrayList<>(manager.getProviders(true));
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        Location newest = null;
        for (String provider : providers) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        if (providers.isEmpty()) {
            post(AMapLocation.failure(NO_PROVIDER, "location providers are off"));
            return;
        }
        if (newest != null) {
            post(toFix(newest));
            if (option.isOnceLocation()) {
                return;
            }
        }
        // no fix yet, or fixes wanted every interval: the providers' next updates
        updates = location -> {
            handler.removeCallbacks(noFix);
            if (option.isOnceLocation()) {
                stopLocation();
            }
            post(toFix(location));
        };
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
        }
        if (newest == null) {
            handler.postDelayed(noFix, FIX_TIMEOUT_MILLIS);
        }
    }

    public void stopLocation() {
        handler.removeCallbacks(noFix);
        if (updates != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
            updates = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private AMapLocation toFix(Location location) {
        if (!option.isMockEnable() && location.isFromMockProvider()) {
            return AMapLocation.failure(MOCK_REFUSED, "mock location refused");
        }
        AMapLocation fix = new AMapLocation(location);
        if (option.isNeedAddress()) {
            fix.setAddressOf(Places.nearest(location.getLatitude(), location.getLongitude()));
        }
        return fix;
    }

    private void post(AMapLocation location) {
        handler.post(() -> {
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lastKnownLocation = location;
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
