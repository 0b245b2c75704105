package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/SubArea/detail} and {@code detailHouseList},
 * the page of a district or business area ({@code area_id}) or a subway line or station
 * ({@code subway_id}): its houses on offer by way of letting, its communities, whether the user follows it.
 */
final class SubAreaHandler extends Handler {
    private final WishListData wishList;

    SubAreaHandler(DataSet data, Accounts accounts, WishListData wishList) {
        super("SubArea", data, accounts);
        this.wishList = wishList;
        on("detail", this::place);
        on("detailHouseList", request -> {
            JsonObject result = new JsonObject();
            result.add("house_list", Houses.page(houses(request), request, Houses.savedBy(accounts, request)));
            return result;
        });
    }

    private List<JsonObject> houses(Request request) {
        Map<String, String> filters = new LinkedHashMap<>();
        filters.put("area_ids", request.param("area_id"));
        filters.put("subway_ids", request.param("subway_id"));
        return Houses.matching(data, request.cityId(), filters);
    }

    private Object place(Request request) throws ApiError {
        boolean area = request.has("area_id");
        String id = area ? request.param("area_id") : request.param("subway_id");
        JsonObject city = Cities.byId(data, request.cityId());
        JsonObject place = Cities.node(city, id);
        if (place.size() == 0) {
            throw ApiError.refused(area ? "区域不存在" : "地铁线路不存在");
        }
        List<JsonObject> houses = houses(request);
        JsonArray ways = new JsonArray();
        for (String[] way : new String[][]{{"1", "整租"}, {"2", "合租"}}) {
            List<JsonObject> ofWay = new ArrayList<>();
            houses.stream().filter(house -> way[0].equals(DataSet.text(house, "hire_way"))).forEach(ofWay::add);
            if (!ofWay.isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("name", way[1]);
                item.addProperty("num", String.valueOf(ofWay.size()));
                item.addProperty("price", SubdistrictHandler.rentRange(ofWay));
                ways.add(item);
            }
        }
        JsonArray communities = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject house : houses) {
            if (!seen.contains(DataSet.text(house, "subdistrict_id"))) {
                seen.add(DataSet.text(house, "subdistrict_id"));
                List<JsonObject> ofCommunity = Communities.houses(data, DataSet.text(house, "subdistrict_id"));
                JsonObject item = new JsonObject();
                item.addProperty("subdistrict_id", DataSet.text(house, "subdistrict_id"));
                item.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
                item.addProperty("house_area", DataSet.text(house, "house_address_desc"));
                item.addProperty("house_num", String.valueOf(ofCommunity.size()));
                item.addProperty("main_pic", Houses.photo(DataSet.text(house, "house_id"), 1));
                item.addProperty("price_range", SubdistrictHandler.rentRange(ofCommunity));
                communities.add(item);
            }
        }
        JsonObject user = accounts.userOf(request);
        boolean followed = false;
        if (user != null) {
            synchronized (wishList) {
                followed = WishListData.holds(WishListData.list(wishList.of(user), area ? "followed_areas" : "followed_subways"), id);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("name", DataSet.text(place, "name"));
        result.addProperty("latNew", DataSet.text(place, "lat"));
        result.addProperty("lonNew", DataSet.text(place, "lon"));
        result.addProperty("house_num", String.valueOf(houses.size()));
        result.addProperty("house_rent_num", String.valueOf(houses.size()));
        result.addProperty("price_range", houses.isEmpty() ? "" : SubdistrictHandler.rentRange(houses));
        result.addProperty("is_focus", followed ? "1" : "0");
        result.add("hire_way_info", ways);
        result.add("subdistrict_list", communities);
        result.add("house_list", Houses.cards(houses.subList(0, Math.min(houses.size(), 10)), Houses.savedBy(accounts, request)));
        return result;
    }
}
