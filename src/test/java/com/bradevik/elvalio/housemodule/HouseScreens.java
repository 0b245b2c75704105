package com.bradevik.elvalio.housemodule;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;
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
    static View shown(View root, String text) {
        View found = Screens.withText(root, text);
        assertNotNull("no \"" + text + "\" among " + texts(root, new ArrayList<>()), found);
        return found;
    }

    static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row or button that shows the text: the nearest view around it that takes clicks, or its list row. */
    static void tap(View root, String text) throws Exception {
        View view = shown(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        Screens.tap(view);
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
}
