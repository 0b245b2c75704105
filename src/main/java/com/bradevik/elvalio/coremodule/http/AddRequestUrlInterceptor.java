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
            // Only requests whose url() text contains "/freeLiveHouseIndex" are rewritten. All
            // others fall through to the unchanged request below.
            if (oldRequest.url().toString().contains("/freeLiveHouseIndex")) {
                String baseUrl;
                if (RetrofitUtil.isElvalioApi()){
                    baseUrl="https://m.app.example/";
                }else{
                    baseUrl="http://mtest.app.example/";

                }

                // Every occurrence of RetrofitUtil.apiHost becomes the environment's base URL.
                // If the prefix is absent, the URL stays as it was.
                String newUrl = oldRequest.url().toString()
                        .replace(RetrofitUtil.apiHost,baseUrl);

                Request newRequest = oldRequest.newBuilder().url(newUrl).build();

                return chain.proceed(newRequest);
            }

        } catch (SocketTimeoutException e) {
            // A timeout while sending the rewritten request is logged, and then the original
            // request is sent.
            e.printStackTrace();
        }

        return chain.proceed(oldRequest);
    }
}
