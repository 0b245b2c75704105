package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Search/search_sl}, the suggestions while a
 * keyword is typed: the city's districts and business areas (level 1, 2), communities (3) and subway
 * stations (4) whose names hold it, each with the houses on offer there ({@code hire_way} 1 or 2 keeps
 * that way of letting); the communities nearest the first one found follow as secondary suggestions.
 */
final class SearchHandler extends Handler {
    static final int NEARBY = 3;

    SearchHandler(DataSet data, Accounts accounts) {
        super("Search", data, accounts);
        on("search_sl", this::suggestions);
    }

    private Object suggestions(Request request) {
        String keyword = request.param("keyword").trim();
        String way = request.param("hire_way");
        JsonObject city = Cities.byId(data, request.cityId());
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            if (way.isEmpty() || "0".equals(way) || way.equals(DataSet.text(house, "hire_way"))) {
                houses.add(house);
            }
        }
        JsonArray found = new JsonArray();
        if (!keyword.isEmpty() && city != null) {
            for (JsonElement district : city.getAsJsonArray("districts")) {
                add(found, district.getAsJsonObject(), "1", "区域", "area_ids", houses, "district_id", keyword);
                for (JsonElement zone : district.getAsJsonObject().getAsJsonArray("sub")) {
                    add(found, zone.getAsJsonObject(), "2", "商圈", "area_ids", houses, "zone_id", keyword);
                }
            }
            List<String> communities = new ArrayList<>();
            for (JsonObject house : houses) {
                String id = DataSet.text(house, "subdistrict_id");
                if (!communities.contains(id) && DataSet.text(house, "subdistrict_name").contains(keyword)) {
                    communities.add(id);
                    found.add(community(house, houses));
                }
            }
            for (JsonElement line : city.getAsJsonArray("subway_lines")) {
                for (JsonElement station : line.getAsJsonObject().getAsJsonArray("sub")) {
                    add(found, station.getAsJsonObject(), "4", DataSet.text(line.getAsJsonObject(), "name"), "subway_ids",
                            houses, "station_id", keyword);
                }
            }
        }
        JsonArray nearby = new JsonArray();
        if (found.size() > 0) {
            JsonObject first = found.get(0).getAsJsonObject();
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject house : houses) {
                if (others.stream().noneMatch(other -> DataSet.text(other, "subdistrict_id").equals(DataSet.text(house, "subdistrict_id")))
                        && !DataSet.text(house, "subdistrict_name").equals(DataSet.text(first, "title"))) {
                    others.add(house);
                }
            }
            others.sort((a, b) -> Double.compare(Houses.metres(a, DataSet.number(first, "lat"), DataSet.number(first, "lon")),
                    Houses.metres(b, DataSet.number(first, "lat"), DataSet.number(first, "lon"))));
            for (JsonObject house : others.subList(0, Math.min(NEARBY, others.size()))) {
                nearby.add(community(house, houses));
            }
        }
        JsonObject result = new JsonObject();
        result.add("r", found);
        result.add("rc", nearby);
        JsonArray types = new JsonArray();
        found.forEach(item -> types.add(Integer.parseInt(DataSet.text(item.getAsJsonObject(), "level"))));
        result.add("search_type", types);
        return result;
    }

    /** A place whose name holds the keyword, with the houses on offer in it; none when it has none. */
    private static void add(JsonArray found, JsonObject place, String level, String kind, String key,
                            List<JsonObject> houses, String member, String keyword) {
        String id = DataSet.text(place, "id");
        long count = houses.stream().filter(house -> id.equals(DataSet.text(house, member))).count();
        if (count == 0 || !DataSet.text(place, "name").contains(keyword)) {
            return;
        }
        found.add(suggestion(DataSet.text(place, "name"), kind, level, count, key, id, DataSet.text(place, "lat"), DataSet.text(place, "lon")));
    }

    private static JsonObject community(JsonObject house, List<JsonObject> houses) {
        String id = DataSet.text(house, "subdistrict_id");
        long count = houses.stream().filter(other -> id.equals(DataSet.text(other, "subdistrict_id"))).count();
        return suggestion(DataSet.text(house, "subdistrict_name"), DataSet.text(house, "house_address_desc"), "3", count,
                "subdistrict_id", id, DataSet.text(house, "lat"), DataSet.text(house, "lon"));
    }

    private static JsonObject suggestion(String title, String name, String level, long count, String key, String id,
                                         String lat, String lon) {
        JsonObject param = new JsonObject();
        param.addProperty("key", key);
        param.addProperty("value", id);
        JsonArray params = new JsonArray();
        params.add(param);
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("name", name);
        item.addProperty("level", level);
        item.addProperty("numFound", "约" + count + "套");
        // a community comes whole, its name the search word with its subdistrict_id; a place, as its ids alone
        item.addProperty("is_search_department", "subdistrict_id".equals(key) ? "1" : "0");
        item.addProperty("lat", lat);
        item.addProperty("lon", lon);
        item.add("search_params", params);
        return item;
    }
}
