package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: what the "mine" part of the app keeps per user
 * (wallet, bank cards, coupons, points, messages, real-name state, settings, complaints). It
 * starts from {@code data/mine.json} and then lives in this server's memory, so a withdrawal or a
 * redeemed coupon shows in the next answer.
 */
public final class MineData {
    private final DataSet data;
    private final Map<String, JsonObject> users = new HashMap<>();

    public MineData(DataSet data) {
        this.data = data;
    }

    /** The fixed part: page modules, shop, codes, channels, feedback types. */
    public JsonObject config() {
        return data.object("mine");
    }

    /** The user's own state (edited in place by the handlers); empty for a user the data lacks. */
    public synchronized JsonObject of(JsonObject user) {
        String userId = DataSet.text(user, "user_id");
        return users.computeIfAbsent(userId, id -> {
            JsonObject known = config().getAsJsonObject("users");
            return known.has(id) ? known.getAsJsonObject(id) : new JsonObject();
        });
    }

    /** The profile fields of a user that others may see (those of data/mine.json). */
    public static JsonObject publicProfile(DataSet data, String userId) {
        JsonObject users = data.object("mine").getAsJsonObject("users");
        JsonObject own = users.has(userId) ? users.getAsJsonObject(userId) : null;
        JsonObject profile = own != null && own.has("profile") ? own.getAsJsonObject("profile") : new JsonObject();
        JsonObject result = new JsonObject();
        for (String key : new String[]{"gender", "signature", "birthday", "hometown", "profession"}) {
            result.addProperty(key, DataSet.text(profile, key));
        }
        return result;
    }

    /** A list member of the user's state, added when missing. */
    public static JsonArray list(JsonObject state, String member) {
        if (!state.has(member) || !state.get(member).isJsonArray()) {
            state.add(member, new JsonArray());
        }
        return state.getAsJsonArray(member);
    }
}
