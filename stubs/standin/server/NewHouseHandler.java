package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/NewHouse/*}, the home page's "hot areas"
 * (the city's districts by the number of houses on offer) and the quick filter labels.
 */
final class NewHouseHandler extends Handler {
    static final int PHOTOS_PER_AREA = 3;

    NewHouseHandler(DataSet data, Accounts accounts) {
        super("NewHouse", data, accounts);
        on("mainRecList", this::hotAreas);
        on("searchItem", request -> Apartments.quickLabels(data));
    }

    private Object hotAreas(Request request) {
        String cityId = request.cityId();
        JsonObject city = Cities.byId(data, cityId);
        Map<String, List<JsonObject>> byDistrict = new LinkedHashMap<>();
        for (JsonObject house : Houses.inCity(data, cityId)) {
            byDistrict.computeIfAbsent(DataSet.text(house, "district_id"), id -> new ArrayList<>()).add(house);
        }
        List<Map.Entry<String, List<JsonObject>>> districts = new ArrayList<>(byDistrict.entrySet());
        districts.sort((a, b) -> b.getValue().size() - a.getValue().size());
        JsonArray areas = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> district : districts) {
            List<JsonObject> houses = district.getValue();
            JsonArray photos = new JsonArray();
            double rents = 0;
            for (JsonObject house : houses) {
                rents += DataSet.number(house, "month_rent");
                if (photos.size() < PHOTOS_PER_AREA) {
                    photos.add(Houses.photo(DataSet.text(house, "house_id"), 1));
                }
            }
            JsonObject area = new JsonObject();
            area.add("img_urls", photos);
            area.addProperty("title", Cities.nameOf(city, district.getKey()));
            area.addProperty("house_cnt", String.valueOf(houses.size()));
            area.addProperty("desc", "均价¥" + Math.round(rents / houses.size()) + "/月");
            area.addProperty("rec_type", "1");
            area.addProperty("distinct_id", district.getKey());
            areas.add(area);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", DataSet.text(data.forCity("config", cityId).getAsJsonObject(), "recommend_title"));
        group.addProperty("rec_type", "1");
        group.add("list", areas);
        JsonArray groups = new JsonArray();
        if (areas.size() > 0) {
            groups.add(group);
        }
        JsonObject result = new JsonObject();
        result.add("rec_list", groups);
        return result;
    }
}
