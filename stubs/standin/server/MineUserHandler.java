package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: the {@code App401/User/*} (and {@code App400/User/*})
 * actions of the "mine" part: the user's system messages, the privacy switches, the profile fields
 * the profile screen saves (its avatar and tags too) and the tags a user can pick, and what a
 * complaint or a suggestion can be about.
 */
final class MineUserHandler extends Handler {
    private static final String[] SETTINGS = {"setting_message", "setting_recommend"};
    private static final String[] PROFILE = {"nickname", "gender", "signature", "birthday", "hometown_city_code", "profession",
            "tags", "custom_tags", "company_address", "company_lat", "company_lon"};
    private final MineData mine;

    MineUserHandler(DataSet data, Accounts accounts, MineData mine) {
        super("User", data, accounts);
        this.mine = mine;
        on("getMessageList", this::messages);
        on("personalSetting", this::setting);
        on("updateUserInfo", this::updateProfile);
        on("getFeedbackInfo", this::feedbackInfo);
        on("getUserTagList", this::tags);
    }

    /** The tags of data/mine.json by category, those the user has marked chosen, then his own ("自定义"). */
    private Object tags(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        List<String> chosen;
        String custom;
        synchronized (mine) {
            JsonObject profile = own.getAsJsonObject("profile");
            chosen = List.of(DataSet.text(profile, "tags").split(","));
            custom = DataSet.text(profile, "custom_tags");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : mine.config().getAsJsonArray("user_tags")) {
            JsonObject category = new JsonObject();
            category.addProperty("category", DataSet.text(e.getAsJsonObject(), "category"));
            JsonArray tags = new JsonArray();
            for (JsonElement name : e.getAsJsonObject().getAsJsonArray("tags")) {
                tags.add(tag(name.getAsString(), chosen.contains(name.getAsString())));
            }
            category.add("tags", tags);
            list.add(category);
        }
        JsonObject ownTags = new JsonObject();
        ownTags.addProperty("category", "自定义");
        JsonArray customTags = new JsonArray();
        for (String name : custom.split(",")) {
            if (!name.isEmpty()) {
                customTags.add(tag(name, true));
            }
        }
        ownTags.add("tags", customTags);
        list.add(ownTags);
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private static JsonObject tag(String name, boolean chosen) {
        JsonObject tag = new JsonObject();
        tag.addProperty("name", name);
        tag.addProperty("is_chosen", chosen ? "1" : "0");
        return tag;
    }

    /** What complaints (with their detail types) and suggestions can be about; a user without a lease can only suggest. */
    private Object feedbackInfo(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject result = new JsonObject();
        result.addProperty("able_launch", Accounts.listOf(user, "contracts").size() > 0 ? 1 : 0);
        result.add("feedback_dic", mine.config().get("feedback"));
        // the detail types of each complaint type, in the types' order
        JsonArray details = new JsonArray();
        for (JsonElement type : FeedbackHandler.types(mine, "complain")) {
            details.add(type.getAsJsonObject().get("item_list"));
        }
        result.add("feedback_detail_dic", details);
        result.addProperty("history", "0");
        return result;
    }

    /** Newest first. */
    private Object messages(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        JsonArray messages;
        synchronized (mine) {
            messages = MineData.list(own, "messages").deepCopy();
        }
        List<JsonElement> list = new ArrayList<>();
        messages.forEach(list::add);
        list.sort((a, b) -> DataSet.text(b.getAsJsonObject(), "create_time").compareTo(DataSet.text(a.getAsJsonObject(), "create_time")));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    /** A switch turned on ("1") or off ("2"); any other value is refused. */
    private Object setting(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        boolean changed = false;
        synchronized (mine) {
            for (String key : SETTINGS) {
                if (request.has(key)) {
                    String value = request.param(key);
                    if (!value.equals("1") && !value.equals("2")) {
                        throw ApiError.refused("设置失败");
                    }
                    own.addProperty(key, value);
                    changed = true;
                }
            }
        }
        if (!changed) {
            throw ApiError.refused("设置失败");
        }
        return "设置成功";
    }

    /**
     * Keeps the profile fields sent (a nickname of 1 to 8 characters, the tags, the
     * hometown by its city code, the real name of the credit page as {@code user_name}); an
     * avatar sent as {@code head_portrait_file} becomes the user's picture. The answer is the JSON
     * text the profile screen reads, with the new picture's address (no points are awarded here).
     */
    private Object updateProfile(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject own = mine.of(user);
        if (request.has("nickname") && (request.param("nickname").trim().isEmpty() || request.param("nickname").length() > 8)) {
            throw ApiError.refused("昵称为1-8个字");
        }
        Request.Upload avatar = request.uploads().get("head_portrait_file");
        if (avatar != null && avatar.bytes.length == 0) {
            throw ApiError.refused("头像上传失败");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("add_points", "0");
        synchronized (mine) {
            JsonObject profile = own.has("profile") ? own.getAsJsonObject("profile") : new JsonObject();
            for (String key : PROFILE) {
                if (request.has(key) || request.params().containsKey(key) && key.endsWith("tags")) {
                    profile.addProperty(key, request.param(key));
                }
            }
            if (request.has("hometown_city_code")) {
                profile.addProperty("hometown", cityName(request.param("hometown_city_code")));
            }
            if (request.has("user_name")) {
                own.addProperty("real_name", request.param("user_name").trim());
            }
            if (avatar != null) {
                int count = (int) DataSet.number(own, "avatars") + 1;
                own.addProperty("avatars", count);
                profile.addProperty("head_portrait", "/img/avatar/" + DataSet.text(user, "user_id") + "-" + count + ".jpg");
                answer.addProperty("head_portrait", request.origin() + DataSet.text(profile, "head_portrait"));
            }
            own.add("profile", profile);
        }
        return answer.toString();
    }

    /** The name of a city by the code the profile screen sends (Beijing's and Shanghai's fixed ones, else the data's). */
    private String cityName(String code) {
        if (code.equals("110100")) {
            return "北京市";
        }
        if (code.equals("310100")) {
            return "上海市";
        }
        for (JsonElement city : data.array("cities")) {
            if (DataSet.text(city.getAsJsonObject(), "city_code").equals(code)) {
                return DataSet.text(city.getAsJsonObject(), "city_name");
            }
        }
        return code;
    }
}
