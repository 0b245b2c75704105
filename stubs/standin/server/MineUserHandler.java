package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: the {@code App401/User/*} (and {@code App400/User/*})
 * actions of the "mine" part: the user's system messages, the privacy switches, the profile fields
 * the profile screen saves and what a complaint or a suggestion can be about.
 */
final class MineUserHandler extends Handler {
    private static final String[] SETTINGS = {"setting_message", "setting_recommend"};
    private static final String[] PROFILE = {"nickname", "gender", "signature", "birthday", "hometown_city_code", "profession"};
    private final MineData mine;

    MineUserHandler(DataSet data, Accounts accounts, MineData mine) {
        super("User", data, accounts);
        this.mine = mine;
        on("getMessageList", this::messages);
        on("personalSetting", this::setting);
        on("updateUserInfo", this::updateProfile);
        on("getFeedbackInfo", this::feedbackInfo);
    }

    /** What complaints and suggestions can be about; a user without a lease can only suggest. */
    private Object feedbackInfo(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject result = new JsonObject();
        result.addProperty("able_launch", Accounts.listOf(user, "contracts").size() > 0 ? 1 : 0);
        result.add("feedback_dic", mine.config().get("feedback"));
        result.add("feedback_detail_dic", new JsonArray());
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
     * Keeps the profile fields sent (a nickname of 1 to 8 characters); the answer is the JSON text
     * the profile screen reads (no points are awarded here).
     */
    private Object updateProfile(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        if (request.has("nickname") && (request.param("nickname").trim().isEmpty() || request.param("nickname").length() > 8)) {
            throw ApiError.refused("昵称为1-8个字");
        }
        synchronized (mine) {
            JsonObject profile = own.has("profile") ? own.getAsJsonObject("profile") : new JsonObject();
            for (String key : PROFILE) {
                if (request.has(key)) {
                    profile.addProperty(key, request.param(key));
                }
            }
            own.add("profile", profile);
        }
        return "{\"add_points\":\"0\"}";
    }
}
