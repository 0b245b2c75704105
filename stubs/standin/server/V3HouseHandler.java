package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's server: what the v3 client (com.peldeza.*, signed requests)
 * asks when it starts and while it finds houses: the version check with its city list and the
 * lease tab's banners, the home page, the events, the house list, the hot apartments, the viewing
 * list (the user's saved houses) and house reports, and login by SMS code. Houses and cities are
 * those of the data set ({@code houses}, {@code cities}) in the v3 client's form; the rest is in
 * {@code v3.json}, one copy that the v3 handlers share (a monthly-pay application shows on the home
 * page and the viewing list). Its actions are named by their full path ({@code Controller/action}).
 */
final class V3HouseHandler extends Handler {

    private final JsonObject v3;

    V3HouseHandler(DataSet data, Accounts accounts, JsonObject v3) {
        super("v3", data, accounts);
        this.v3 = v3;
        on("Index/getCurrentVersion", this::currentVersion);
        on("Homes/Indexmain", this::homePage);
        on("Homes/events", this::events);
        on("House/getList378", this::houseList);
        on("House/getHouseIdsList", this::houseIds);
        on("House/getApartmentHousesShows378", this::houseDetail);
        on("House/reportHouseProblem", this::report);
        on("Index/getVerifyCode", request -> accounts.sendCode(request.param("mobile"), 1));
        on("Index/doLogin", this::login);
        on("Public/getHotApartmentList", this::hotApartments);
        on("Collect/houseMenuList", this::viewings);
        on("Collect/addHouseMenuList", request -> keepViewing(request, true));
        on("Collect/add", request -> keepViewing(request, true));
        on("Collect/delete", request -> keepViewing(request, false));
    }

    private JsonObject v3() {
        synchronized (v3) {
            return v3.deepCopy();
        }
    }

    /**
     * is_key "2" (forced) below the oldest version still served, "1" (offered) below the latest;
     * the default pictures, the cities, the IM service groups; and, while the client's session
     * ({@code ut}) is still that of the user it names, the token again (without it the client
     * forgets its user).
     */
    private Object currentVersion(Request request) {
        JsonObject version = v3().getAsJsonObject("version");
        String v = request.version();
        String isKey = "0";
        if (!v.isEmpty()) {
            if (IndexHandler.compareVersions(v, DataSet.text(version, "min_version")) < 0) {
                isKey = "2";
            } else if (IndexHandler.compareVersions(v, DataSet.text(version, "version")) < 0) {
                isKey = "1";
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("is_key", isKey);
        result.addProperty("url", DataSet.text(version, "url"));
        result.addProperty("tip", DataSet.text(version, "tip"));
        result.addProperty("default_big_image", DataSet.text(version, "default_big_image"));
        result.addProperty("default_small_image", DataSet.text(version, "default_small_image"));
        result.addProperty("use_H5", DataSet.text(version, "use_H5"));
        result.addProperty("share_coupon_url", DataSet.text(version, "share_coupon_url"));
        result.addProperty("city_list", cities().toString());
        result.addProperty("im_opr_gids", v3().getAsJsonArray("im_groups").toString());
        result.addProperty("banner_arr", banners().toString());
        JsonObject user = accounts.userOf(request);
        if (user != null && DataSet.text(user, "user_id").equals(request.param("user_id"))) {
            result.addProperty("ut", request.token());
        }
        return result;
    }

    private JsonArray cities() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.array("cities")) {
            JsonObject city = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("city_id", DataSet.text(city, "city_id"));
            item.addProperty("city_code", DataSet.text(city, "city_code"));
            item.addProperty("city_name", DataSet.text(city, "city_name").replaceAll("市$", ""));
            item.addProperty("zoom_level_one", 11);
            item.addProperty("zoom_level_two", 13);
            item.addProperty("zoom_level_three", 15);
            list.add(item);
        }
        return list;
    }

    /** The events as the lease tab's banners ({@code Banner}: title, picture, link). */
    private JsonArray banners() {
        JsonArray banners = new JsonArray();
        for (JsonElement element : v3().getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            JsonObject banner = new JsonObject();
            banner.addProperty("title", DataSet.text(event, "title"));
            banner.addProperty("image_url", DataSet.text(event, "image_url"));
            banner.addProperty("link_url", DataSet.text(event, "web_url"));
            banners.add(banner);
        }
        return banners;
    }

    /** The city's events as banners, its first houses as the guess list, the user's monthly-pay state. */
    private Object homePage(Request request) {
        JsonObject result = new JsonObject();
        result.add("banners", v3().getAsJsonArray("events").deepCopy());
        result.add("recomm_list", new JsonArray());
        JsonArray guess = new JsonArray();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            if (guess.size() < 3) {
                guess.add(house(house, request.param("user_id")));
            }
        }
        result.add("guess_list", guess);
        JsonObject apply = v3().getAsJsonObject("monthly_pay").getAsJsonObject(request.param("user_id"));
        result.addProperty("monthly_pay_apply_status", apply == null ? "0" : "1");
        result.addProperty("im_opr_gid", DataSet.text(v3().getAsJsonArray("im_groups").get(0).getAsJsonObject(), "id"));
        return result;
    }

    /** One page ({@code page}, 1-based) of {@code count} events. */
    private Object events(Request request) {
        JsonArray all = v3().getAsJsonArray("events");
        int count = Math.max(1, request.intParam("count", 10));
        int first = (Math.max(1, request.intParam("page", 1)) - 1) * count;
        JsonArray page = new JsonArray();
        for (int i = first; i < Math.min(all.size(), first + count); i++) {
            page.add(all.get(i).deepCopy());
        }
        JsonObject result = new JsonObject();
        result.add("events", page);
        return result;
    }

    /**
     * The houses of the city that meet the filters ({@code searchStr} is the keyword), page
     * {@code P} of {@code S}, in the v3 list's form.
     */
    private Object houseList(Request request) {
        Map<String, String> filters = new LinkedHashMap<>(request.params());
        filters.put("keyword", request.param("searchStr"));
        List<JsonObject> found = Houses.matching(data, request.cityId(), filters);
        int size = Math.max(1, request.intParam("S", 10));
        int first = (Math.max(1, request.intParam("P", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = first; i < Math.min(found.size(), first + size); i++) {
            page.add(house(found.get(i), request.param("user_id")));
        }
        return page;
    }

    /** The ids of a page of the same list (the detail pages through them). */
    private Object houseIds(Request request) {
        JsonArray ids = new JsonArray();
        for (JsonElement house : (JsonArray) houseList(request)) {
            ids.add(DataSet.text(house.getAsJsonObject(), "house_id"));
        }
        return ids;
    }

    /**
     * A house's page ({@code House_Detail}): its rooms, rent, place and subway, photos,
     * facilities, fees and the agent to contact; whether the user keeps it and has applied to pay
     * it monthly.
     */
    private Object houseDetail(Request request) throws ApiError {
        JsonObject house = Houses.byId(data, request.param("house_id"));
        if (house == null) {
            throw ApiError.refused("房源不存在或已下架");
        }
        String id = DataSet.text(house, "house_id");
        JsonObject city = Cities.byId(data, DataSet.text(house, "city_id"));
        JsonObject agent = agent(DataSet.text(house, "agency_user_id"));
        JsonObject apply = v3().getAsJsonObject("monthly_pay").getAsJsonObject(request.param("user_id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("house_id", id);
        detail.addProperty("house_title", DataSet.text(house, "house_title"));
        detail.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
        detail.addProperty("hire_way", DataSet.text(house, "hire_way"));
        detail.addProperty("room_type_name", new String[]{"", "整租", "合租", "公寓"}[Integer.parseInt(DataSet.text(house, "hire_way"))]);
        String[] rooms = DataSet.text(house, "house_desc").split("·");
        for (int i = 0; i < rooms.length && i < 3; i++) {
            detail.addProperty("room_detail_" + new String[]{"one", "two", "three"}[i], rooms[i]);
        }
        detail.addProperty("floor_area", DataSet.text(house, "area"));
        detail.addProperty("month_rent", String.valueOf((long) DataSet.number(house, "month_rent")));
        detail.addProperty("area_name", DataSet.text(house, "house_address_desc"));
        detail.addProperty("subdistrict_address", DataSet.text(house, "subdistrict_name"));
        detail.addProperty("lonNew", DataSet.text(house, "lon"));
        detail.addProperty("latNew", DataSet.text(house, "lat"));
        JsonArray subways = new JsonArray();
        String station = DataSet.text(house, "station_id");
        if (!Cities.nameOf(city, station).isEmpty()) {
            subways.add(Cities.nameOf(city, Cities.lineOf(city, station)) + " " + Cities.nameOf(city, station));
        }
        detail.add("subways", subways);
        JsonArray photos = new JsonArray();
        for (int n = 1; n <= (int) DataSet.number(house, "photos"); n++) {
            JsonObject photo = new JsonObject();
            photo.addProperty("photo_id", id + "-" + n);
            photo.addProperty("photo_url", Houses.photo(id, n));
            photo.addProperty("m_photo_url", Houses.photo(id, n));
            photo.addProperty("type", "1");
            photo.addProperty("cagegory_name", "实拍");
            photos.add(photo);
        }
        detail.add("house_photo_list", photos);
        detail.addProperty("house_image_from", "2");
        detail.add("facilities_special", house.has("facilities") ? house.getAsJsonArray("facilities") : new JsonArray());
        detail.add("facilities_common", new JsonArray());
        JsonArray fees = new JsonArray();
        if (house.has("fees")) {
            for (JsonElement element : house.getAsJsonArray("fees")) {
                JsonObject fee = new JsonObject();
                fee.addProperty("title", element.getAsJsonArray().get(0).getAsString());
                fee.addProperty("value", element.getAsJsonArray().get(1).getAsString() + element.getAsJsonArray().get(2).getAsString());
                fees.add(fee);
            }
        }
        detail.add("extra_cost_list", fees);
        detail.addProperty("house_desc_title", "房源描述");
        detail.addProperty("house_desc", DataSet.text(house, "house_title") + "，" + DataSet.text(house, "house_desc"));
        detail.addProperty("is_monthly_pay", DataSet.text(house, "is_monthly_pay"));
        detail.addProperty("monthly_pay_apply_status", apply != null && id.equals(DataSet.text(apply, "house_id")) ? "1" : "0");
        detail.addProperty("lanlord_authened", "1");
        detail.addProperty("deposit_back", "0");
        detail.addProperty("no_renter_commission", "0");
        detail.addProperty("has_blt_mng", "0");
        detail.addProperty("co_auth_level", "0");
        detail.addProperty("connect_desc", "联系" + DataSet.text(agent, "name"));
        detail.addProperty("lan_user_id", DataSet.text(house, "agency_user_id"));
        detail.addProperty("lan_mobile", DataSet.text(agent, "mobile"));
        detail.addProperty("is_collect", accounts.savedHouses(request.param("user_id")).contains(id) ? "1" : "0");
        detail.addProperty("im_opr_gid", DataSet.text(v3().getAsJsonArray("im_groups").get(0).getAsJsonObject(), "id"));
        return detail;
    }

    private JsonObject house(JsonObject house, String userId) {
        String id = DataSet.text(house, "house_id");
        JsonObject item = new JsonObject();
        item.addProperty("house_id", id);
        item.addProperty("house_title", DataSet.text(house, "house_title"));
        item.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
        item.addProperty("month_rent", String.valueOf((long) DataSet.number(house, "month_rent")));
        item.addProperty("house_main_image", Houses.photo(id, 1));
        item.addProperty("area_name", DataSet.text(house, "house_address_desc"));
        item.addProperty("house_info_concat", DataSet.text(house, "house_desc"));
        item.addProperty("publish_date", DataSet.text(house, "listed_on"));
        item.addProperty("is_monthly_pay", DataSet.text(house, "is_monthly_pay"));
        item.addProperty("is_charter", "0");
        item.addProperty("no_renter_commission", "0");
        item.addProperty("is_collect", accounts.savedHouses(userId).contains(id) ? "1" : "0");
        return item;
    }

    /** A report names a house that is listed and at least one problem. */
    private Object report(Request request) throws ApiError {
        if (Houses.byId(data, request.param("house_id")) == null) {
            throw ApiError.refused("房源不存在");
        }
        for (String problem : new String[]{"house_info_error", "is_rent_out", "landlord_error", "others", "memo"}) {
            if (request.has(problem) && !"0".equals(request.param(problem))) {
                return "";
            }
        }
        throw ApiError.refused("请选择房源存在的问题");
    }

    /**
     * The apartments in demand in the city: the communities of the houses its apartment stores
     * let, each once ({@code name}); a name searched finds those houses.
     */
    private Object hotApartments(Request request) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject shop : Apartments.shopsIn(data, request.cityId(), "", request)) {
            for (JsonObject house : Apartments.housesOf(data, shop)) {
                names.add(DataSet.text(house, "subdistrict_name"));
            }
        }
        JsonArray list = new JsonArray();
        for (String name : names) {
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            list.add(item);
        }
        return list;
    }

    /**
     * The viewing list (约看清单): the houses the user keeps (the saved houses), newest first, one
     * row a house with the agent who shows it ({@code DetailListAdapterGroupItem}); a house is "1"
     * in monthly_pay_apply_status when the user's monthly-pay application names it.
     */
    private Object viewings(Request request) throws ApiError {
        if (!request.has("user_id")) {
            throw ApiError.refused("请先登录");
        }
        JsonObject apply = v3().getAsJsonObject("monthly_pay").getAsJsonObject(request.param("user_id"));
        JsonArray rows = new JsonArray();
        for (String id : accounts.savedHouses(request.param("user_id"))) {
            JsonObject house = Houses.byId(data, id);
            if (house == null) {
                continue;
            }
            JsonObject agent = agent(DataSet.text(house, "agency_user_id"));
            JsonObject row = new JsonObject();
            row.addProperty("connect_name", DataSet.text(agent, "name"));
            row.addProperty("mobile", DataSet.text(agent, "mobile"));
            row.addProperty("head_portrait", DataSet.text(agent, "head_portrait"));
            row.addProperty("service_type", "1");
            row.addProperty("is_contract", "0");
            JsonObject item = new JsonObject();
            item.addProperty("house_id", id);
            item.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
            item.addProperty("house_main_image", Houses.photo(id, 1));
            item.addProperty("subdistrict_address", DataSet.text(house, "house_address_desc"));
            item.addProperty("house_info_concat", DataSet.text(house, "house_desc"));
            item.addProperty("month_rent", String.valueOf((long) DataSet.number(house, "month_rent")));
            item.addProperty("bedroom", DataSet.text(house, "house_desc").replaceAll("室.*", ""));
            item.addProperty("lon", DataSet.text(house, "lon"));
            item.addProperty("lat", DataSet.text(house, "lat"));
            item.addProperty("monthly_pay_apply_status", apply != null && id.equals(DataSet.text(apply, "house_id")) ? "1" : "0");
            item.addProperty("is_sublet_house", "0");
            item.addProperty("lan_user_id", DataSet.text(house, "agency_user_id"));
            JsonArray houses = new JsonArray();
            houses.add(item);
            row.add("houses", houses);
            rows.add(row);
        }
        return rows;
    }

    private JsonObject agent(String agencyUserId) {
        for (JsonElement agent : data.object("wishlist").getAsJsonArray("agents")) {
            if (agencyUserId.equals(DataSet.text(agent.getAsJsonObject(), "agency_user_id"))) {
                return agent.getAsJsonObject();
            }
        }
        return null;
    }

    /** Puts a listed house on the viewing list, or takes houses off it ({@code house_id}, comma-separated). */
    private Object keepViewing(Request request, boolean add) throws ApiError {
        String userId = request.param("user_id");
        if (userId.isEmpty()) {
            throw ApiError.refused("请先登录");
        }
        if (add) {
            if (Houses.byId(data, request.param("house_id")) == null) {
                throw ApiError.refused("房源不存在");
            }
            if (!accounts.setSaved(userId, request.param("house_id"), true)) {
                throw ApiError.refused("该房源已在清单中");
            }
            return "已加入清单";
        }
        boolean removed = false;
        for (String id : Houses.ids(request.param("house_id"))) {
            removed |= accounts.setSaved(userId, id, false);
        }
        if (!removed) {
            throw ApiError.refused("该房源不在清单中");
        }
        return "删除成功";
    }

    /** Login by the SMS code; the v3 client keeps the user id, the token and the lease state. */
    private Object login(Request request) throws ApiError {
        Accounts.Login login = accounts.loginByCode(request.param("mobile"), request.param("verify_code"));
        JsonObject result = new JsonObject();
        result.addProperty("user_id", DataSet.text(login.entity, "user_id"));
        result.addProperty("ut", DataSet.text(login.entity, "ut"));
        result.addProperty("contract_status", DataSet.text(login.entity, "contract_status"));
        return result;
    }
}
