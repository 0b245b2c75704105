package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        return ofId(DataSet.text(user, "user_id"));
    }

    private synchronized JsonObject ofId(String userId) {
        return users.computeIfAbsent(userId, id -> {
            JsonObject known = config().getAsJsonObject("users");
            return known.has(id) ? known.getAsJsonObject(id) : new JsonObject();
        });
    }

    /** Every user's state by user id: the data's users and those who have come since. */
    public synchronized Map<String, JsonObject> all() {
        for (String id : config().getAsJsonObject("users").keySet()) {
            ofId(id);
        }
        return new HashMap<>(users);
    }

    /** The profile fields of a user that others may see, as he last saved them. */
    public synchronized JsonObject publicProfile(String userId) {
        JsonObject own = ofId(userId);
        JsonObject profile = own.has("profile") ? own.getAsJsonObject("profile") : new JsonObject();
        JsonObject result = new JsonObject();
        for (String key : new String[]{"gender", "signature", "birthday", "hometown", "profession", "tags", "custom_tags"}) {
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

    /** The user's default bank card, or null when he has none. */
    public static JsonObject defaultCard(JsonObject state) {
        for (JsonElement card : list(state, "bank_cards")) {
            if ("1".equals(DataSet.text(card.getAsJsonObject(), "is_default"))) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds to the user's points (less when negative) and records it first in his points flow. */
    public static void addPoints(JsonObject own, int change, String title, String desc) {
        own.addProperty("points", (int) DataSet.number(own, "points") + change);
        JsonObject flow = new JsonObject();
        flow.addProperty("type", change < 0 ? "2" : "1");
        flow.addProperty("date", java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).toString());
        flow.addProperty("title", title);
        flow.addProperty("desc", desc);
        flow.addProperty("amount", (change < 0 ? "" : "+") + change);
        JsonArray flows = new JsonArray();
        flows.add(flow);
        flows.addAll(list(own, "point_flow"));
        own.add("point_flow", flows);
    }
}
