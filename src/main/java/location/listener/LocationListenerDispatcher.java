/*
 * Static, stateless helpers that take the target listener as their first argument, so a callback
 * can route to them with no shared state; only the batch method touches the listener.
 */
package location.listener;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

/**
 * Default behaviour of the LocationListenerCompat callbacks: a batch of
 * locations is passed on one by one, all other callbacks do nothing.
 */
public final class LocationListenerDispatcher {
    public static void deliverLocations(
            LocationListenerCompat listener,
            @NonNull List<Location> locations
    ) {
        // Size is read once, so an empty list gives zero passes and no listener call, while three
        // locations give three onLocationChanged calls in list order.
        int size = locations.size();
        for (int index = 0; index < size; index++) {
            listener.onLocationChanged(locations.get(index));
        }
    }

    public static void dispatchProviderStatus(
            LocationListenerCompat listener,
            @NonNull String provider,
            int status,
            @Nullable Bundle extras
    ) {
    }

    public static void dispatchProviderEnabled(
            LocationListenerCompat listener,
            @NonNull String provider
    ) {
    }

    public static void dispatchProviderDisabled(
            LocationListenerCompat listener,
            @NonNull String provider
    ) {
    }

    public static void dispatchGpsStatus(
            LocationListenerCompat listener,
            int event
    ) {
    }
}
