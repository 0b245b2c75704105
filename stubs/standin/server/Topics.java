package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Part of the stand-in for the app's server: the roommate posts ("topics") of {@code findmate.json},
 * filtered the way the app's roommate lists ask (city, post type, area, subway station, search
 * words, rent range, way of letting), ordered by time or rent, and the roommate profiles of its
 * users. The server keeps its own copy of the file ({@link #store}): posts, comments, likes, views
 * and profiles written through the roommate endpoints show in the next answer.
 */
final class Topics {
    private static final Map<DataSet, JsonObject> STORES = new WeakHashMap<>();
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private Topics() {
    }

    /** The roommate data of this server: findmate.json at its start, then every write. */
    static JsonObject store(DataSet data) {
        synchronized (STORES) {
            return STORES.computeIfAbsent(data, set -> set.object("findmate"));
        }
    }

    /** An action that reads or writes the roommate data, one request at a time. */
    static Handler.Action locked(DataSet data, Handler.Action action) {
        JsonObject store = store(data);
        return request -> {
            synchronized (store) {
                return action.answer(request);
            }
        };
    }

    /** A list of the roommate data (comments, posts, views ...). */
    static JsonArray stored(DataSet data, String member) {
        return store(data).getAsJsonArray(member);
    }

    static String now() {
        return LocalDateTime.now().format(MINUTES);
    }

    /** The next free id of a list whose items carry numeric ids under {@code idMember}. */
    static String nextId(JsonArray items, String idMember) {
        long max = 0;
        for (JsonElement item : items) {
            max = Math.max(max, (long) DataSet.number(item.getAsJsonObject(), idMember));
        }
        return String.valueOf(max + 1);
    }

    /** Removes the items whose {@code member} is {@code value}. */
    static void removeWhere(JsonArray items, String member, String value) {
        for (Iterator<JsonElement> it = items.iterator(); it.hasNext(); ) {
            if (value.equals(DataSet.text(it.next().getAsJsonObject(), member))) {
                it.remove();
            }
        }
    }

    /**
     * The posts of one city that meet the request's filters (rent within start_price..end_price, an
     * empty end no bound; hire_way unless "0"), newest first or by rent as the order asks.
     */
    static List<JsonObject> matching(DataSet data, String cityId, Map<String, String> filters) {
        List<String> types = list(filters.getOrDefault("type", filters.getOrDefault("find_mate_type", "")));
        List<String> areas = list(filters.getOrDefault("area_ids", ""));
        List<String> stations = list(filters.getOrDefault("subway_ids", ""));
        String words = filters.getOrDefault("searchStr", "").trim();
        String from = filters.getOrDefault("start_price", "").trim();
        String to = filters.getOrDefault("end_price", "").trim();
        String hireWay = filters.getOrDefault("hire_way", "0");
        List<JsonObject> topics = new ArrayList<>();
        for (JsonElement element : stored(data, "topics")) {
            JsonObject topic = element.getAsJsonObject();
            if (cityId.equals(DataSet.text(topic, "city_id"))
                    && (types.isEmpty() || types.contains(DataSet.text(topic, "type")))
                    && (areas.isEmpty() || areas.contains(DataSet.text(topic, "area_id")))
                    && (stations.isEmpty() || stations.stream().anyMatch(list(DataSet.text(topic, "subway_ids"))::contains))
                    && (words.isEmpty() || mentions(topic, words))
                    && (from.isEmpty() || DataSet.number(topic, "rent_amount") >= Double.parseDouble(from))
                    && (to.isEmpty() || DataSet.number(topic, "rent_amount") <= Double.parseDouble(to))
                    && (hireWay.isEmpty() || "0".equals(hireWay) || hireWay.equals(DataSet.text(topic, "hire_way")))) {
                topics.add(topic);
            }
        }
        topics.sort(Comparator.comparing((JsonObject topic) -> DataSet.text(topic, "create_time")).reversed());
        // order "1": rent from low to high, "2": from high to low; others (0 default, 3 newest) by time
        String order = filters.getOrDefault("order", "");
        if ("1".equals(order) || "2".equals(order)) {
            Comparator<JsonObject> byRent = Comparator.comparingDouble(topic -> DataSet.number(topic, "rent_amount"));
            topics.sort("1".equals(order) ? byRent : byRent.reversed());
        }
        return topics;
    }

    /** Whether the post's title, description, address or district holds the words. */
    static boolean mentions(JsonObject topic, String words) {
        for (String member : new String[]{"title", "describe", "address_info", "area_info"}) {
            if (DataSet.text(topic, member).contains(words)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject byId(DataSet data, String topicId) {
        for (JsonElement element : stored(data, "topics")) {
            if (topicId.equals(DataSet.text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Page {@code P} (from 1) of {@code S} items. */
    static List<JsonObject> page(List<JsonObject> all, Request request) {
        int size = Math.max(1, request.intParam("S", 20));
        int from = (Math.max(1, request.intParam("P", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** A post as the list card of the new roommate pages ({@code TopicListResp.Item}). */
    static JsonObject card(DataSet data, JsonObject topic) {
        JsonObject card = topic.deepCopy();
        card.remove("is_rec");
        card.addProperty("type_name", typeName(DataSet.text(topic, "type")));
        card.add("user_info", userInfo(data, DataSet.text(topic, "user_id")));
        return card;
    }

    static JsonArray cards(DataSet data, List<JsonObject> topics) {
        JsonArray cards = new JsonArray();
        for (JsonObject topic : topics) {
            cards.add(card(data, topic));
        }
        return cards;
    }

    /** The poster as the roommate pages show them: name and picture of the account, the profile. */
    static JsonObject userInfo(DataSet data, String userId) {
        JsonObject info = profile(data, userId);
        JsonObject account = account(data, userId);
        info.addProperty("user_id", userId);
        if (DataSet.text(info, "nickname").isEmpty()) {
            info.addProperty("nickname", account == null ? "" : DataSet.text(account, "nickname"));
        }
        if (DataSet.text(info, "head_portrait").isEmpty()) {
            info.addProperty("head_portrait", account == null ? "" : DataSet.text(account, "head_portrait"));
        }
        JsonArray interests = new JsonArray();
        List<String> ids = list(DataSet.text(info, "interest_id"));
        for (JsonElement option : data.object("findmate").getAsJsonObject("options").getAsJsonArray("interest_id")) {
            if (ids.contains(DataSet.text(option.getAsJsonObject(), "id"))) {
                interests.add(DataSet.text(option.getAsJsonObject(), "text"));
            }
        }
        info.add("interest_text", interests);
        String birthday = DataSet.text(info, "birthday");
        info.addProperty("age", birthday.length() < 4 ? "" : String.valueOf(LocalDateTime.now().getYear() - Integer.parseInt(birthday.substring(0, 4))));
        return info;
    }

    /** The roommate profile a user filled in, or an empty one. */
    static JsonObject profile(DataSet data, String userId) {
        JsonObject store = store(data);
        synchronized (store) {
            JsonObject profiles = store.getAsJsonObject("profiles");
            return profiles.has(userId) ? profiles.getAsJsonObject(userId).deepCopy() : new JsonObject();
        }
    }

    static JsonObject account(DataSet data, String userId) {
        for (JsonElement user : data.array("users")) {
            if (userId.equals(DataSet.text(user.getAsJsonObject(), "user_id"))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The text of the option with this id ({@code {id, text}} items), or the fallback. */
    static String optionText(JsonArray options, String id, String fallback) {
        for (JsonElement option : options) {
            if (id.equals(DataSet.text(option.getAsJsonObject(), "id"))) {
                return DataSet.text(option.getAsJsonObject(), "text");
            }
        }
        return fallback;
    }

    static String typeName(String type) {
        switch (type) {
            case "1":
                return "找室友";
            case "2":
                return "求租";
            case "3":
                return "转租";
            default:
                return "";
        }
    }

    static List<String> list(String commaSeparated) {
        List<String> items = new ArrayList<>(Arrays.asList(commaSeparated.split(",")));
        items.removeIf(String::isEmpty);
        return items;
    }
}
