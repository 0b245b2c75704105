package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/Homes/*}, the home page of the house
 * tab, the house-hunting demand shown on the wish-list tab, and the welfare tab's activities (a
 * countdown's seconds left computed from its end).
 */
final class HomesHandler extends Handler {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.of("Asia/Shanghai"));

    private final HouseRecords records;

    HomesHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("Homes", data, accounts);
        this.records = records;
        on("indexMain536", this::homePage);
        on("helpFindInfo", this::houseDemand);
        on("activityList", this::activities);
        on("themeList528", this::themes);
    }

    /**
     * The city's home page: its banners, a row of entrances, and (where the city has houses) the
     * "hot areas" module that the app fills from {@code NewHouse/mainRecList}.
     */
    private Object homePage(Request request) {
        String cityId = request.cityId();
        JsonObject banners = data.forCity("banners", cityId).getAsJsonObject();
        JsonObject config = data.forCity("config", cityId).getAsJsonObject();
        JsonObject user = accounts.userOf(request);
        JsonArray modules = new JsonArray();
        JsonArray entrances = new JsonArray();
        for (JsonElement element : banners.getAsJsonArray("entrances")) {
            JsonObject entrance = element.getAsJsonObject();
            entrance.addProperty("module_type", "0");
            entrance.addProperty("show_type", "0");
            entrances.add(entrance);
        }
        modules.add(module("0", "", entrances));
        if (!Houses.inCity(data, cityId).isEmpty()) {
            modules.add(module("8", DataSet.text(config, "recommend_title"), new JsonArray()));
        }
        JsonObject result = new JsonObject();
        result.add("banners", banners.getAsJsonArray("home"));
        result.add("modules", modules);
        result.add("top_logo", new JsonArray());
        result.addProperty("is_blacklist", user == null ? "0" : DataSet.text(user, "is_blacklist"));
        result.addProperty("is_need_login", "0");
        JsonObject images = new JsonObject();
        images.addProperty("hot_rec_img", "/img/home/hot-rec.png");
        images.addProperty("map_head_img", "/img/home/map-head.png");
        result.add("default_img", images);
        return result;
    }

    /**
     * The themed collections of the city: one per feature its houses are tagged with (近地铁,
     * 精装修...), with how many houses have it and their lowest rent; a theme lists them by {@code tag}.
     */
    private Object themes(Request request) {
        Map<String, List<JsonObject>> byTag = new LinkedHashMap<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            for (JsonElement tag : house.getAsJsonArray("tags")) {
                byTag.computeIfAbsent(tag.getAsString(), name -> new java.util.ArrayList<>()).add(house);
            }
        }
        JsonArray themes = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> tag : byTag.entrySet()) {
            JsonObject param = new JsonObject();
            param.addProperty("key", "tag");
            param.addProperty("value", tag.getKey());
            JsonArray params = new JsonArray();
            params.add(param);
            long lowest = tag.getValue().stream().mapToLong(house -> Math.round(DataSet.number(house, "month_rent"))).min().orElse(0);
            JsonObject theme = new JsonObject();
            theme.addProperty("theme_id", String.valueOf(themes.size() + 1));
            theme.addProperty("title", tag.getKey() + "好房");
            theme.addProperty("name", tag.getKey());
            theme.addProperty("desc", tag.getValue().size() + "套房源 · " + lowest + "元起");
            theme.addProperty("num", String.valueOf(tag.getValue().size()));
            theme.addProperty("detail_image", Houses.photo(DataSet.text(tag.getValue().get(0), "house_id"), 1));
            // the themes page's card reads these
            theme.addProperty("apt_name", tag.getKey() + "好房");
            theme.addProperty("apt_img_url", Houses.photo(DataSet.text(tag.getValue().get(0), "house_id"), 1));
            theme.addProperty("detail_desc", tag.getValue().size() + "套房源 · " + lowest + "元起");
            theme.addProperty("icon_url", Houses.photo(DataSet.text(tag.getValue().get(0), "house_id"), 1));
            theme.addProperty("is_search_department", "0");
            theme.addProperty("jump_type", "1");
            theme.add("search_params", params);
            themes.add(theme);
        }
        JsonObject result = new JsonObject();
        result.add("theme_list", themes);
        return result;
    }

    /**
     * The logged-in user's house-hunting demand (the last one asked to help find, else the one of
     * users.json) and how many houses of the city meet it; for a guest or a user with no demand, its fields empty.
     */
    private Object houseDemand(Request request) {
        JsonObject user = accounts.userOf(request);
        JsonObject result = new JsonObject();
        JsonObject demand = user == null || !user.has("house_demand") ? null : user.getAsJsonObject("house_demand");
        for (JsonObject asked : records.list("demands")) {
            if (user != null && DataSet.text(asked, "user_id").equals(DataSet.text(user, "user_id"))) {
                demand = asked.deepCopy();
                demand.remove("user_id");
                demand.remove("demand_id");
                StringBuilder names = new StringBuilder();
                for (String id : Houses.ids(DataSet.text(asked, "area_ids") + "," + DataSet.text(asked, "subway_ids"))) {
                    names.append(names.length() == 0 ? "" : ",").append(Cities.nameOf(Cities.byId(data, request.cityId()), id));
                }
                demand.addProperty("area", names.toString());
            }
        }
        if (demand == null) {
            // no demand yet: the page's fields, empty
            demand = new JsonObject();
            for (String field : new String[]{"area_ids", "subway_ids", "start_price", "end_price", "area", "house_cnt",
                    "company_address", "company_lat", "company_lon", "hire_way"}) {
                demand.addProperty(field, "");
            }
            result.add("sub_house", demand);
            return result;
        }
        Map<String, String> filters = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : demand.entrySet()) {
            filters.put(field.getKey(), field.getValue().getAsString());
        }
        demand.addProperty("house_cnt", String.valueOf(Houses.matching(data, request.cityId(), filters).size()));
        result.add("sub_house", demand);
        return result;
    }

    /**
     * The city's welfare banners and the activities running now, grouped as in the data; an
     * activity with {@code left_desc_type} "1" counts down the seconds left until its end.
     */
    private Object activities(Request request) {
        String cityId = request.cityId();
        JsonArray groups = new JsonArray();
        for (JsonElement element : data.forCity("activities", cityId).getAsJsonArray()) {
            JsonObject group = element.getAsJsonObject();
            JsonArray running = new JsonArray();
            for (JsonElement item : group.getAsJsonArray("activity")) {
                JsonObject activity = item.getAsJsonObject();
                if (!DataSet.isCurrent(activity)) {
                    continue;
                }
                activity.addProperty("state", "进行中");
                activity.addProperty("stop_time", DAY.format(Instant.ofEpochSecond(DataSet.epochSeconds(DataSet.text(activity, "end")))) + " 截止");
                if ("1".equals(DataSet.text(activity, "left_desc_type"))) {
                    // a countdown: the seconds left until the end
                    activity.addProperty("left_desc", String.valueOf(DataSet.epochSeconds(DataSet.text(activity, "end")) - System.currentTimeMillis() / 1000));
                }
                activity.remove("start");
                activity.remove("end");
                running.add(activity);
            }
            if (running.size() > 0) {
                group.add("activity", running);
                groups.add(group);
            }
        }
        JsonObject result = new JsonObject();
        result.add("banner", data.forCity("banners", cityId).getAsJsonObject().getAsJsonArray("welfare"));
        result.add("list", groups);
        result.add("web_activity", new JsonArray());
        return result;
    }

    private static JsonObject module(String type, String title, JsonArray subModules) {
        JsonObject info = new JsonObject();
        info.addProperty("title", title);
        info.addProperty("module_type", type);
        JsonObject module = new JsonObject();
        module.addProperty("module_type", type);
        module.add("module_info", info);
        module.add("subModules", subModules);
        return module;
    }
}
