package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the app's server: {@code App401/Collect/*}, the user's saved houses
 * (the wish list): the list, houses recommended beside it, saving and forgetting a house.
 */
final class CollectHandler extends Handler {

    CollectHandler(DataSet data, Accounts accounts) {
        super("Collect", data, accounts);
        on("houseCollectList528", this::savedList);
        on("recommendHouse", this::recommended);
        on("addHouseMenuList", this::save);
        on("delete", this::forget);
    }

    /**
     * The user's saved houses in the request's city, newest first, paged by P/S. A guest has none;
     * a token the server no longer knows is an expired login.
     */
    private Object savedList(Request request) throws ApiError {
        JsonObject result = new JsonObject();
        List<JsonObject> houses = new ArrayList<>();
        if (request.token().isEmpty()) {
            result.add("house_collect_list", new JsonArray());
            return result;
        }
        JsonObject user = accounts.requireUser(request);
        Set<String> saved = accounts.savedHouses(DataSet.text(user, "user_id"));
        for (String houseId : saved) {
            JsonObject house = Houses.byId(data, houseId);
            if (house != null && request.cityId().equals(DataSet.text(house, "city_id"))) {
                houses.add(house);
            }
        }
        result.add("house_collect_list", Houses.page(houses, request, saved));
        return result;
    }

    /** Houses of the city the user has not saved, paged by P/S. */
    private Object recommended(Request request) {
        Set<String> saved = Houses.savedBy(accounts, request);
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            if (!saved.contains(DataSet.text(house, "house_id"))) {
                houses.add(house);
            }
        }
        JsonObject result = new JsonObject();
        result.add("recommended_listings", Houses.page(houses, request, saved));
        return result;
    }

    /** Saves a house; answers the house's agent, whom the app may put the user in touch with. */
    private Object save(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject house = Houses.byId(data, request.param("house_id"));
        if (house == null) {
            throw ApiError.refused("房源不存在或已下架");
        }
        accounts.setSaved(DataSet.text(user, "user_id"), DataSet.text(house, "house_id"), true);
        JsonObject result = new JsonObject();
        result.addProperty("agency_user_id", DataSet.text(house, "agency_user_id"));
        result.addProperty("operator_wx", "");
        result.addProperty("service_group", "");
        result.addProperty("module_url", "");
        return result;
    }

    private Object forget(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        boolean removed = accounts.setSaved(DataSet.text(user, "user_id"), request.param("house_id"), false);
        return removed ? "已取消收藏" : "该房源不在心愿单中";
    }
}
