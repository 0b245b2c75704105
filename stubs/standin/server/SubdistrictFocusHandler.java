package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Subdistrict/*} as the wish list uses it:
 * the communities the user follows (each with its houses on offer, their rent range and where it
 * lies), and following or unfollowing one.
 */
final class SubdistrictFocusHandler extends Handler {
    private final WishListData wishList;

    SubdistrictFocusHandler(DataSet data, Accounts accounts, WishListData wishList) {
        super("Subdistrict", data, accounts);
        this.wishList = wishList;
        on("focusSubList", this::followed);
        on("focusSubdistrict", this::follow);
    }

    /** The followed communities that have houses in the data, the latest followed first, paged by P/S. */
    private Object followed(Request request) throws ApiError {
        JsonObject state = wishList.of(accounts.requireUser(request));
        List<String> ids = new ArrayList<>();
        synchronized (wishList) {
            JsonArray followed = WishListData.list(state, "followed_subdistricts");
            for (int i = followed.size() - 1; i >= 0; i--) {
                ids.add(followed.get(i).getAsString());
            }
        }
        List<JsonObject> communities = new ArrayList<>();
        for (String id : ids) {
            JsonObject community = community(id);
            if (community != null) {
                communities.add(community);
            }
        }
        int size = Math.max(1, request.intParam("S", 10));
        int first = (Math.max(1, request.intParam("P", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = first; i < Math.min(communities.size(), first + size); i++) {
            list.add(communities.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** type 1 follows the community, 0 unfollows it. */
    private Object follow(Request request) throws ApiError {
        JsonObject state = wishList.of(accounts.requireUser(request));
        String id = request.param("subdistrict_id");
        if (community(id) == null) {
            throw ApiError.refused("小区不存在");
        }
        boolean on = "1".equals(request.param("type"));
        synchronized (wishList) {
            WishListData.set(WishListData.list(state, "followed_subdistricts"), id, on);
        }
        return on ? "关注成功" : "已取消关注";
    }

    /** A community as the app's HouseRes row, made from its houses; null when none has it. */
    private JsonObject community(String id) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonElement element : data.array("houses")) {
            if (id.equals(DataSet.text(element.getAsJsonObject(), "subdistrict_id"))) {
                houses.add(element.getAsJsonObject());
            }
        }
        if (houses.isEmpty()) {
            return null;
        }
        JsonObject first = houses.get(0);
        JsonObject city = Cities.byId(data, DataSet.text(first, "city_id"));
        double low = Double.MAX_VALUE;
        double high = 0;
        for (JsonObject house : houses) {
            low = Math.min(low, DataSet.number(house, "month_rent"));
            high = Math.max(high, DataSet.number(house, "month_rent"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("subdistrict_id", id);
        row.addProperty("subdistrict_name", DataSet.text(first, "subdistrict_name"));
        row.addProperty("main_pic", Houses.photo(DataSet.text(first, "house_id"), 1));
        row.addProperty("house_num", String.valueOf(houses.size()));
        row.addProperty("price_range", low == high ? (long) low + "元/月" : (long) low + "-" + (long) high + "元/月");
        row.addProperty("subway_desc", Cities.nameOf(city, DataSet.text(first, "station_id")));
        row.addProperty("area_name", Cities.nameOf(city, DataSet.text(first, "district_id")));
        row.addProperty("area_frame", Cities.nameOf(city, DataSet.text(first, "zone_id")));
        row.addProperty("lat", DataSet.text(first, "lat"));
        row.addProperty("lon", DataSet.text(first, "lon"));
        return row;
    }
}
