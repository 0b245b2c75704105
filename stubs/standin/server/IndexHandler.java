package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/Index/*}, what the launch asks (version
 * check, config, float banners, install attribution) and the city data and prompts of the home
 * page.
 */
final class IndexHandler extends Handler {

    IndexHandler(DataSet data, Accounts accounts) {
        super("Index", data, accounts);
        on("getCurrentVersion", this::currentVersion);
        on("indexConfig", this::indexConfig);
        on("floatBanner", this::floatBanner);
        on("getTrackInfoFromLink", this::trackInfoFromDevice);
        on("otherTrackInfo", this::trackInfoFromLink);
        on("huaweiTrack", request -> "");
        on("getSubwayAndAreaList", this::subwayAndAreaList);
        on("findHouseNewPageShow", this::findHousePrompt);
        on("getVerifyUrl", this::verifyUrl);
        on("mineAlertList", this::mineAlerts);
        on("notifyKFImPop", this::customerServiceNotice);
    }

    /**
     * The notice that a logged-in user has used the app five minutes today ({@code source} "1"),
     * for the customer service to offer its chat; the app reads only that it was taken: the user's
     * id, or the "log in again" answer for a guest.
     */
    private Object customerServiceNotice(Request request) throws ApiError {
        return DataSet.text(accounts.requireUser(request), "user_id");
    }

    /**
     * The prompts the "mine" tab shows a user when it opens: the city's alerts of mine.json whose
     * window lasts, less the real-name prompt for a user whose real name is verified.
     */
    private Object mineAlerts(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject mine = data.object("mine");
        JsonObject own = mine.getAsJsonObject("users").getAsJsonObject(DataSet.text(user, "user_id"));
        boolean verified = own != null && DataSet.number(own.getAsJsonObject("cert"), "is_auth") == 1;
        JsonObject alerts = mine.getAsJsonObject("alerts");
        JsonArray list = new JsonArray();
        for (JsonElement element : alerts.getAsJsonArray(alerts.has(request.cityId()) ? request.cityId() : "default")) {
            JsonObject alert = element.getAsJsonObject();
            if (DataSet.isCurrent(alert) && !("cert".equals(DataSet.text(alert, "unless")) && verified)) {
                alert.remove("unless");
                alert.remove("start");
                alert.remove("end");
                list.add(alert);
            }
        }
        JsonObject result = new JsonObject();
        result.add("alert_list", list);
        return result;
    }

    /**
     * The app's {@code v} against the latest version: "2" (update forced) below the oldest version
     * still served, "1" (update offered) below the latest, else "0". Also the city lists, the
     * city's area and subway data versions, and the splash ad while its time window lasts.
     */
    private Object currentVersion(Request request) {
        JsonObject latest = data.object("version");
        String version = request.version();
        String isKey = "0";
        if (!version.isEmpty()) {
            if (compareVersions(version, DataSet.text(latest, "min_version")) < 0) {
                isKey = "2";
            } else if (compareVersions(version, DataSet.text(latest, "version")) < 0) {
                isKey = "1";
            }
        }
        JsonObject city = Cities.byId(data, request.cityId());
        JsonObject user = accounts.userOf(request);
        JsonObject result = new JsonObject();
        result.addProperty("version", DataSet.text(latest, "version"));
        result.addProperty("is_key", isKey);
        result.addProperty("url", isKey.equals("0") ? "" : DataSet.text(latest, "url"));
        result.addProperty("tip", isKey.equals("0") ? "" : DataSet.text(latest, "tip"));
        result.addProperty("udid", request.param("udid", request.param("device_id")));
        result.add("hot_city_list", Cities.listed(data, "hot"));
        result.add("shop_city_list", Cities.listed(data, "shop"));
        result.addProperty("area_version", DataSet.text(city, "area_version"));
        result.addProperty("subway_version", DataSet.text(city, "subway_version"));
        result.addProperty("has_valid_contract", user == null ? "0" : DataSet.text(user, "has_valid_contract"));
        result.addProperty("one_click_login", (int) DataSet.number(latest, "one_click_login"));
        result.addProperty("give_oppo_gift", 0);
        result.addProperty("is_bombbox", "0");
        JsonObject ad = latest.getAsJsonObject("ad");
        if (ad != null && DataSet.isCurrent(window(ad))) {
            ad.addProperty("ad_start_time", String.valueOf(DataSet.epochSeconds(DataSet.text(ad, "ad_start_time"))));
            ad.addProperty("ad_end_time", String.valueOf(DataSet.epochSeconds(DataSet.text(ad, "ad_end_time"))));
            result.add("ad", ad);
            result.addProperty("show_open_ad", 1);
        } else {
            result.addProperty("show_open_ad", 0);
        }
        return result;
    }

