package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/Subdistrict/hotSubdistrict}, the communities of
 * the city with houses on offer, nearest to the given place first, with their houses' count and rents.
 */
final class HotSubdistrictHandler extends Handler {

    HotSubdistrictHandler(DataSet data, Accounts accounts) {
        super("Subdistrict", data, accounts);
        on("hotSubdistrict", this::hotCommunities);
        on("specialAnswerList", this::specialAnswers);
    }

    private Object hotCommunities(Request request) {
        double lat = Double.parseDouble(request.param("lat", "0").isEmpty() ? "0" : request.param("lat", "0"));
        double lon = Double.parseDouble(request.param("lon", "0").isEmpty() ? "0" : request.param("lon", "0"));
        Map<String, List<JsonObject>> byCommunity = new LinkedHashMap<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            byCommunity.computeIfAbsent(DataSet.text(house, "subdistrict_id"), id -> new ArrayList<>()).add(house);
        }
        List<List<JsonObject>> communities = new ArrayList<>(byCommunity.values());
        communities.sort((a, b) -> Double.compare(Houses.metres(a.get(0), lat, lon), Houses.metres(b.get(0), lat, lon)));
        JsonArray list = new JsonArray();
        for (List<JsonObject> houses : communities) {
            JsonObject first = houses.get(0);
            long low = Long.MAX_VALUE;
            long high = 0;
            for (JsonObject house : houses) {
                low = Math.min(low, Math.round(DataSet.number(house, "month_rent")));
                high = Math.max(high, Math.round(DataSet.number(house, "month_rent")));
            }
            JsonObject community = new JsonObject();
            community.addProperty("subdistrict_id", DataSet.text(first, "subdistrict_id"));
            community.addProperty("subdistrict_name", DataSet.text(first, "subdistrict_name"));
            community.addProperty("house_area", DataSet.text(first, "house_address_desc"));
            community.addProperty("house_num", String.valueOf(houses.size()));
            community.addProperty("main_pic", Houses.photo(DataSet.text(first, "house_id"), 1));
            community.addProperty("price_range", low + "-" + high);
            community.addProperty("distance", Math.round(Houses.metres(first, lat, lon)) + "m");
            list.add(community);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** A community's answered questions ({@code subdistrict_id}): the data set holds none, so the list is empty. */
    private Object specialAnswers(Request request) {
        String community = request.param("subdistrict_id", "");
        String name = "";
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            if (community.equals(DataSet.text(house, "subdistrict_id"))) {
                name = DataSet.text(house, "subdistrict_name");
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", new JsonArray());
        result.addProperty("total_num", "0");
        result.addProperty("subdistrict_name", name);
        return result;
    }
}
