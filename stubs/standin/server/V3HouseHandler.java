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
 * list (the user's saved houses), house reports and comments, the map's marks, the list filters' areas and
 * subway lines, and login by SMS code (with the captcha rule). Houses and cities are
 * those of the data set ({@code houses}, {@code cities}) in the v3 client's form; the rest is in
 * {@code v3.json}, one copy that the v3 handlers share (a monthly-pay application shows on the home
 * page and the viewing list). Its actions are named by their full path ({@code Controller/action}).
 */
final class V3HouseHandler extends Handler {

    private final JsonObject v3;

    V3HouseHandler(DataSet data, Accounts accounts, JsonObject v3, Handler.Action marks) {
        super("v3", data, accounts);
        this.v3 = v3;
        // the app's marks, at the places the v3 map gives its markers (it finds a tapped mark by its place as text)
        on("HouseMap/getLocation378", request -> {
            JsonObject result = (JsonObject) marks.answer(request);
            for (JsonElement mark : result.getAsJsonArray("marker_list")) {
                for (String member : new String[]{"lat", "lon"}) {
                    mark.getAsJsonObject().addProperty(member, String.valueOf(Double.parseDouble(DataSet.text(mark.getAsJsonObject(), member))));
                }
            }
            return result;
        });
        on("Index/getAreaList", request -> places(request, "districts"));
        on("Index/getSubwayList", request -> places(request, "subway_lines"));
        on("HouseReport/collectHouseComment", this::comment);
        on("Index/fail_back", this::captcha);
        on("Index/yanzheng", request -> {
            if (!accounts.captchas.pass(request.param("geetest_challenge"), request.param("geetest_validate"))) {
                throw ApiError.refused("fail");
            }
            // the login page asks for an SMS code only when the check's message reads success
            JsonObject passed = new JsonObject();
            passed.addProperty("msg", "success");
            return new V3Reply("", passed);
        });
        on("Index/getCurrentVersion", this::currentVersion);
        on("Homes/Indexmain", this::homePage);
        on("Homes/events", this::events);
        on("House/getList378", this::houseList);
        on("House/getHouseIdsList", this::houseIds);
        on("House/getApartmentHousesShows378", this::houseDetail);
        on("House/reportHouseProblem", this::report);
        on("Index/getVerifyCode", this::sendCode);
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
        result.addProperty("house_comment_label_type1", v3().getAsJsonObject("comment_labels").getAsJsonArray("1").toString());
        result.addProperty("house_comment_label_type2", v3().getAsJsonObject("comment_labels").getAsJsonArray("2").toString());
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
        item.addProperty("house_info_concat_two", DataSet.text(house, "house_desc"));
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

    /**
     * The city's areas (the city, its districts, their business areas) or its subway lines with their
     * stations, as the v3 filters keep them: each with its level (the top 1) and its city as area_id.
     */
    private Object places(Request request, String member) {
        JsonArray tree = Cities.tree(Cities.byId(data, request.cityId()), member);
        levels(tree, 1, request.cityId());
        return tree;
    }

    private static void levels(JsonArray nodes, int level, String cityId) {
        for (JsonElement node : nodes) {
            node.getAsJsonObject().addProperty("level", String.valueOf(level));
            node.getAsJsonObject().addProperty("area_id", cityId);
            if (node.getAsJsonObject().has("sub")) {
                levels(node.getAsJsonObject().getAsJsonArray("sub"), level + 1, cityId);
            }
        }
    }

    /**
     * A comment on a listed house by a logged-in user: labels of the version answer's
     * ({@code house_comment_label_ids}, comma-separated) and the words on either kind; kept by house.
     */
    private Object comment(Request request) throws ApiError {
        if (!request.has("user_id")) {
            throw ApiError.refused("请先登录");
        }
        if (Houses.byId(data, request.param("house_id")) == null) {
            throw ApiError.refused("房源不存在");
        }
        Set<String> known = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> kind : v3().getAsJsonObject("comment_labels").entrySet()) {
            kind.getValue().getAsJsonArray().forEach(label -> known.add(DataSet.text(label.getAsJsonObject(), "id")));
        }
        JsonArray labels = new JsonArray();
        for (String id : request.param("house_comment_label_ids").split(",")) {
            if (!id.isEmpty()) {
                if (!known.contains(id)) {
                    throw ApiError.refused("评论标签不存在");
                }
                labels.add(id);
            }
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("user_id", request.param("user_id"));
        comment.add("label_ids", labels);
        comment.addProperty("comment", request.param("house_comment_label_type1_memo"));
        comment.addProperty("feature", request.param("house_comment_label_type2_memo"));
        if (labels.size() == 0 && !request.has("house_comment_label_type1_memo") && !request.has("house_comment_label_type2_memo")) {
            throw ApiError.refused("您还没有添加任何评论哦~");
        }
        synchronized (v3) {
            JsonObject comments = v3.getAsJsonObject("house_comments");
            if (!comments.has(request.param("house_id"))) {
                comments.add(request.param("house_id"), new JsonArray());
            }
            comments.getAsJsonArray(request.param("house_id")).add(comment);
        }
        return "评论成功";
    }

    /**
     * An SMS code by the captcha rule: the third within ten minutes from a device answers code 100
     * (the client then shows its captcha) until the device passed it.
     */
    private Object sendCode(Request request) throws ApiError {
        if (!accounts.captchas.passed(request) && !accounts.captchas.ask(request).isEmpty()) {
            throw new ApiError(100, "请先完成安全验证");
        }
        String sent = accounts.sendCode(request.param("mobile"), 1);
        accounts.captchas.sent(request);
        return sent;
    }

    /**
     * The captcha the device ({@code device_id}) is to pass, as the captcha dialog asks for it: its
     * challenge (the captcha page's randstr) and gt, the site whose captcha page shows it (this server).
     */
    private Object captcha(Request request) throws ApiError {
        String page = accounts.captchas.ask(request);
        if (page.isEmpty()) {
            throw ApiError.refused("无需验证");
        }
        JsonObject beside = new JsonObject();
        beside.addProperty("success", 1);
        beside.addProperty("gt", request.origin());
        beside.addProperty("challenge", page.substring(page.lastIndexOf('/') + 1));
        return new V3Reply("", beside);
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
