/*
 * Adds a shared set of parameters to outgoing requests aimed at the same host as the configured
 * base URL, and skips media and .json paths. intercept builds the map with buildCommonParams and
 * drops contract_id or city_id when the request already carries them. It then rewrites the request
 * by kind: multipart and form bodies gain extra fields, JSON object bodies gain the keys they
 * lack, and GET requests gain query parameters. The two analytics helpers supply JSON text for
 * preset_parameters and public_parameters.
 */
package com.bradevik.elvalio.coremodule.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.DeviceIdUtils;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 为基本URL下的接口请求添加公共参数
 */
public class AddCommonParamsInterceptor implements Interceptor {
    /**
     * Created from the application instance on the first intercept call if still null, then reused
     * for every later request. It supplies both the base URL and the version value.
     */
    public EnvironmentData environmentData;

    public AddCommonParamsInterceptor() {
    }


    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (environmentData == null) {
            environmentData = new EnvironmentData(BltZukeApplication.getInstance());
        }
        Request request = chain.request();
        String requestHost = request.url().host();
        String path = request.url().encodedPath();
        // When the base URL does not parse, httpUrl is null and the host test is skipped. The
        // request then goes on to the path checks instead of passing straight through.
        HttpUrl httpUrl = HttpUrl.parse(environmentData.getBaseUrl());
        if (httpUrl != null && !TextUtils.equals(httpUrl.host(), requestHost)) {
            //如果不是我们的基本URL则不添加公共参数
            return chain.proceed(request);
        } else if (path.endsWith(".jpg") || path.endsWith(".jpeg")
                || path.endsWith(".png") || path.endsWith(".webp")
                || path.endsWith(".gif") || path.endsWith(".mp3")
                || path.endsWith(".mp4") || path.endsWith(".json")) {    // 不处理图片/音乐audio/视频/json
            return chain.proceed(request);
        }
        Context context = BltZukeApplication.getInstance();
        // 添加公共参数
        final Map<String, Object> commonParams = buildCommonParams(context);
        Request.Builder newBuilder = request.newBuilder();
        String bodyStr = bodyToString(request.body());
        // Both checks are plain substring tests over the whole raw body and the full URL, so the
        // key counts as present wherever it appears and in any body type. bodyToString gives an
        // empty string for a null body.
        boolean isContainsContractId = bodyStr.contains("contract_id")||request.url().toString().contains("contract_id");
        boolean isContainCityId = bodyStr.contains("city_id")||request.url().toString().contains("city_id");
        if (isContainsContractId) { //如果请求url或参数中已包含contract_id, 就不添加合同id这个参数;
            commonParams.remove("contract_id");
        }
        if (isContainCityId) { //如果请求url或参数中已包含city_id, 就不添加城市id这个参数;
            commonParams.remove("city_id");
        }

