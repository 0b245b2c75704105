package com.bradevik.elvalio.coremodule.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddRequestUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request oldRequest = chain.request();

        try {
            // Only requests whose q() text contains "/freeLiveHouseIndex" are rewritten. All
            // others fall through to the unchanged request below.
            if (oldRequest.q().toString().contains("/freeLiveHouseIndex")) {
                String baseUrl;
                if (RetrofitUtil.isReleaseEnv()){
                    baseUrl="https://m.app.example/";
                }else{
                    baseUrl="http://mtest.app.example/";

                }

                // Every occurrence of RetrofitUtil.URL_PREFIX becomes the environment's base URL.
                // If the prefix is absent, the URL stays as it was.
                String url1 = oldRequest.q().toString()
                        .replace(RetrofitUtil.URL_PREFIX,baseUrl);

                Request request2 = oldRequest.n().B(url1).b();

                return chain.proceed(request2);
            }

        } catch (SocketTimeoutException e) {
            // A timeout while sending the rewritten request is logged, and then the original
            // request is sent.
            e.printStackTrace();
        }

        return chain.proceed(oldRequest);
    }
}