    private Object indexConfig(Request request) {
        JsonObject config = data.forCity("config", request.cityId()).getAsJsonObject();
        JsonObject result = new JsonObject();
        result.add("tabbar_config", config.get("tabbar_config"));
        result.add("home_config", config.get("home_config"));
        return result;
    }

    /** The city's float banners, one per page (main, hope, welfare, my, live). */
    private Object floatBanner(Request request) {
        JsonObject floats = data.forCity("banners", request.cityId()).getAsJsonObject().getAsJsonObject("float");
        floats.addProperty("app_eval", "0");
        return floats;
    }

    /** Install attribution by device ids: the matching record's channel, "{}" for an unknown device. */
    private Object trackInfoFromDevice(Request request) {
        for (JsonElement element : data.array("tracks")) {
            JsonObject track = element.getAsJsonObject();
            for (String id : new String[]{"imei", "oaid", "androidid"}) {
                if (request.has(id) && request.param(id).equals(DataSet.text(track, id))) {
                    return channelOf(track);
                }
            }
        }
        return "{}";
    }

    /** Install attribution by the app store's track link. */
    private Object trackInfoFromLink(Request request) {
        for (JsonElement element : data.array("tracks")) {
            JsonObject track = element.getAsJsonObject();
            if (request.has("params") && request.param("params").equals(DataSet.text(track, "link"))) {
                return channelOf(track);
            }
        }
        return "{}";
    }

    /**
     * The city's districts (with business areas) and subway lines (with stations); a list the app
     * already holds in the current version comes back empty.
     */
    private Object subwayAndAreaList(Request request) {
        JsonObject city = Cities.byId(data, request.cityId());
        JsonObject result = new JsonObject();
        String areaVersion = DataSet.text(city, "area_version");
        String subwayVersion = DataSet.text(city, "subway_version");
        boolean areasCurrent = areaVersion.equals(request.param("area_version"));
        boolean subwaysCurrent = subwayVersion.equals(request.param("subway_version"));
        result.add("area_list", areasCurrent ? new JsonArray() : Cities.tree(city, "districts"));
        result.addProperty("area_version", areaVersion);
        result.add("subway_list", subwaysCurrent ? new JsonArray() : Cities.tree(city, "subway_lines"));
        result.addProperty("subway_version", subwayVersion);
        return result;
    }

    /**
     * Whether the home page asks the user to complete the house-hunting demand: only a logged-in
     * user whose demand lacks a workplace or a top rent is asked.
     */
    private Object findHousePrompt(Request request) {
        JsonObject user = accounts.userOf(request);
        JsonObject demand = user == null || !user.has("house_demand") ? null : user.getAsJsonObject("house_demand");
        boolean incomplete = demand != null
                && (DataSet.text(demand, "company_address").isEmpty() || DataSet.text(demand, "end_price").isEmpty());
        JsonObject result = new JsonObject();
        result.addProperty("need_pop", "0");
        result.addProperty("need_more_submit", incomplete ? "1" : "0");
        return result;
    }

    /** The captcha page the device must pass before its next code (Captchas), or "": the app then sends the code directly. */
    private Object verifyUrl(Request request) {
        JsonObject result = new JsonObject();
        result.addProperty("url", accounts.captchas.ask(request));
        return result;
    }

    private static String channelOf(JsonObject track) {
        JsonObject channel = new JsonObject();
        for (String field : new String[]{"hw_channel", "hw_taskid", "hw_subTaskId", "hw_shop"}) {
            channel.addProperty(field, DataSet.text(track, field));
        }
        return channel.toString();
    }

    private static JsonObject window(JsonObject ad) {
        JsonObject window = new JsonObject();
        window.addProperty("start", DataSet.text(ad, "ad_start_time"));
        window.addProperty("end", DataSet.text(ad, "ad_end_time"));
        return window;
    }

    /** Compares dotted versions by number: "7.4.10" is above "7.4.4". */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? leadingNumber(left[i]) : 0;
            int r = i < right.length ? leadingNumber(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }
}
