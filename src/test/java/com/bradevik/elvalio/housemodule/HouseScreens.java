package com.bradevik.elvalio.housemodule;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;
import com.bradevik.elvalio.housemodule.bean.BuildingListItemResp;
import com.bradevik.elvalio.housemodule.bean.MarkListBean;
import com.bradevik.elvalio.wishlistmodule.config.WishListApiService;
import com.peldeza.main.activity.Screens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The house jobs' tests: screens opened by their routes, the data set's user logged in, what a screen shows. */
final class HouseScreens {
    private HouseScreens() {
    }

    /** Opens a route with its extras (pairs of key and value), as the app's router does, and lets the answers come in. */
    static ActivityController<? extends Activity> open(String path, String... extras) throws Exception {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < extras.length; i += 2) {
            bundle.putString(extras[i], extras[i + 1]);
        }
        Application app = RuntimeEnvironment.getApplication();
        BltRouterManager.startActivity(app, path, bundle);
        return next();
    }

    /** The screen the app started last, opened, with the server's answers in. */
    static ActivityController<? extends Activity> next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        ActivityController<? extends Activity> screen = Screens.open(intent);
        Screens.settle(Duration.ofSeconds(1));
        return screen;
    }

    /** Logs user 100 of the data set in (林小满, password zuke1234) and keeps the login as the app does. */
    static void logIn() {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", "13800138000");
        body.put("password", "zuke1234");
        body.put("loginType", "2");
        UserInfoUtil.saveUserInfo(RuntimeEnvironment.getApplication(), RetrofitUtil.getRetrofit()
                .create(WishListApiService.class).login(body).toBlocking().first().getResult());
    }

    /** The shown view with this text, else a failure listing the texts shown. */
    static View shown(View root, String text) throws InterruptedException {
        View found = Screens.withText(root, text);
        // an answer that a busy machine (CI's two cores, late in a one-JVM run) is slow to give: up to 30 s more
        for (int i = 0; found == null && i < 300; i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            found = Screens.withText(root, text);
        }
        assertNotNull("no \"" + text + "\" among " + texts(root, new ArrayList<>()), found);
        return found;
    }

    static View shown(Activity activity, String text) throws InterruptedException {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row or button that shows the text: the nearest view around it that takes clicks, or its list row. */
    static void tap(View root, String text) throws Exception {
        View view = shown(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** A tap after a pause, which the app's double-tap guard lets through. */
    static void tap(View view) throws Exception {
        pause();
        Screens.tap(view);
    }

    /** Logs a new user in with the code sent to the phone, as the login page does. */
    static void logInNew(String mobile) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("type", 1);
        RetrofitUtil.getRetrofit().create(SmsCode.class).send(body).toBlocking().first();
        body.put("smsCode", com.peldeza.main.activity.StandInServerApp.server().codeSentTo(mobile));
        UserInfoUtil.saveUserInfo(RuntimeEnvironment.getApplication(), RetrofitUtil.getRetrofit()
                .create(WishListApiService.class).login(body).toBlocking().first().getResult());
    }

    /** The login page's SMS code. */
    interface SmsCode {
        @retrofit2.http.POST("user/captcha/renter/send/smsCode")
        rx.Observable<com.bradevik.elvalio.coremodule.common.bean.HttpResultBase<Object>> send(@retrofit2.http.Body Map<String, Object> body);
    }

    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * The app's double-tap guard (Util.isNotFastClick) keeps its last tap across tests while the
     * clock restarts with each, so a guarded tap first clears it, as a pause would.
     */
    static void pause() throws Exception {
        java.lang.reflect.Field last = com.bradevik.elvalio.componentmodule.util.Util.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The phone's position, as its GPS tells it; the app may use it. */
    static void phoneAt(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** A call goes through and ends: the phone announces each change of its state, as it does on a device. */
    static void callEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        for (int state : new int[]{TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE}) {
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            Screens.settle(Duration.ZERO);
            shadowOf(phone).setCallState(state);
            Screens.settle(Duration.ZERO);
        }
    }

    /** Words typed into a field a finger reaches. */
    static void type(TextView field, String words) {
        Screens.assertReachable(field);
        field.setText(words);
    }

    /** The first row a list shows (a list a finger sees: laid out, with its rows in it). */
    static View row(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        Screens.assertReachable(rows);
        assertNotNull(screen.getResources().getResourceEntryName(list) + " shows no row", rows.getChildAt(0));
        return rows.getChildAt(0);
    }

    /**
     * A finger's tap through the window on the part of a view that lies above the view inside it
     * (the room beside a dialog's sheet), midway between their tops.
     */
    static void tapAbove(View outer, View inner) throws Exception {
        Screens.assertReachable(outer);
        int[] at = new int[2];
        int[] below = new int[2];
        outer.getLocationInWindow(at);
        inner.getLocationInWindow(below);
        assertTrue("no room above " + inner, below[1] > at[1]);
        float x = at[0] + outer.getWidth() / 2f;
        float y = (at[1] + below[1]) / 2f;
        long now = SystemClock.uptimeMillis();
        outer.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        outer.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(Duration.ofSeconds(1));
    }

    /** A finger's tap on a mark of the map (a community's by its name, a building's by its number), above its point. */
    static void tapMark(Activity map, String name) throws Exception {
        MapView mapView = map.findViewById(R.id.mapView);
        Screens.assertReachable(mapView);
        for (Marker marker : mapView.getMap().getMapScreenMarkers()) {
            Object mark = marker.getObject();
            if (mark instanceof MarkListBean && name.equals(((MarkListBean) mark).getName())
                    || mark instanceof BuildingListItemResp && name.equals(((BuildingListItemResp) mark).getBuildingNo())) {
                Point at = mapView.getMap().getProjection().toScreenLocation(marker.getPosition());
                assertTrue(name + " lies off the map at " + at, at.x > 0 && at.x < mapView.getWidth() && at.y > 0 && at.y < mapView.getHeight());
                long now = SystemClock.uptimeMillis();
                mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y - 5, 0));
                mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, at.x, at.y - 5, 0));
                Screens.settle(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no mark of " + name + " among " + mapView.getMap().getMapScreenMarkers().size() + " at " + mapView.getMap().getCameraPosition());
    }
}
