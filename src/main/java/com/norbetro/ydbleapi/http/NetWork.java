/*
 * Builds and caches one Retrofit client for the lock-cloud SDK API. Its OkHttp interceptor adds an
 * app header and the access token from YDBleManager to each request, times the call, and logs both
 * sides through MyLogger. Logging flows from intercept to logRequest and printRequest (plus
 * logRequestBody for readable bodies), then to logResponse and printResponse, which may rebuild
 * the response around a copy of its body. The static api field is shared state filled on the first
 * getApi call, and isReadableMediaType decides which bodies are read for logging.
 */
package com.norbetro.ydbleapi.http;

import com.norbetro.ydbleapi.httpclient.HttpUrl;
import com.norbetro.ydbleapi.manager.YDBleManager;
import com.norbetro.ydbleapi.util.MyLogger;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {

    /**
     * Prefixed tag, giving "LOCKSDKNetWork", used for every log line written by this class.
     */
    public static final String logTag = "LOCKSDK" + NetWork.class.getSimpleName();

    /**
     * Cached service proxy; null until getApi first builds it, after which getApi returns this
     * same instance.
     */
    public static YdSaasBleApi api = null;

    public static Converter.Factory gsonFactory = GsonConverterFactory.create();

    public static final Charset utf8Charset = Charset.forName("UTF-8");



    /**
     * Builds the OkHttp client and Retrofit instance only while api is null. The token header is
     * read from YDBleManager on each request, so a changed token takes effect without rebuilding
     * the client.
     */
    static public YdSaasBleApi getApi() {
        if (api == null) {
            Retrofit retrofit;
            OkHttpClient
                    httpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request originalRequest = chain.request();
                            Request request = originalRequest.newBuilder()
                                    .addHeader("YD-App","YOUR_APP_ID")
                                    .addHeader("X-Access-Token",YDBleManager.getInstance().getAccessToken())
                                    .build();
                            // the request is logged before the app and token headers are added
                            logRequest(originalRequest,chain.connection());
                            final long startNs = System.nanoTime();
                            Response response;
                            // A failed proceed is logged and then rethrown unchanged, so the
                            // caller still receives the original exception.
                            try {
                                response = chain.proceed(request);
                            } catch (Exception e) {
                                MyLogger.getLogger(getLogTag()).log("<-- HTTP FAILED: " + e);
                                throw e;
                            }
                            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
                            // printResponse wraps an IOException from reading the body in a
                            // RuntimeException. It is unwrapped here because intercept may only
                            // throw IOException; other runtime exceptions propagate as they are.
                            try {
                                return logResponse(response,tookMs);
                            } catch (RuntimeException e) {
                                if (e.getCause() instanceof IOException) {
                                    throw (IOException) e.getCause();
                                }
                                throw e;
                            }
                        }
                    })
                    .retryOnConnectionFailure(true)
                    .build();

            // Gson is the only added converter, so the BaseResult return types declared in
            // YdSaasBleApi are parsed as JSON.
            retrofit = new Retrofit.Builder()
                    .baseUrl(HttpUrl.onCloud("https://saas-sdk.lockcloud.example/"))
                    .client(httpClient)
                    .addConverterFactory(gsonFactory)
                    .build();

            api = retrofit.create(YdSaasBleApi.class);
        }
        return api;
    }


    public static void logRequest(Request request,Connection connection) {
        printRequest(request,connection);
    }


    public static Response logResponse(Response response,long tookMs) {
        return printResponse(response,tookMs);
    }

    /**
     * 打印网络请求的头部的内容
     */
    public static void printRequest(Request request,Connection connection) {
        MyLogger.getLogger(logTag).log("-------------------------------request-------------------------------");
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        // Application interceptors receive a null connection, so the log line falls back to
        // showing HTTP/1.1.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        // Any failure while logging is printed rather than thrown, and the finally block still
        // writes the END marker that closes the request section.
        try {
            // Request
            MyLogger.getLogger(logTag).log("--> " + request.method() + ' ' + URLDecoder.decode(request.url().url().toString(),utf8Charset.name()) + ' ' + protocol);
            // Headers
            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                MyLogger.getLogger(logTag).log("\t" + headers.name(i) + ": " + headers.value(i));
            }
            // Body
            if (hasRequestBody) {
                // Only text-like bodies are read. Others, such as a multipart/form-data upload,
                // are skipped with a note instead of being buffered.
                if (isReadableMediaType(requestBody.contentType())) {
                    logRequestBody(request);
                } else {
                    MyLogger.getLogger(logTag).log("\tbody: maybe [file part] , too large too print , ignored!");
                }
            }
        } catch (Exception e) {
            MyLogger.getLogger(logTag).log(e.toString());
        } finally {
            MyLogger.getLogger(logTag).log("--> END " + request.method());
        }
    }

    /**
     * 打印post的body体
     */
    public static void logRequestBody(Request request){
        // Writes the body into an in-memory Buffer only to count its bytes; the content itself is
        // not logged. Errors go to the stack trace only.
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            MyLogger.getLogger(logTag).log("\tbody: (" + buffer.size() + " bytes)");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 打印网络请求的结果
     */
    public static Response printResponse(Response response,long tookMs) {
        MyLogger.getLogger(logTag).log("-------------------------------response-------------------------------");
        // responseTemp holds the same body object as response, so reading it below also consumes
        // the original body.
        Response responseTemp = response.newBuilder().build();
        ResponseBody responseBody = responseTemp.body();

        try {
            MyLogger.getLogger(logTag).log("<-- " + responseTemp.code() + ' ' + responseTemp.message() + ' '
                    + URLDecoder.decode(responseTemp.request().url().url().toString(),utf8Charset.name())
                    + " (" + tookMs + "ms）");
            MyLogger.getLogger(logTag).log(" ");
            Headers headers = responseTemp.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                MyLogger.getLogger(logTag).log("\t" + name + ": " + headers.value(i));
            }
            MyLogger.getLogger(logTag).log(" ");
            // hasBody is false for HEAD requests, and for 1xx, 204 and 304 responses unless a
            // length or chunked encoding is declared, so no read is attempted in those cases.
            if (HttpHeaders.hasBody(responseTemp)) {
                if (isReadableMediaType(responseBody.contentType())) {
                    // string() loads the whole body into memory and closes it, so the original
                    // response can no longer be read afterwards.
                    String resp = responseBody.string();
                    MyLogger.getLogger(logTag).log("\tbody: (" + resp.length() + " chars)");

                    // the body was consumed by string(), so it is replaced with a fresh copy
                    ResponseBody wrappedBody = ResponseBody.create(responseBody.contentType(), resp);
                    // Returning here skips the trailing blank log line, but the finally block
                    // still writes the END marker.
                    return response.newBuilder().body(wrappedBody).build();
                } else {
                    MyLogger.getLogger(logTag).log("\tbody: maybe [file part] , too large too print , ignored!");
                }
            }
            MyLogger.getLogger(logTag).log(" ");
        } catch (Exception e) {
            MyLogger.getLogger(logTag).log(e.toString());
            // Only IOExceptions are rethrown, wrapped so they can pass this signature. Other
            // exceptions are only logged, and the original response is returned.
            if (e instanceof IOException) {
                throw new RuntimeException(e);
            }
        } finally {
            MyLogger.getLogger(logTag).log("<-- END HTTP");
        }

        return response;
    }




    /**
     * True for any "text" type and for subtypes containing form-urlencoded, json, xml or html in
     * any case. For example, "application/json; charset=utf-8" passes the json check, while
     * "multipart/form-data" and a null type return false.
     */
    public static boolean isReadableMediaType(MediaType mediaType) {
        if (mediaType != null) {
            if (mediaType.type() != null && mediaType.type().equals("text"))
                return true;
            String subType = mediaType.subtype();
            if (subType != null) {
                subType = subType.toLowerCase();
                if (subType.contains("x-www-form-urlencoded") ||
                        subType.contains("json") ||
                        subType.contains("xml") ||
                        subType.contains("html"))
                    return true;
            }
        }
        return false;
    }


    public static String getLogTag() {
        return logTag;
    }

}
