package com.bradevik.elvalio.usermodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;
import com.bradevik.elvalio.usermodule.config.UserApis;
import com.elvalio.baseui.dialog.BltOperationDialog;
import com.peldeza.main.activity.StandInServerApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps the user and apartment modules' tests take, in the app started on the stand-in server
 * (StandInServerApp): log in, open a route, wait for the server's answer, follow the screen the app
 * opened.
 */
public final class ModuleScreens {
    private ModuleScreens() {
    }

    public static StandInServer server() {
        return StandInServerApp.server();
    }

    /** A user logged in the way the login page does it: a code sent to the phone, the login with it. */
    public static UserEntity logIn(String mobile) {
        Map<String, Object> send = new HashMap<>();
        send.put("mobile", mobile);
        send.put("type", 1);
        UserApis.getService().sendSmsCode(send).timeout(10, TimeUnit.SECONDS).toBlocking().first();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", mobile);
        login.put("smsCode", server().codeSentTo(mobile));
        UserEntity user = UserApis.getService().login(login).timeout(10, TimeUnit.SECONDS).toBlocking().first().getResult();
        UserInfoUtil.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** The login page as a guest opens it: the 我的 tab, then its 登录/注册. */
    public static com.bradevik.elvalio.usermodule.login.ui.LoginActivity loginFromMineTab() throws Exception {
        Activity main = com.peldeza.main.activity.Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                com.bradevik.elvalio.coremodule.config.BltMainActivity.class)).get();
        com.peldeza.main.activity.Screens.tap(main.findViewById(com.bradevik.elvalio.usermodule.R.id.iv_mine));
        com.peldeza.main.activity.Screens.settle(java.time.Duration.ofSeconds(1));
        com.peldeza.main.activity.Screens.tap(mineView(main, com.bradevik.elvalio.usermodule.R.id.tvName));
        return show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The 我的 tab's view of this id (the hidden tabs may hold views of the same id before it). */
    public static android.view.View mineView(Activity main, int id) {
        return ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mine").requireView().findViewById(id);
    }

    /**
     * Closes, each with its close icon, the alerts that the 我的 tab opened over itself (完善实名认证 for a
     * user whose real name is not verified), as a user does before he goes on on the tab.
     */
    public static void closeMineAlerts(Activity main) throws InterruptedException {
        androidx.fragment.app.Fragment mine = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mine");
        for (boolean closed = true; closed; ) {
            closed = false;
            for (androidx.fragment.app.Fragment alert : mine.getChildFragmentManager().getFragments()) {
                if (alert instanceof BltOperationDialog && ((BltOperationDialog) alert).getDialog() != null
                        && ((BltOperationDialog) alert).getDialog().isShowing()) {
                    com.peldeza.main.activity.Screens.tap(((BltOperationDialog) alert).closeView);
                    closed = true;
                    break;
                }
            }
        }
    }

    /** Opens a route the way the app does and shows the screen it starts. */
    public static <T extends Activity> T open(String path, Bundle extras) {
        BltRouterManager.startActivity(RuntimeEnvironment.getApplication(), path, extras == null ? new Bundle() : extras);
        return show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The screen an activity started last, shown. */
    public static <T extends Activity> T follow(Activity from) {
        return show(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T show(Intent intent) {
        assertTrue("no screen was started", intent != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<Activity> controller = Robolectric.buildActivity(
                (Class<Activity>) classOf(intent), intent).setup();
        return (T) controller.get();
    }

    /**
     * Runs the main looper until the condition holds (the server answers on other threads), for twenty
     * seconds at most: the due tasks are run one by one, half a second at a time, since idle() never
     * returns while tasks keep posting tasks that are due at once (a running animation's frames).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            runDueTasks(System.currentTimeMillis() + 500);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        runDueTasks(System.currentTimeMillis() + 1_000);
    }

    private static void runDueTasks(long end) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!looper.isIdle() && System.currentTimeMillis() < end) {
            looper.runOneTask();
        }
    }

    /** Whether the screen shows the text (in any TextView under its window). */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
