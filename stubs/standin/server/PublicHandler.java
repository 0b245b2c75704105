package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Public/*}, the hot searches of the home
 * page: the city's business areas with houses on offer, nearest first when the app knows where it
 * is, else the busiest first, each with its lowest rent.
 */
final class PublicHandler extends Handler {
    static final int HOT_SEARCHES = 6;

    private final HouseRecords records;

    PublicHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("Public", data, accounts);
        this.records = records;
        on("getHotSearch", this::hotSearch);
        on("beforeHouseContact", this::houseContact);
        on("getServerUser", this::houseAgent);
    }

    /** Who answers the chat about a house: its agent (or landlord), as wishlist.json's agents have him. */
    private Object houseAgent(Request request) throws ApiError {
        JsonObject house = Houses.byId(data, request.param("house_id"));
        if (house == null) {
            throw ApiError.refused("房源已下架");
        }
        JsonObject agent = Houses.agent(data, DataSet.text(house, "agency_user_id"));
        JsonObject result = new JsonObject();
        result.addProperty("agency_user_id", DataSet.text(house, "agency_user_id"));
        result.addProperty("operator_id", DataSet.text(house, "agency_user_id"));
        result.addProperty("nickname", DataSet.text(agent, "name"));
        result.addProperty("head_portrait", DataSet.text(agent, "head_portrait"));
        result.addProperty("im_entrance", request.param("entrance"));
        result.addProperty("need_send", "0");
        return result;
    }

    /** The number to call about a house: its agent's (or landlord's), as the agent's card in wishlist.json has it. */
    private Object houseContact(Request request) throws ApiError {
        JsonObject house = Houses.byId(data, request.param("house_id"));
        if (house == null) {
            throw ApiError.refused("房源已下架");
        }
        JsonObject agent = Houses.agent(data, DataSet.text(house, "agency_user_id"));
        JsonObject result = new JsonObject();
        result.addProperty("mobile", DataSet.text(agent, "mobile"));
        result.addProperty("phone", DataSet.text(agent, "mobile"));
        return result;
    }

    private Object hotSearch(Request request) {
        String cityId = request.cityId();
        JsonObject city = Cities.byId(data, cityId);
        List<JsonObject> houses = Houses.inCity(data, cityId);
        List<JsonObject> zones = new ArrayList<>();
        if (city != null) {
            for (JsonElement district : city.getAsJsonArray("districts")) {
                for (JsonElement zone : district.getAsJsonObject().getAsJsonArray("sub")) {
                    zones.add(zone.getAsJsonObject());
                }
            }
        }
        double lat = request.doubleParam("lat", Double.NaN);
        double lon = request.doubleParam("lon", Double.NaN);
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lon);
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject zone : zones) {
            String zoneId = DataSet.text(zone, "id");
            int count = 0;
            double lowest = Double.MAX_VALUE;
            for (JsonObject house : houses) {
                if (zoneId.equals(DataSet.text(house, "zone_id"))) {
                    count++;
                    lowest = Math.min(lowest, DataSet.number(house, "month_rent"));
                }
            }
            if (count == 0) {
                continue;
            }
            JsonObject params = new JsonObject();
            params.addProperty("area_ids", zoneId);
            JsonObject entry = new JsonObject();
            entry.addProperty("title", DataSet.text(zone, "name"));
            entry.addProperty("icon_url", "/img/hot/" + zoneId + ".png");
            entry.addProperty("price_num", String.valueOf(Math.round(lowest)));
            entry.addProperty("price_unit", "元/月起");
            entry.addProperty("price_desc", "");
            entry.addProperty("desc", count + "套在租");
            entry.add("search_params", params);
            entry.addProperty("count", count);
            entry.addProperty("metres", located ? Houses.metres(zone, lat, lon) : 0);
            entries.add(entry);
        }
        Comparator<JsonObject> nearest = Comparator.comparingDouble(entry -> DataSet.number(entry, "metres"));
        Comparator<JsonObject> busiest = Comparator.comparingDouble(entry -> -DataSet.number(entry, "count"));
        entries.sort(located ? nearest : busiest);
        JsonArray list = new JsonArray();
        for (JsonObject entry : entries.subList(0, Math.min(HOT_SEARCHES, entries.size()))) {
            entry.remove("count");
            entry.remove("metres");
            list.add(entry);
        }
        JsonObject result = new JsonObject();
        result.addProperty("search_title", DataSet.text(data.forCity("config", cityId).getAsJsonObject(), "hot_search_title"));
        result.add("list", list);
        return result;
    }
}
