/*
 * Static facade over Glide. get returns the Glide instance for the context, and each with overload
 * forwards to the matching Glide.with and casts the RequestManager it returns to GlideRequests, so
 * callers get GlideRequest builders from the start.
 */
package com.bradevik.elvalio.componentmodule;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point (Glide's generated API): each {@code with} hands back the
 * {@link GlideRequests} that Glide keeps for the context's lifecycle.
 */
public final class GlideApp {

    /**
     * No instances; every member is static.
     */
    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast succeeds only when Glide built a GlideRequests for this target; any other
        // RequestManager makes it throw ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
