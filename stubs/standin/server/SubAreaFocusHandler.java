package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/SubArea/*} as the wish list uses it: the
 * business areas and subway lines the user follows in the request's city (each with its houses on
 * offer and their rent range, and a map picture of the place), and following or unfollowing one.
 */
final class SubAreaFocusHandler extends Handler {
    private final WishListData wishList;

    SubAreaFocusHandler(DataSet data, Accounts accounts, WishListData wishList) {
        super("SubArea", data, accounts);
        this.wishList = wishList;
        on("focusList", this::followed);
        on("focusSubArea", this::follow);
    }

    /** The followed areas, then the followed lines, that lie in the request's city. */
    private Object followed(Request request) throws ApiError {
        JsonObject state = wishList.of(accounts.requireUser(request));
        JsonObject city = Cities.byId(data, request.cityId());
        JsonArray areas;
        JsonArray lines;
        synchronized (wishList) {
            areas = WishListData.list(state, "followed_areas").deepCopy();
            lines = WishListData.list(state, "followed_subways").deepCopy();
        }
        JsonArray list = new JsonArray();
        if (city != null) {
            for (JsonElement id : areas) {
                add(list, city, "districts", id.getAsString(), true);
            }
            for (JsonElement id : lines) {
                add(list, city, "subway_lines", id.getAsString(), false);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** type 1 follows the area_id or subway_id given, 0 unfollows it. */
    private Object follow(Request request) throws ApiError {
        JsonObject state = wishList.of(accounts.requireUser(request));
        boolean area = !request.param("area_id").isEmpty();
        String id = area ? request.param("area_id") : request.param("subway_id");
        if (id.isEmpty()) {
            throw ApiError.refused("请选择商圈或地铁线");
        }
        boolean on = "1".equals(request.param("type"));
        synchronized (wishList) {
            WishListData.set(WishListData.list(state, area ? "followed_areas" : "followed_subways"), id, on);
        }
        return on ? "关注成功" : "已取消关注";
    }

    /** A business area (under a district) or a subway line of the city as the app's row. */
    private void add(JsonArray list, JsonObject city, String member, String id, boolean area) {
        for (JsonElement top : city.getAsJsonArray(member)) {
            JsonObject place = null;
            if (area) {
                for (JsonElement zone : top.getAsJsonObject().getAsJsonArray("sub")) {
                    if (id.equals(DataSet.text(zone.getAsJsonObject(), "id"))) {
                        place = zone.getAsJsonObject();
                    }
                }
            } else if (id.equals(DataSet.text(top.getAsJsonObject(), "id"))) {
                place = top.getAsJsonObject();
            }
            if (place == null) {
                continue;
            }
            List<Double> rents = new ArrayList<>();
            for (JsonObject house : Houses.inCity(data, DataSet.text(city, "city_id"))) {
                String where = area ? DataSet.text(house, "zone_id")
                        : Cities.lineOf(city, DataSet.text(house, "station_id"));
                if (id.equals(where)) {
                    rents.add(DataSet.number(house, "month_rent"));
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("area_id", area ? id : "");
            row.addProperty("subway_id", area ? "" : id);
            row.addProperty("title", DataSet.text(place, "name"));
            row.addProperty("desc", area ? DataSet.text(top.getAsJsonObject(), "name") + "·商圈" : "地铁线");
            row.addProperty("house_num", String.valueOf(rents.size()));
            row.addProperty("price_range", rents.isEmpty() ? "暂无房源"
                    : Math.round(rents.stream().min(Double::compare).get()) + "~"
                    + Math.round(rents.stream().max(Double::compare).get()) + "元/月");
            row.addProperty("lat", DataSet.text(place, "lat"));
            row.addProperty("lon", DataSet.text(place, "lon"));
            row.addProperty("locationUrl", "/img/map/" + (area ? "area/" : "subway/") + id + ".png");
            list.add(row);
            return;
        }
    }
}
