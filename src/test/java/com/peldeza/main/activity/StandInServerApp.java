package com.peldeza.main.activity;

import android.os.Environment;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.util.FloatWindowManager;
import com.norbetro.ydbleapi.util.SPUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

import de.greenrobot.event.EventBus;
import org.robolectric.shadows.ShadowEnvironment;

import standin.server.StandInServer;

/**
 * The app's Application with its server setting pointed at the stand-in server (started once, on a
 * free port), written the way EnvironmentConfigActivity writes it, before the app reads it, and the
 * lock SDK's cloud pointed at the server's lock cloud; on a
 * device whose storage is mounted (Robolectric starts with it removed).
 */
public class StandInServerApp extends BltZukeApplication {
    private static StandInServer server;

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /** The requests the stand-in server, if started, has taken and not yet answered. */
    static synchronized int openRequests() {
        return server == null ? 0 : server.openRequests();
    }

    @Override
    public void onCreate() {
        // a new process: the float window manager (a singleton) keeps no view of an earlier test's
        // app, whose screens were never destroyed
        FloatWindowManager floats = FloatWindowManager.getInstance();
        floats.views.clear();
        floats.windowManagers.clear();
        floats.layoutParams.clear();
        // nor an event bus whose subscribers are those screens (a logout would send each of them to the server)
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // nor a double-tap guard's last tap, taken on an earlier test's clock (each test's clock starts again)
            Field lastTap = com.bradevik.elvalio.componentmodule.util.Util.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0L);
            // nor storage clients built on an earlier test's app, whose files folder is gone
            for (String client : new String[]{"cosService", "ossClient"}) {
                Field uploader = com.elvalio.uploader.FileUploader.class.getDeclaredField(client);
                uploader.setAccessible(true);
                uploader.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new EnvironmentData(this).setBaseUrl(server().baseUrl());
        // the BLE lock SDK's cloud: the stand-in server's lock cloud (the SDK's cloud_url setting)
        getSharedPreferences(SPUtil.FILE_NAME, MODE_PRIVATE).edit().putString("cloud_url", server().baseUrl() + "lockcloud/").commit();
        super.onCreate();
    }
}
