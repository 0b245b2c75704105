/*
 * Builds the app's single OkHttp client and Retrofit instance, plus helpers that turn files and
 * values into multipart bodies. Both live in Holder and are created on the first getRetrofit or
 * getHttpClient call, which reads the application's cache dir and the apiHost value at that
 * moment. Requests then run through the header, common-parameter and logging interceptors, HTTPDNS
 * lookup and a disk cache. The other static helpers build request parts or check which host
 * apiHost points to.
 */
package com.bradevik.elvalio.coremodule.http;

import androidx.annotation.NonNull;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitUtil {

    //服务器地址
    public static String apiHost = "https://api.rentapp.example/".replaceAll("\"", "");

    /**
     * 根据apiHost获取staticUrl
     */
    public static String staticUrl = apiHost.contains("api.rentapp.example") ? "https://js.rentstatic.example/" : "http://jscss.rentstatic-test.example/";

    /**
     * Applied separately to connect, write and read, so each phase gets up to 45 s.
     */
    public static final int TIMEOUT_SECONDS = 45;

    public static HttpLoggingInterceptor createLoggingInterceptor() {
        //log interceptor
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At level NONE the interceptor stays in the chain but writes nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        return logging;
    }

    public static HttpLoggingInterceptor getLoggingInterceptor() {
        return createLoggingInterceptor();
    }

    public static Retrofit getRetrofit() {
        return Holder.getRetrofit();
    }

    public static OkHttpClient getHttpClient() {
        return Holder.getOkHttpClient();
    }

    /**
     * Nested holder so the client and cache are built on first use, after the application instance
     * exists, and only once.
     */
    public static class Holder {
        public static final File cacheDir = new File(BltZukeApplication.getInstance().getCacheDir(), "okhttp/");
        /**
         * 500 * 1024 * 1024 = 524,288,000 bytes, still within int range.
         */
        public static final Cache httpCache = new Cache(cacheDir, 500 * 1024 * 1024);//500*1024*1024 = 500mb
        /**
         * Application interceptors run in the order added, so the logger sees the request after
         * headers and common params are added.
         */
        public static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new AddHeaderInterceptor())
                .addInterceptor(new AddCommonParamsInterceptor())
                .addInterceptor(getLoggingInterceptor())
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .dns(OkHttpDnsManager.getInstance())
                .retryOnConnectionFailure(true)
                .cache(httpCache)
                .build();

        /**
         * Gson decodes bodies and the RxJava adapter turns each call into an Observable.
         */
        public static final Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(apiHost)
                .build();

        public static Retrofit getRetrofit() {
            return retrofit;
        }

        public static OkHttpClient getOkHttpClient() {
            return okHttpClient;
        }
    }

    public static MultipartBody.Part createFilePart(@NonNull File files, String name) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), files);
        String fileName = files.getName();
        try {
            // On success the name is URL-encoded, e.g. "my photo.jpg" becomes "my+photo.jpg"; if
            // encoding fails the raw name is kept.
            fileName = URLEncoder.encode(files.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return MultipartBody.Part.createFormData(name, fileName, requestFile);
    }

    /**
     * Parts are named name[index], e.g. images[0], images[1]; every file is sent as image/jpg
     * regardless of its type.
     */
    public static List<MultipartBody.Part> createFilePartList(@NonNull List<File> files, @NonNull String name) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());

        String encodeFileName;
        // An encoding failure ends the loop and returns the parts built so far.
        try {
            for (int i = 0; i < files.size(); i++) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), files.get(i));
                encodeFileName = URLEncoder.encode(files.get(i).getName(), "UTF-8");
                MultipartBody.Part body = MultipartBody.Part.createFormData(String.format(Locale.getDefault(), "%s[%d]", name, i), encodeFileName, requestFile);
                parts.add(body);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return parts;
    }

    public static Map<String, RequestBody> createRequestBodyMap(Map<String, Object> requestBodyMap) {
        Map<String, RequestBody> map = new HashMap<>();
        String fileName;
        for (Map.Entry<String, Object> entry : requestBodyMap.entrySet()) {
            // Only String and Integer values become text parts; other value types, and null, are
            // skipped.
            if (entry.getValue() instanceof String || entry.getValue() instanceof Integer) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), entry.getValue().toString());
                map.put(entry.getKey(), requestBody);
            } else if (entry.getValue() instanceof File) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), ((File) entry.getValue()));
                fileName = ((File) entry.getValue()).getName();
                try {
                    fileName = URLEncoder.encode(((File) entry.getValue()).getName(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The key embeds a quote and a filename attribute, so the part name Retrofit
                // writes into Content-Disposition also carries the encoded file name.
                map.put(String.format("%s\";filename=\"%s", entry.getKey(), fileName), requestBody);

            } else if (entry.getValue() instanceof File[]) {
                File[] files = (File[]) entry.getValue();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
                        fileName = file.getName();
                        try {
                            fileName = URLEncoder.encode(file.getName(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Each array file gets its own key by file name; two files with the same
                        // name under one key leave only the last.
                        map.put(String.format("%s\";filename=\"%s", entry.getKey(), fileName), requestBody);
                    }
                }
            }
        }
        return map;
    }

    /**
     * 判断apiHost是否为线上接口域名
     *
     * @return true 是  false 不是
     */
    public static boolean isElvalioApi() {
        return apiHost.contains("api.rentapp.example");
    }

    /**
     * 判断apiHost是否为https的线上接口域名
     *
     * @return true 是  false 不是
     */
    public static boolean isHttpsElvalioApi() {
        // Unlike isElvalioApi, an http host on the same domain returns false.
        return apiHost.startsWith("https:") && apiHost.contains("api.rentapp.example");
    }
}
