package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Apartment/*}, the brand-apartment pages:
 * the brands of a city, a brand with its nearest store, a store's houses and those of its brand's
 * other stores, the certified ("rabbit plus") stores and the spring sale.
 */
final class ApartmentHandler extends Handler {

    ApartmentHandler(DataSet data, Accounts accounts) {
        super("Apartment", data, accounts);
        on("index", this::index);
        on("brandInfo", this::brandInfo);
        on("aptHouseList", this::storeHouses);
        on("getOtherShop", this::otherStores);
        on("tuPlusAptList", this::certifiedStores);
        on("getSpringsaleAptList", this::springSale);
    }

    /** The banner and the brands that have a store in the city. */
    private Object index(Request request) {
        JsonArray blocks = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject shop : Apartments.shopsIn(data, request.cityId(), "", request)) {
            String brandId = DataSet.text(shop, "brand_id");
            if (!seen.contains(brandId)) {
                seen.add(brandId);
                JsonObject brand = Apartments.brand(data, brandId);
                JsonObject block = new JsonObject();
                block.addProperty("brand_id", brandId);
                block.addProperty("brand_name", DataSet.text(brand, "brand_name"));
                block.addProperty("logo_url", DataSet.text(brand, "logo_url"));
                blocks.add(block);
            }
        }
        JsonObject result = new JsonObject();
        result.add("banner", data.object("apartments").get("banner"));
        result.add("block", blocks);
        return result;
    }

    /** The brand, and its store in the city nearest to the user (none when the city has none). */
    private Object brandInfo(Request request) throws ApiError {
        JsonObject brand = Apartments.brand(data, request.param("brand_id"));
        if (brand == null) {
            throw ApiError.refused("该品牌不存在");
        }
        JsonObject info = new JsonObject();
        for (String field : new String[]{"brand_name", "introduce", "logo_url", "image_url"}) {
            info.addProperty(field, DataSet.text(brand, field));
        }
        JsonObject result = new JsonObject();
        result.addProperty("brand_view_id", DataSet.text(brand, "brand_id"));
        result.add("info", info);
        result.add("news", brand.get("news"));
        List<JsonObject> shops = Apartments.shopsIn(data, request.cityId(), DataSet.text(brand, "brand_id"), request);
        if (!shops.isEmpty()) {
            JsonObject shop = shops.get(0);
            result.addProperty("lan_co_id", DataSet.text(shop, "shop_id"));
            result.addProperty("apt_name", DataSet.text(shop, "shop_name"));
            for (String field : new String[]{"address", "lat", "lon", "subway_desc"}) {
                result.addProperty(field, DataSet.text(shop, field));
            }
            result.addProperty("location_url", "/img/map/shop/" + DataSet.text(shop, "shop_id") + ".png");
        }
        return result;
    }

    /** One page ({@code P}/{@code S}, all when absent) of a store's houses. */
    private Object storeHouses(Request request) throws ApiError {
        JsonObject shop = Apartments.shop(data, request.param("lan_co_id"));
        if (shop == null || (request.has("brand_id") && !request.param("brand_id").equals(DataSet.text(shop, "brand_id")))) {
            throw ApiError.refused("该门店不存在或已下线");
        }
        List<JsonObject> houses = Apartments.housesOf(data, shop);
        int size = request.intParam("S", Math.max(1, houses.size()));
        int first = (Math.max(1, request.intParam("P", 1)) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = first; i < Math.min(houses.size(), first + size); i++) {
            rows.add(Apartments.row(houses.get(i), shop));
        }
        JsonObject result = new JsonObject();
        result.add("house_list", rows);
        result.addProperty("sensor_need_info", "");
        return result;
    }

    /** The houses of the brand's other stores in the city. */
    private Object otherStores(Request request) {
        JsonArray rows = new JsonArray();
        for (JsonObject shop : Apartments.shopsIn(data, request.cityId(), request.param("brand_id"), request)) {
            if (!DataSet.text(shop, "shop_id").equals(request.param("lan_co_id"))) {
                for (JsonObject house : Apartments.housesOf(data, shop)) {
                    rows.add(Apartments.row(house, shop));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("other_shop", rows);
        return result;
    }

    /** One page of the city's certified stores, nearest first, with their lowest rent. */
    private Object certifiedStores(Request request) {
        List<JsonObject> certified = new ArrayList<>();
        for (JsonObject shop : Apartments.shopsIn(data, request.cityId(), "", request)) {
            if ("1".equals(DataSet.text(shop, "is_tu_plus"))) {
                certified.add(shop);
            }
        }
        double lat = request.doubleParam("lat", Double.NaN);
        double lon = request.doubleParam("lon", Double.NaN);
        int size = Math.max(1, request.intParam("S", 10));
        int first = (Math.max(1, request.intParam("P", 1)) - 1) * size;
        JsonArray stores = new JsonArray();
        for (int i = first; i < Math.min(certified.size(), first + size); i++) {
            JsonObject shop = certified.get(i);
            List<JsonObject> houses = Apartments.housesOf(data, shop);
            double minRent = Double.MAX_VALUE;
            for (JsonObject house : houses) {
                minRent = Math.min(minRent, DataSet.number(house, "month_rent"));
            }
            JsonObject store = new JsonObject();
            store.addProperty("apt_name", DataSet.text(shop, "shop_name"));
            store.addProperty("co_id", Integer.parseInt(DataSet.text(shop, "shop_id")));
            store.addProperty("is_tu_plus", 1);
            store.addProperty("distance", Double.isNaN(lat) || Double.isNaN(lon) ? 0 : (int) Houses.metres(shop, lat, lon));
            store.addProperty("logo_url", DataSet.text(Apartments.brand(data, DataSet.text(shop, "brand_id")), "logo_url"));
            store.addProperty("main_photo", houses.isEmpty() ? "" : Houses.photo(DataSet.text(houses.get(0), "house_id"), 1));
            store.addProperty("min_price", houses.isEmpty() ? "" : String.valueOf((long) minRent));
            stores.add(store);
        }
        JsonObject result = new JsonObject();
        result.add("tu_plus", stores);
        result.addProperty("tu_plus_cnt", String.valueOf(certified.size()));
        return result;
    }

    /**
     * While the sale lasts: the time left ({@code days-hours-minutes}) and the city's houses on sale,
     * nearest first; after it, no houses.
     */
    private Object springSale(Request request) {
        JsonObject sale = data.object("apartments").getAsJsonObject("spring_sale");
        boolean current = DataSet.isCurrent(sale);
        long left = Math.max(0, DataSet.epochSeconds(DataSet.text(sale, "end")) - System.currentTimeMillis() / 1000);
        double lat = request.doubleParam("lat", Double.NaN);
        double lon = request.doubleParam("lon", Double.NaN);
        List<JsonObject> onSale = new ArrayList<>();
        for (JsonElement element : sale.getAsJsonArray("houses")) {
            JsonObject offer = element.getAsJsonObject();
            JsonObject house = Houses.byId(data, DataSet.text(offer, "house_id"));
            if (current && house != null && request.cityId().equals(DataSet.text(house, "city_id"))) {
                offer.add("house", house);
                onSale.add(offer);
            }
        }
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            onSale.sort((a, b) -> Double.compare(Houses.metres(a.getAsJsonObject("house"), lat, lon),
                    Houses.metres(b.getAsJsonObject("house"), lat, lon)));
        }
        JsonArray houses = new JsonArray();
        for (JsonObject offer : onSale) {
            JsonObject house = offer.getAsJsonObject("house");
            JsonObject shop = storeOf(DataSet.text(house, "house_id"));
            JsonObject row = new JsonObject();
            row.addProperty("house_id", DataSet.text(house, "house_id"));
            row.addProperty("apt_name", shop == null ? DataSet.text(house, "subdistrict_name") : DataSet.text(shop, "shop_name"));
            row.addProperty("lan_co_id", shop == null ? "" : DataSet.text(shop, "shop_id"));
            row.addProperty("area_name", DataSet.text(house, "house_address_desc"));
            row.addProperty("define_describe", DataSet.text(house, "house_desc"));
            row.addProperty("hire_way", DataSet.text(house, "hire_way"));
            row.addProperty("house_main_image", Houses.photo(DataSet.text(house, "house_id"), 1));
            row.addProperty("house_price", DataSet.text(offer, "sale_price"));
            row.addProperty("sale_info", DataSet.text(offer, "sale_info"));
            row.addProperty("activity_start_time", String.valueOf(DataSet.epochSeconds(DataSet.text(sale, "start"))));
            row.addProperty("activity_end_time", String.valueOf(DataSet.epochSeconds(DataSet.text(sale, "end"))));
            row.addProperty("distance", Double.isNaN(lat) || Double.isNaN(lon) ? "" : String.valueOf((int) Houses.metres(house, lat, lon)));
            houses.add(row);
        }
        JsonObject list = new JsonObject();
        list.add("house", houses);
        JsonObject result = new JsonObject();
        result.addProperty("down_time", current ? (left / 86400) + "-" + (left % 86400 / 3600) + "-" + (left % 3600 / 60) : "");
        result.addProperty("house_count", String.valueOf(houses.size()));
        result.add("house_list", list);
        return result;
    }

    private JsonObject storeOf(String houseId) {
        for (JsonObject shop : Apartments.shops(data)) {
            for (JsonElement id : shop.getAsJsonArray("house_ids")) {
                if (houseId.equals(id.getAsString())) {
                    return shop;
                }
            }
        }
        return null;
    }
}
