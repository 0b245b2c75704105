/*
 * Adds a User-Agent header to every request whose path is not a media or .json file, using the
 * same suffix list the common-parameter interceptor skips. The header is built from the app
 * version, Android release, brand, model, build id and device id.
 */
package com.bradevik.elvalio.coremodule.http;

import android.os.Build;

import androidx.annotation.NonNull;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.util.DeviceIdUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddHeaderInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        String path = chain.request().url().encodedPath();
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")
                || path.endsWith(".png") || path.endsWith(".webp")
                || path.endsWith(".gif") || path.endsWith(".mp3")
                || path.endsWith(".mp4") || path.endsWith(".json")) {
            return chain.proceed(chain.request());
        }
        BltZukeApplication app = BltZukeApplication.getInstance();
        // A new EnvironmentData is built on every call rather than kept in a field.
        EnvironmentData environmentData = new EnvironmentData(app);
        String appInfo = String.format("app:%s", environmentData.getFakeVersion());
        String androidInfo = String.format("(Linux; Android %s;%s %s", Build.VERSION.RELEASE, Build.BRAND, Build.MODEL);
        String buildInfo = String.format(" Build:%s;", Build.ID);
        String udidInfo = String.format("%s)", DeviceIdUtils.getUdid(app));
        // The parts join into text shaped like app:VER(Linux; Android REL;BRAND MODEL
        // Build:ID;UDID). addHeader appends, so any User-Agent already on the request stays
        // alongside this one.
        String info = String.format("%s%s%s%s", appInfo, androidInfo, buildInfo, udidInfo);
        Request request = chain.request()
                .newBuilder()
                .addHeader("User-Agent", info)
                .build();
        return chain.proceed(request);
    }
}
