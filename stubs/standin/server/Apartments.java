package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's server: the brand apartments of {@code apartments.json}, their
 * brands and stores ("shops", whose houses are houses of {@code houses.json}), the quick filter
 * labels and the spring sale.
 */
final class Apartments {
    private Apartments() {
    }

    static JsonObject brand(DataSet data, String brandId) {
        for (JsonElement element : data.object("apartments").getAsJsonArray("brands")) {
            if (brandId.equals(DataSet.text(element.getAsJsonObject(), "brand_id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject shop(DataSet data, String shopId) {
        for (JsonObject shop : shops(data)) {
            if (shopId.equals(DataSet.text(shop, "shop_id"))) {
                return shop;
            }
        }
        return null;
    }

    static List<JsonObject> shops(DataSet data) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement element : data.object("apartments").getAsJsonArray("shops")) {
            shops.add(element.getAsJsonObject());
        }
        return shops;
    }

    /** A brand's stores in a city (all brands with an empty id), the nearest to lat/lon first when given. */
    static List<JsonObject> shopsIn(DataSet data, String cityId, String brandId, Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : shops(data)) {
            if (cityId.equals(DataSet.text(shop, "city_id"))
                    && (brandId.isEmpty() || brandId.equals(DataSet.text(shop, "brand_id")))) {
                found.add(shop);
            }
        }
        double lat = request.doubleParam("lat", Double.NaN);
        double lon = request.doubleParam("lon", Double.NaN);
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            found.sort(Comparator.comparingDouble(shop -> Houses.metres(shop, lat, lon)));
        }
        return found;
    }

    /** The houses a store lets. */
    static List<JsonObject> housesOf(DataSet data, JsonObject shop) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonElement id : shop.getAsJsonArray("house_ids")) {
            JsonObject house = Houses.byId(data, id.getAsString());
            if (house != null) {
                houses.add(house);
            }
        }
        return houses;
    }

    /** A house as the stores' list rows show it. */
    static JsonObject row(JsonObject house, JsonObject shop) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"house_id", "house_title", "house_desc", "house_address_desc", "subdistrict_name"}) {
            row.addProperty(field, DataSet.text(house, field));
        }
        row.addProperty("month_rent", DataSet.text(house, "month_rent"));
        row.addProperty("house_main_image", Houses.photo(DataSet.text(house, "house_id"), 1));
        row.addProperty("house_image_desc", (int) DataSet.number(house, "photos") + "张图");
        row.addProperty("lan_co_id", DataSet.text(shop, "shop_id"));
        row.add("house_tags", house.getAsJsonArray("tags"));
        return row;
    }

    /** The quick filter labels, one list per hire way (all, whole, room, apartment). */
    static JsonObject quickLabels(DataSet data) {
        JsonObject result = new JsonObject();
        String[][] lists = {{"all", "0"}, {"whole", "1"}, {"single", "2"}, {"apartment", "3"}};
        for (String[] list : lists) {
            JsonArray labels = new JsonArray();
            for (JsonElement element : data.object("apartments").getAsJsonArray("quick_labels")) {
                JsonObject label = element.getAsJsonObject();
                if (label.getAsJsonArray("hire_ways").contains(new JsonPrimitive(list[1]))) {
                    label.remove("hire_ways");
                    labels.add(label);
                }
            }
            result.add(list[0], labels);
        }
        return result;
    }

    /** A store's page ({@code House/shop}): the store, its brand, its facilities and map. */
    static Object shopPage(DataSet data, Request request) throws ApiError {
        JsonObject shop = shop(data, request.param("id"));
        if (shop == null) {
            throw ApiError.refused("该门店不存在或已下线");
        }
        JsonObject brand = brand(data, DataSet.text(shop, "brand_id"));
        String id = DataSet.text(shop, "shop_id");
        JsonObject page = new JsonObject();
        page.addProperty("lan_co_id", id);
        page.addProperty("view_shop_id", id);
        page.addProperty("lan_co_name", DataSet.text(shop, "shop_name"));
        for (String field : new String[]{"shop_name", "lan_co_type", "phone_number", "address", "lat", "lon",
                "subway_desc", "is_tu_plus", "apt_need_order", "brand_id"}) {
            page.addProperty(field, DataSet.text(shop, field));
        }
        page.addProperty("sub_desc", DataSet.text(shop, "subway_desc"));
        page.addProperty("bg_url", "/img/shop/" + id + "/bg.png");
        page.addProperty("locationUrl", "/img/map/shop/" + id + ".png");
        page.addProperty("logo_url", DataSet.text(brand, "logo_url"));
        page.addProperty("brand_logo_url", DataSet.text(brand, "logo_url"));
        page.addProperty("brand_describe", DataSet.text(brand, "introduce"));
        page.addProperty("house_cnt", String.valueOf(housesOf(data, shop).size()));
        JsonArray facilities = new JsonArray();
        int n = 0;
        for (JsonElement name : shop.getAsJsonArray("facilities")) {
            JsonObject facility = new JsonObject();
            facility.addProperty("name", name.getAsString());
            facility.addProperty("icon", "/img/facility/" + (++n) + ".png");
            facilities.add(facility);
        }
        page.add("new_facilities", facilities);
        return page;
    }
}
