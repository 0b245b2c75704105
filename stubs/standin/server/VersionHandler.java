package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Part of the stand-in for the app's server: {@code App401/Version/index.html}, the payment plans
 * (deposit and rent months) offered in the request's city.
 */
final class VersionHandler extends Handler {

    VersionHandler(DataSet data, Accounts accounts) {
        super("Version", data, accounts);
        on("index", this::payMethods);
    }

    private Object payMethods(Request request) {
        JsonArray methods = new JsonArray();
        for (JsonElement element : data.array("pay_methods")) {
            JsonObject method = element.getAsJsonObject();
            JsonArray cities = method.getAsJsonArray("city_ids");
            method.remove("city_ids");
            if (cities.size() == 0 || cities.contains(new JsonPrimitive(request.cityId()))) {
                methods.add(method);
            }
        }
        JsonObject result = new JsonObject();
        result.add("pay_methods", methods);
        return result;
    }
}
