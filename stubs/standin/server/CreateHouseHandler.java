package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/CreateHouse/*} read by the owner's pages: the
 * rents of a community's (or an area's) houses let the same way, and those houses.
 */
final class CreateHouseHandler extends Handler {

    CreateHouseHandler(DataSet data, Accounts accounts) {
        super("CreateHouse", data, accounts);
        on("checkRentInfo", this::rentInfo);
        on("getHouseListBySubdistrictId", this::communityHouses);
    }

    /** The city's houses of the community ({@code subdistrict_id}) or area ({@code area_id}) let by {@code hire_way}. */
    private List<JsonObject> alike(Request request) {
        String community = request.param("subdistrict_id", "");
        String area = request.param("area_id", "");
        String hireWay = request.param("hire_way", "");
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            boolean place = community.isEmpty() ? area.isEmpty() || area.equals(DataSet.text(house, "district_id"))
                    || area.equals(DataSet.text(house, "zone_id")) : community.equals(DataSet.text(house, "subdistrict_id"));
            if (place && (hireWay.isEmpty() || hireWay.equals(DataSet.text(house, "hire_way")))) {
                houses.add(house);
            }
        }
        return houses;
    }

    /** The rents asked for the houses alike: their range, or that there are none; {@code area_id} without a community (the owner's page) counts the area's. */
    private Object rentInfo(Request request) {
        List<JsonObject> houses = alike(request);
        long low = Long.MAX_VALUE;
        long high = 0;
        for (JsonObject house : houses) {
            low = Math.min(low, Math.round(DataSet.number(house, "month_rent")));
            high = Math.max(high, Math.round(DataSet.number(house, "month_rent")));
        }
        JsonObject result = new JsonObject();
        result.addProperty("subdistrict_id", request.param("subdistrict_id", ""));
        result.addProperty("subdistrict_name", houses.isEmpty() || request.param("subdistrict_id", "").isEmpty() ? "" : DataSet.text(houses.get(0), "subdistrict_name"));
        result.addProperty("hire_way_text", "2".equals(request.param("hire_way", "")) ? "合租" : "整租");
        result.addProperty("bedroom_text", request.param("bedroom", "").isEmpty() ? "" : request.param("bedroom") + "室");
        result.addProperty("price_section_text", houses.isEmpty() ? "暂无参考租金" : low + "-" + high + "元/月");
        result.addProperty("show_desc", "在租房源" + houses.size() + "套");
        // the data set keeps no past deals nor monthly views
        if (!houses.isEmpty()) {
            JsonObject overview = new JsonObject();
            overview.addProperty("min_price", String.valueOf(low));
            overview.addProperty("max_price", String.valueOf(high));
            overview.addProperty("house_cnt", String.valueOf(houses.size()));
            overview.addProperty("deal_cnt", "0");
            overview.addProperty("deal_day_cnt", "0");
            result.add("contract_info", overview);
        }
        result.add("history_deal_list", new JsonArray());
        result.add("house_view_list", new JsonArray());
        return result;
    }

    /** The community's houses let the same way, as the app's cards, and the other communities of the city. */
    private Object communityHouses(Request request) {
        List<JsonObject> houses = alike(request);
        JsonArray around = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            String community = DataSet.text(house, "subdistrict_id");
            if (!community.equals(request.param("subdistrict_id", "")) && !seen.contains(community)) {
                seen.add(community);
                JsonObject item = new JsonObject();
                item.addProperty("subdistrict_id", community);
                item.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
                item.addProperty("main_pic", Houses.photo(DataSet.text(house, "house_id"), 1));
                item.addProperty("house_area", DataSet.text(house, "house_address_desc"));
                around.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("house_list", Houses.cards(houses, Houses.savedBy(accounts, request)));
        result.add("around_list", around);
        return result;
    }
}
