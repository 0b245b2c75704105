/*
 * Supplies one shared Gson with custom deserializers for the response wrapper, a single-value
 * wrapper, lists, strings and integers. The wrapper and list deserializers read the type argument
 * from the requested type and parse nested values by calling back into the same Gson, so the rules
 * apply at every depth. Values of an unexpected shape are mostly coerced rather than rejected:
 * strings take any JSON text, integers fall back to -1, and lists wrap single values.
 */
package com.bradevik.elvalio.coremodule.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.bradevik.elvalio.coremodule.common.bean.BeanWrapper;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GsonUtil {

    public static Gson getGson() {
        return Holder.getGson();
    }

    /**
     * Holder-class idiom: the JVM initialises this class and its Gson on the first getGson call,
     * once and thread-safely.
     */
    public static class Holder {
        public static final ListDeserializer listDeserializer = new ListDeserializer();
        public static final IntegerDeserializer integerDeserializer = new IntegerDeserializer();
        /**
         * Registration is by exact type, so List and ArrayList both point to the same list
         * deserializer, and Integer and int share one as well.
         */
        public static final Gson gson = new GsonBuilder()
                .registerTypeAdapter(HttpResultBase.class, new HttpResultDeserializer())
                .registerTypeAdapter(List.class, listDeserializer)
                .registerTypeAdapter(ArrayList.class, listDeserializer)
                .registerTypeAdapter(String.class, new StringDeserializer())
                .registerTypeAdapter(BeanWrapper.class, new BeanWrapperDeserializer())
                .registerTypeAdapter(Integer.class,integerDeserializer)
                .registerTypeAdapter(int.class,integerDeserializer)
                .create();

        public static Gson getGson() {
            return gson;
        }
    }

    /**
     * 包装类
     */
    public final static class BeanWrapperDeserializer implements JsonDeserializer<BeanWrapper<?>> {

        private BeanWrapperDeserializer() {
        }

        @Override
        public BeanWrapper<?> deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context) throws JsonParseException {
            // Only the value of the first entry in the object is used, whatever its key:
            // {"data":{...},"x":1} yields a wrapper around the parsed {...}. A non-object, an
            // empty object, a JSON null first value or a raw BeanWrapper type gives null.
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                JsonElement item = null;
                Iterator<Map.Entry<String, JsonElement>> iterator = object.entrySet().iterator();
                while (iterator.hasNext()) {
                    item = iterator.next().getValue();
                    break;
                }
                if (item != null && (item.isJsonObject() || item.isJsonPrimitive() || item.isJsonArray()) && typeOfT instanceof ParameterizedType) {
                    Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                    Object t = GsonUtil.getGson().fromJson(item, itemType);
                    return new BeanWrapper<>(t);
                }
            }
            return null;
        }
    }

    /**
     * 万能对象
     */
    public final static class HttpResultDeserializer implements JsonDeserializer<HttpResultBase<?>> {

        private HttpResultDeserializer() {
        }

        @Override
        public HttpResultBase<?> deserialize(JsonElement json, Type typeOfT,
                                             JsonDeserializationContext context) throws JsonParseException {
            // The root must be a JSON object, or getAsJsonObject throws. A missing or null code
            // defaults to 1, so observers send such a response down their failure path.
            JsonObject jsonObject = json.getAsJsonObject();
            int parsedCode = 1;
            if (jsonObject.get("code") != null && !jsonObject.get("code").isJsonNull()) {
                parsedCode = jsonObject.get("code").getAsInt();
            }
            final int code = parsedCode;
            JsonElement jsonMsg = jsonObject.get("msg");
            String msg = jsonMsg != null && !jsonMsg.isJsonNull() ? jsonMsg.getAsString() : null;

            JsonElement jsonErrormsg = jsonObject.get("errormsg");
            String errormsg = jsonErrormsg != null && !jsonErrormsg.isJsonNull() ? jsonErrormsg.getAsString() : null;

            JsonElement jsonShowNo = jsonObject.get("showNo");
            String showNo = jsonShowNo != null && !jsonShowNo.isJsonNull() ? jsonShowNo.getAsString() : null;
            JsonElement redirectJson = jsonObject.get("redirect_url");
            String redirectUrl = redirectJson != null && !redirectJson.isJsonNull() ? redirectJson.getAsString() : null;
            JsonElement result = jsonObject.get("result");
            // When the code is non-zero and result is a plain value, that value is used as the
            // message. For {"code":5,"result":"","errormsg":"e","msg":"m"} realMsg is "e", and
            // without errormsg it is "m". With a redirect_url, the message goes into the result
            // slot and the redirect is kept.
            if (code != 0 && result != null && result.isJsonPrimitive()) {
                String realMsg = result.getAsString();
                if (TextUtils.isEmpty(realMsg)) {
                    realMsg = TextUtils.isEmpty(errormsg) ? msg : errormsg;
                }
                if (!TextUtils.isEmpty(redirectUrl)) {
                    return new HttpResultBase<>(code, msg, realMsg, "", redirectUrl);
                } else {
                    return new HttpResultBase<>(code, realMsg);
                }
            }
            // Otherwise result is parsed into the type argument. A non-empty showNo is checked
            // first, so with both showNo and redirect_url present, the four-argument form without
            // the redirect is used. A raw HttpResultBase keeps only code and message.
            if (typeOfT instanceof ParameterizedType) {
                Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                Object t = GsonUtil.getGson().fromJson(result, itemType);
                if (!TextUtils.isEmpty(showNo)) {
                    return new HttpResultBase<>(code, msg, t, showNo);
                } else if (!TextUtils.isEmpty(redirectUrl)) {
                    return new HttpResultBase<>(code, msg, t, showNo, redirectUrl);
                } else {
                    return new HttpResultBase<>(code, msg, t);
                }
            } else {
                return new HttpResultBase<>(code, msg);
            }
        }
    }

    public final static class ListDeserializer implements JsonDeserializer<List<?>> {

        private ListDeserializer() {
        }

        @Override
        public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            List<Object> list = new ArrayList<>();
            // Arrays parse each element into the type argument. For a raw List each element
            // becomes null, but the list keeps the array's size.
            if (json.isJsonArray()) {
                for (JsonElement element : json.getAsJsonArray()) {
                    if (typeOfT instanceof ParameterizedType) {
                        Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                        Object o = GsonUtil.getGson().fromJson(element, itemType);
                        list.add(o);
                    } else {
                        list.add(null);
                    }
                }
            } else if (json.isJsonObject() || json.isJsonPrimitive()) {
                // A single object or primitive is wrapped as a one-element list, so 5 for
                // List<Integer> gives [5]. If parsing fails, the error is printed and an empty
                // list is returned.
                Object t;
                if (typeOfT instanceof ParameterizedType) {
                    try {
                        Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                        t = GsonUtil.getGson().fromJson(json, itemType);
                        list.add(t);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (json.isJsonNull()) {
                return null;
            }
            return list;
        }
    }

    public final static class StringDeserializer implements JsonDeserializer<String> {

        private StringDeserializer() {
        }

        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Any primitive is returned as its text, so 12 or true becomes "12" or "true". Objects
            // and arrays come back as compact JSON text instead of failing.
            if (json.isJsonPrimitive()) {
                return json.getAsString();
            }
            if (json.isJsonNull()) {
                return null;  // 不能强转成""
            }
            if (json.isJsonObject()) {   // 对象原样转成JSON字符串
                return json.toString();
            }
            if (json.isJsonArray()) {
                return json.toString();
            }
            return null;
        }
    }

    public final static class IntegerDeserializer implements JsonDeserializer<Integer> {

        private IntegerDeserializer() {
        }

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // Any value that cannot be read as an int, such as "abc" or an object, becomes -1
            // instead of an error, so a result of -1 does not show whether the source held a real
            // -1.
            try {
                return json.getAsInt();
            } catch (Exception e) {
                return -1;
            }
        }
    }
}
