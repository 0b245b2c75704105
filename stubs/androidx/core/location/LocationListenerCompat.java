package androidx.core.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import location.listener.LocationListenerDispatcher;

/**
 * Stand-in for androidx.core's LocationListenerCompat (core 1.7+), which this build can't take: core 1.7's
 * resources need a newer aapt than Debian's. Its default callbacks are the in-tree LocationListenerDispatcher.
 */
public interface LocationListenerCompat extends LocationListener {
    @Override
    default void onLocationChanged(@NonNull List<Location> locations) {
        LocationListenerDispatcher.deliverLocations(this, locations);
    }

    @Override
    default void onStatusChanged(@NonNull String provider, int status, @Nullable Bundle extras) {
        LocationListenerDispatcher.dispatchProviderStatus(this, provider, status, extras);
    }

    @Override
    default void onProviderEnabled(@NonNull String provider) {
        LocationListenerDispatcher.dispatchProviderEnabled(this, provider);
    }

    @Override
    default void onProviderDisabled(@NonNull String provider) {
        LocationListenerDispatcher.dispatchProviderDisabled(this, provider);
    }
}
