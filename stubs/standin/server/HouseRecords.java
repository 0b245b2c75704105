package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's server: what the house pages write and read back, kept in
 * memory while the server runs: company addresses by user, and lists of records by kind (questions,
 * viewings, orders, demands, published houses...), each record with an id of its own; marks
 * (likes, follows) as "user:item" pairs by kind.
 */
final class HouseRecords {
    private final Map<String, JsonObject> companies = new HashMap<>();
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, Set<String>> marks = new HashMap<>();
    private int lastId = 7000;

    /** The company address a user saved, else the one of the user's house demand (users.json), else null. */
    synchronized JsonObject company(JsonObject user) {
        JsonObject saved = companies.get(DataSet.text(user, "user_id"));
        JsonObject demand = user.has("house_demand") ? user.getAsJsonObject("house_demand") : null;
        if (saved == null && demand != null && !DataSet.text(demand, "company_address").isEmpty()) {
            saved = new JsonObject();
            for (String field : new String[]{"company_address", "company_lat", "company_lon"}) {
                saved.addProperty(field, DataSet.text(demand, field));
            }
        }
        return saved;
    }

    synchronized void setCompany(String userId, JsonObject company) {
        companies.put(userId, company);
    }

    /** The records of a kind, oldest first (a copy of the list; the records themselves are shared). */
    synchronized List<JsonObject> list(String kind) {
        return new ArrayList<>(lists.computeIfAbsent(kind, k -> new ArrayList<>()));
    }

    /** Keeps a record under a new id (given as {@code idMember}) and hands it back. */
    synchronized JsonObject add(String kind, String idMember, JsonObject record) {
        record.addProperty(idMember, String.valueOf(++lastId));
        lists.computeIfAbsent(kind, k -> new ArrayList<>()).add(record);
        return record;
    }

    /** The record of a kind whose {@code idMember} is {@code id}, or null. */
    synchronized JsonObject find(String kind, String idMember, String id) {
        for (JsonObject record : lists.getOrDefault(kind, new ArrayList<>())) {
            if (id.equals(DataSet.text(record, idMember))) {
                return record;
            }
        }
        return null;
    }

    /** Forgets a record. */
    synchronized void remove(String kind, JsonObject record) {
        lists.getOrDefault(kind, new ArrayList<>()).remove(record);
    }

    /** Sets or clears a user's mark on an item; false when nothing changed. */
    synchronized boolean mark(String kind, String userId, String item, boolean on) {
        Set<String> set = marks.computeIfAbsent(kind, k -> new HashSet<>());
        return on ? set.add(userId + ":" + item) : set.remove(userId + ":" + item);
    }

    synchronized boolean marked(String kind, String userId, String item) {
        return marks.getOrDefault(kind, new HashSet<>()).contains(userId + ":" + item);
    }

    /** How many users marked an item. */
    synchronized int marks(String kind, String item) {
        int count = 0;
        for (String mark : marks.getOrDefault(kind, new HashSet<>())) {
            if (mark.endsWith(":" + item)) {
                count++;
            }
        }
        return count;
    }
}
