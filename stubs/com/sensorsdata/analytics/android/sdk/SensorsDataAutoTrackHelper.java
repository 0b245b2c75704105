/*
 * Stand-in for the SensorsData Android SDK 5.x class com.sensorsdata.analytics.android.sdk
 * .SensorsDataAutoTrackHelper (the 5.x monolith clashes with the served 6.x SDK): its static hooks,
 * handed on to the served 6.x autotrack.aop and jsbridge classes.
 */
package com.sensorsdata.analytics.android.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public final class SensorsDataAutoTrackHelper {

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
        FragmentTrackHelper.onFragmentViewCreated(fragment, rootView, savedInstanceState);
    }

    public static void trackFragmentResume(Object fragment) {
        FragmentTrackHelper.trackFragmentResume(fragment);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(fragment, isVisibleToUser);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        FragmentTrackHelper.trackOnHiddenChanged(fragment, hidden);
    }

    /** Hooks the web view that has just been given url up to the SDK's H5 bridge. */
    public static void loadUrl2(View webView, String url) {
        JSHookAop.loadUrl(webView, url);
    }
}
