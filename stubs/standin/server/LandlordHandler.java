package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/Landlord/topLandlordList}, the landlords and
 * agents of a district or business area ({@code area_id}; the whole city without one), the most
 * houses on offer first.
 */
final class LandlordHandler extends Handler {
    static final int TOP = 10;

    LandlordHandler(DataSet data, Accounts accounts) {
        super("Landlord", data, accounts);
        on("topLandlordList", this::ranking);
    }

    private Object ranking(Request request) {
        String area = request.param("area_id");
        Map<String, List<JsonObject>> byAgent = new LinkedHashMap<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            if (area.isEmpty() || area.equals(DataSet.text(house, "district_id")) || area.equals(DataSet.text(house, "zone_id"))) {
                byAgent.computeIfAbsent(DataSet.text(house, "agency_user_id"), id -> new ArrayList<>()).add(house);
            }
        }
        List<Map.Entry<String, List<JsonObject>>> ranked = new ArrayList<>(byAgent.entrySet());
        ranked.sort((a, b) -> b.getValue().size() - a.getValue().size());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : ranked.subList(0, Math.min(TOP, ranked.size()))) {
            JsonObject agent = Houses.agent(data, entry.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("lan_co_id", entry.getKey());
            row.addProperty("land_user_id", entry.getKey());
            row.addProperty("lan_co_name", DataSet.text(agent, "name"));
            row.addProperty("head_portrait", DataSet.text(agent, "head_portrait"));
            row.addProperty("enter_day", String.valueOf(Houses.daysSince(DataSet.text(agent, "joined"))));
            row.addProperty("top_sort", String.valueOf(list.size() + 1));
            row.addProperty("house_cnt", String.valueOf(entry.getValue().size()));
            row.addProperty("house_id", DataSet.text(entry.getValue().get(0), "house_id"));
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("top_list", list);
        return result;
    }
}