        // Each branch below only sets a new body on newBuilder, and the request is sent at the
        // end. Methods other than POST and GET therefore reach the final proceed as an unchanged
        // copy.
        if ("POST".equalsIgnoreCase(request.method())) {
            String postType = null;
            String postSubtype = null;
            RequestBody realBody = chain.request().body();
            if (realBody != null) {
                MediaType contentType = realBody.contentType();
                if (contentType != null) {
                    postType = contentType.type();
                    postSubtype = contentType.subtype();
                }
            }
            if (realBody instanceof MultipartBody) {
                // POST Multipart
                List<MultipartBody.Part> parts = ((MultipartBody) realBody).parts();
                // The rebuilt body is always of form type, and the common fields are added before
                // the original parts, so they come first.
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> entry : commonParams.entrySet()) {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
                for (MultipartBody.Part part : parts) {
                    builder.addPart(part);
                }
                newBuilder.post(builder.build());
            } else if ("application".equalsIgnoreCase(postType) &&
                    "json".equalsIgnoreCase(postSubtype)) {
                // POST JSON
                String jsonStr = bodyToString(realBody);
                try {
                    // Only a top-level JSON object is accepted; an array or malformed text raises
                    // JSONException, which is rethrown as IOException so the call fails. Keys the
                    // body already has keep their own values.
                    JSONObject realJson = new JSONObject(new JSONTokener(jsonStr));
                    for (Map.Entry<String, Object> entry : commonParams.entrySet()) {
                        if (!realJson.has(entry.getKey())) {
                            realJson.put(entry.getKey(), entry.getValue());
                        }
                    }
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), realJson.toString());
                    newBuilder.post(body);
                } catch (JSONException e) {
                    e.printStackTrace();
                    throw new IOException("公共参数添加失败", e);
                }
            } else {
                // POST FORM
                FormBody.Builder builder = new FormBody.Builder();
                // The HashMap gives no fixed order, so the order of the appended fields can differ
                // between runs.
                for (Map.Entry<String, Object> entry : commonParams.entrySet()) {
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
                FormBody formBody = builder.build();
                String oldBodyStr = bodyToString(request.body());
                String formBodyStr = bodyToString(formBody);
                // An ampersand joins the old and new form text only when the old body is
                // non-empty. For example, old "a=1" and new "v=7&from=3" give "a=1&v=7&from=3",
                // while an empty old body gives just "v=7&from=3". The result is sent as
                // form-urlencoded whatever the original type was.
                String combined = String.format("%s%s", oldBodyStr.length() > 0 ? "&" : "", formBodyStr);
                String newBody = String.format("%s%s", oldBodyStr, combined);
                RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newBody);
                newBuilder.post(body);
            }
        } else if ("GET".equalsIgnoreCase(request.method())) {
            HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
            // GET requests return here directly, with the shared values appended as query
            // parameters after any existing ones.
            return chain.proceed(buildUrlWithParams(httpUrlBuilder, newBuilder, commonParams));
        }
        return chain.proceed(newBuilder.build());
    }

    /**
     * Reads a body by writing it into an in-memory buffer and decoding it as UTF-8. A null body
     * gives an empty string, and a write failure gives the literal text "did not work", which
     * callers then treat as body text.
     */
    public static String bodyToString(final RequestBody requestBody) {
        try {
            Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (IOException e) {
            return "did not work";
        }
    }

    @NonNull
    public final Request buildUrlWithParams(HttpUrl.Builder httpUrlBuilder, Request.Builder newBuilder, Map<String, Object> commonParams) {
        // With an empty map the request is built from newBuilder untouched. Otherwise each entry
        // is appended with addQueryParameter, which adds rather than replaces, and the new URL is
        // set.
        if (commonParams.size() > 0) {
            for (Map.Entry<String, Object> entry : commonParams.entrySet()) {
                httpUrlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            newBuilder.url(httpUrlBuilder.build());
            return newBuilder.build();
        } else {
            return newBuilder.build();
        }
    }

    /**
     * 构建公共参数
     */
    public final Map<String, Object> buildCommonParams(Context context) {
        // contract_id and city_id must keep these exact keys, because intercept removes them by
        // name when the request already contains them.
        Map<String, Object> commonParams = new HashMap<>();
        ParamsPassTool.addParam(commonParams, "v", environmentData.getFakeVersion());
        ParamsPassTool.addParam(commonParams, "from", "3");
        ParamsPassTool.addParam(commonParams, "device_id", DeviceIdUtils.getUdid(context));
        ParamsPassTool.addParam(commonParams, "user_id", CommonTool.getUserId(context));
        ParamsPassTool.addParam(commonParams, "contract_id", SharedPreUtil.getUserInfo("contract_id", ""));
        ParamsPassTool.addParam(commonParams, "ut", SharedPreUtil.getUserInfo("ut", ""));
        // 神策的预置属性和公共属性
        ParamsPassTool.addParam(commonParams, "preset_parameters", getPresetProperties2(context));
        ParamsPassTool.addParam(commonParams, "public_parameters", getSuperProperties2(context));
        ParamsPassTool.addParam(commonParams, "city_id", CityUtil.getCityId());
        return commonParams;
    }
    public final String getPresetProperties2(Context context){
        JSONObject jsonObject = SensorsDataAPI.sharedInstance().getPresetProperties();
        try {
            // distinct_id is set to the user id when it is non-empty and to the device id
            // otherwise.
            jsonObject.put("distinct_id", Util.isNotEmpty(CommonTool.getUserId(context))
                    ? CommonTool.getUserId(context) : DeviceIdUtils.getUdid(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    public final String getSuperProperties2(Context context){
        JSONObject jSONObject = SensorsDataAPI.sharedInstance().getSuperProperties();
        // The super properties are rebuilt into a new JSONObject, the device id is added as
        // blt_device_id, and the six listed keys are dropped before the text is returned.
        JSONObject json = new JSONObject(SensorsAnalysisUtil.toMap(jSONObject));
        try {
            json.put("blt_device_id", DeviceIdUtils.getUdid(context));
            json.remove("house_id");
            json.remove("subdistrict_id");
            json.remove("lan_co_id");
            json.remove("contract_id");
            json.remove("bill_all_id");
            json.remove("topic_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
