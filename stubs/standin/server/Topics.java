package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the roommate posts ("topics") of {@code findmate.json},
 * filtered the way the app's roommate lists ask (city, post type, area, subway station) and the
 * roommate profiles of its users.
 */
final class Topics {
    private Topics() {
    }

    /** The posts of one city that meet the request's filters, newest first. */
    static List<JsonObject> matching(DataSet data, String cityId, Map<String, String> filters) {
        List<String> types = list(filters.getOrDefault("type", filters.getOrDefault("find_mate_type", "")));
        List<String> areas = list(filters.getOrDefault("area_ids", ""));
        List<String> stations = list(filters.getOrDefault("subway_ids", ""));
        List<JsonObject> topics = new ArrayList<>();
        for (JsonElement element : data.object("findmate").getAsJsonArray("topics")) {
            JsonObject topic = element.getAsJsonObject();
            if (cityId.equals(DataSet.text(topic, "city_id"))
                    && (types.isEmpty() || types.contains(DataSet.text(topic, "type")))
                    && (areas.isEmpty() || areas.contains(DataSet.text(topic, "area_id")))
                    && (stations.isEmpty() || stations.stream().anyMatch(list(DataSet.text(topic, "subway_ids"))::contains))) {
                topics.add(topic);
            }
        }
        topics.sort(Comparator.comparing((JsonObject topic) -> DataSet.text(topic, "create_time")).reversed());
        return topics;
    }

    static JsonObject byId(DataSet data, String topicId) {
        for (JsonElement element : data.object("findmate").getAsJsonArray("topics")) {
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
        return info;
    }

    /** The roommate profile a user filled in, or an empty one. */
    static JsonObject profile(DataSet data, String userId) {
        JsonObject profiles = data.object("findmate").getAsJsonObject("profiles");
        return profiles.has(userId) ? profiles.getAsJsonObject(userId) : new JsonObject();
    }

    static JsonObject account(DataSet data, String userId) {
        for (JsonElement user : data.array("users")) {
            if (userId.equals(DataSet.text(user.getAsJsonObject(), "user_id"))) {
                return user.getAsJsonObject();
            }
        }
        return null;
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
