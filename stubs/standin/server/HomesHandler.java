package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/Homes/*}, the home page of the house
 * tab, the house-hunting demand shown on the wish-list tab, and the welfare tab's activities.
 */
final class HomesHandler extends Handler {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.of("Asia/Shanghai"));

    HomesHandler(DataSet data, Accounts accounts) {
        super("Homes", data, accounts);
        on("indexMain536", this::homePage);
        on("helpFindInfo", this::houseDemand);
        on("activityList", this::activities);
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
     * The logged-in user's house-hunting demand and how many houses of the city meet it; nothing
     * for a guest or a user with no demand.
     */
    private Object houseDemand(Request request) {
        JsonObject user = accounts.userOf(request);
        JsonObject result = new JsonObject();
        if (user == null || !user.has("house_demand")) {
            return result;
        }
        JsonObject demand = user.getAsJsonObject("house_demand");
        Map<String, String> filters = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : demand.entrySet()) {
            filters.put(field.getKey(), field.getValue().getAsString());
        }
        demand.addProperty("house_cnt", String.valueOf(Houses.matching(data, request.cityId(), filters).size()));
        result.add("sub_house", demand);
        return result;
    }

    /** The city's welfare banners and the activities running now, grouped as in the data. */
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
