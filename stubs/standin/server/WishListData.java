package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: what the wish list keeps per user besides the saved
 * houses (those are in {@link Accounts}): the followed communities, business areas and subway
 * lines, the viewing trips and their ratings. It starts from {@code data/wishlist.json} and then
 * lives in this server's memory, so an unfollow, a house added to a trip or a rating shows in the
 * next answer. The agents (stewards) who lead the trips are there too.
 */
public final class WishListData {
    private final DataSet data;
    private final Map<String, JsonObject> users = new HashMap<>();
    private int nextTripId = 8001;

    public WishListData(DataSet data) {
        this.data = data;
    }

    /** The user's own state (edited in place by the handlers, under this object's lock). */
    public synchronized JsonObject of(JsonObject user) {
        return users.computeIfAbsent(DataSet.text(user, "user_id"), id -> {
            JsonObject known = data.object("wishlist").getAsJsonObject("users");
            return known.has(id) ? known.getAsJsonObject(id) : new JsonObject();
        });
    }

    /** A list member of the user's state, added when missing. */
    public static JsonArray list(JsonObject state, String member) {
        if (!state.has(member) || !state.get(member).isJsonArray()) {
            state.add(member, new JsonArray());
        }
        return state.getAsJsonArray(member);
    }

    /** Whether a list of ids holds the id. */
    public static boolean holds(JsonArray ids, String id) {
        for (JsonElement element : ids) {
            if (id.equals(element.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Adds or removes an id; false when nothing changed. */
    public static boolean set(JsonArray ids, String id, boolean on) {
        for (int i = 0; i < ids.size(); i++) {
            if (id.equals(ids.get(i).getAsString())) {
                if (!on) {
                    ids.remove(i);
                }
                return !on;
            }
        }
        if (on) {
            ids.add(id);
        }
        return on;
    }

    /** One of the user's trips, or null. */
    public static JsonObject trip(JsonObject state, String tripId) {
        for (JsonElement trip : list(state, "trips")) {
            if (tripId.equals(DataSet.text(trip.getAsJsonObject(), "trip_id"))) {
                return trip.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new trip of the user to see one house, led by the house's agent. */
    public synchronized JsonObject newTrip(JsonObject state, JsonObject house) {
        JsonObject trip = new JsonObject();
        trip.addProperty("trip_id", String.valueOf(nextTripId++));
        trip.addProperty("meet_time", "");
        trip.addProperty("meet_place", DataSet.text(house, "house_address_desc"));
        trip.addProperty("agency_user_id", DataSet.text(house, "agency_user_id"));
        trip.add("house_ids", new JsonArray());
        list(state, "trips").add(trip);
        return trip;
    }

    /** An agent of the data set, or null. */
    public JsonObject agent(String agencyUserId) {
        for (JsonElement agent : data.object("wishlist").getAsJsonArray("agents")) {
            if (agencyUserId.equals(DataSet.text(agent.getAsJsonObject(), "agency_user_id"))) {
                return agent.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rating labels of the agents, by star band. */
    public JsonObject evalLabels() {
        return data.object("wishlist").getAsJsonObject("eval_labels");
    }
}
