package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/Subdistrict/hotSubdistrict}, the communities of
 * the city with houses on offer, nearest to the given place first, with their houses' count and rents.
 */
final class HotSubdistrictHandler extends Handler {

    HotSubdistrictHandler(DataSet data, Accounts accounts) {
        super("Subdistrict", data, accounts);
        on("hotSubdistrict", this::hotCommunities);
        on("specialAnswerList", this::specialAnswers);
    }

    private Object hotCommunities(Request request) {
        double lat = Double.parseDouble(request.param("lat", "0").isEmpty() ? "0" : request.param("lat", "0"));
        double lon = Double.parseDouble(request.param("lon", "0").isEmpty() ? "0" : request.param("lon", "0"));
        Map<String, List<JsonObject>> byCommunity = new LinkedHashMap<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            byCommunity.computeIfAbsent(DataSet.text(house, "subdistrict_id"), id -> new ArrayList<>()).add(house);
        }
        List<List<JsonObject>> communities = new ArrayList<>(byCommunity.values());
        communities.sort((a, b) -> Double.compare(Houses.metres(a.get(0), lat, lon), Houses.metres(b.get(0), lat, lon)));
        JsonArray list = new JsonArray();
        for (List<JsonObject> houses : communities) {
            JsonObject first = houses.get(0);
            long low = Long.MAX_VALUE;
            long high = 0;
            for (JsonObject house : houses) {
                low = Math.min(low, Math.round(DataSet.number(house, "month_rent")));
                high = Math.max(high, Math.round(DataSet.number(house, "month_rent")));
            }
            JsonObject community = new JsonObject();
            community.addProperty("subdistrict_id", DataSet.text(first, "subdistrict_id"));
            community.addProperty("subdistrict_name", DataSet.text(first, "subdistrict_name"));
            community.addProperty("house_area", DataSet.text(first, "house_address_desc"));
            community.addProperty("house_num", String.valueOf(houses.size()));
            community.addProperty("main_pic", Houses.photo(DataSet.text(first, "house_id"), 1));
            community.addProperty("price_range", low + "-" + high);
            community.addProperty("distance", Math.round(Houses.metres(first, lat, lon)) + "m");
            list.add(community);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /**
     * A community's special reviews ({@code subdistrict_id}), newest first, a page of them ({@code P}
     * from 1, {@code S} a page), each with its renter's nickname and picture and its titled parts.
     */
    private Object specialAnswers(Request request) {
        String community = request.param("subdistrict_id", "");
        List<JsonObject> reviews = reviews(data, community);
        int size = Math.max(1, request.intParam("S", 10));
        int from = Math.max(0, request.intParam("P", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (JsonObject review : reviews.subList(Math.min(from, reviews.size()), Math.min(from + size, reviews.size()))) {
            JsonObject renter = accounts.byId(DataSet.text(review, "user"));
            JsonObject user = new JsonObject();
            user.addProperty("head_portrait", DataSet.text(renter, "head_portrait"));
            user.addProperty("nick_name", DataSet.text(renter, "nickname"));
            user.addProperty("reply_time", DataSet.text(review, "time"));
            JsonObject item = new JsonObject();
            item.addProperty("answer_type", "2");
            item.addProperty("answer_date", DataSet.text(review, "time"));
            item.add("user", user);
            item.add("answer", review.getAsJsonArray("answers").deepCopy());
            item.add("image", new JsonArray());
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total_num", String.valueOf(reviews.size()));
        result.addProperty("subdistrict_name", Communities.name(data, community));
        return result;
    }

    /** The special reviews renters wrote of a community ({@code communities.json}), newest first; none for an unknown one. */
    static List<JsonObject> reviews(DataSet data, String community) {
        List<JsonObject> reviews = new ArrayList<>();
        JsonObject info = Communities.info(data, community);
        if (info != null && info.has("special_reviews")) {
            for (JsonElement review : info.getAsJsonArray("special_reviews")) {
                reviews.add(review.getAsJsonObject());
            }
        }
        reviews.sort((a, b) -> DataSet.text(b, "time").compareTo(DataSet.text(a, "time")));
        return reviews;
    }
}
