package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in for the app's server: the communities (subdistricts) of the data set, made
 * from their houses in {@code houses.json} and their own facts in {@code communities.json} (year
 * built, buildings, property, past trades, the questions asked about them), and the questions and
 * answers the users add (kept in {@link HouseRecords}, kind "questions").
 */
final class Communities {
    private Communities() {
    }

    /** The houses on offer in a community. */
    static List<JsonObject> houses(DataSet data, String id) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonElement element : data.array("houses")) {
            if (id.equals(DataSet.text(element.getAsJsonObject(), "subdistrict_id"))) {
                houses.add(element.getAsJsonObject());
            }
        }
        return houses;
    }

    /** A community's buildings that have houses on offer ({@code buildings.json}: number, position, houses' ids). */
    static List<JsonObject> buildings(DataSet data, String id) {
        JsonObject all = data.object("buildings");
        List<JsonObject> buildings = new ArrayList<>();
        if (all.has(id)) {
            for (JsonElement building : all.getAsJsonArray(id)) {
                buildings.add(building.getAsJsonObject());
            }
        }
        return buildings;
    }

    /** The houses on offer in one of a community's buildings, none when it has no such building. */
    static List<JsonObject> buildingHouses(DataSet data, String id, String buildingId) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject building : buildings(data, id)) {
            if (buildingId.equals(DataSet.text(building, "building_id"))) {
                for (JsonElement house : building.getAsJsonArray("houses")) {
                    houses.add(Houses.byId(data, house.getAsString()));
                }
            }
        }
        return houses;
    }

    /** A community's own facts, or null when the data set has no such community. */
    static JsonObject info(DataSet data, String id) {
        JsonObject all = data.object("communities");
        return all.has(id) ? all.getAsJsonObject(id) : null;
    }

    /** A community's name (from one of its houses), "" when unknown. */
    static String name(DataSet data, String id) {
        List<JsonObject> houses = houses(data, id);
        return houses.isEmpty() ? "" : DataSet.text(houses.get(0), "subdistrict_name");
    }

    /** The past trades of a community, newest first, each with its community's id and name. */
    static List<JsonObject> trades(DataSet data, String id) {
        List<JsonObject> trades = new ArrayList<>();
        JsonObject info = info(data, id);
        if (info != null) {
            for (JsonElement trade : info.getAsJsonArray("trades")) {
                JsonObject item = trade.getAsJsonObject();
                item.addProperty("subdistrict_id", id);
                item.addProperty("subdistrict_name", name(data, id));
                trades.add(item);
            }
        }
        return trades;
    }

    /** Price figures of some trades: [average, highest, lowest] rents, zeros when there are none. */
    static long[] rents(List<JsonObject> trades) {
        if (trades.isEmpty()) {
            return new long[]{0, 0, 0};
        }
        double sum = 0;
        double high = 0;
        double low = Double.MAX_VALUE;
        for (JsonObject trade : trades) {
            double rent = DataSet.number(trade, "rent");
            sum += rent;
            high = Math.max(high, rent);
            low = Math.min(low, rent);
        }
        return new long[]{Math.round(sum / trades.size()), Math.round(high), Math.round(low)};
    }

    /** The questions about a community (or all, for id null), newest first; the data set's own come in once. */
    static List<JsonObject> questions(DataSet data, HouseRecords records, String id) {
        synchronized (records) {
            if (records.list("questions").isEmpty() && !records.marked("seeded", "", "questions")) {
                records.mark("seeded", "", "questions", true);
                for (String community : data.object("communities").keySet()) {
                    for (JsonElement element : info(data, community).getAsJsonArray("questions")) {
                        JsonObject seed = element.getAsJsonObject();
                        JsonObject question = question(community, DataSet.text(seed, "user"), DataSet.text(seed, "content"),
                                DataSet.text(seed, "time"));
                        for (JsonElement answer : seed.getAsJsonArray("answers")) {
                            question.getAsJsonArray("answers").add(answer(DataSet.text(answer.getAsJsonObject(), "user"),
                                    DataSet.text(answer.getAsJsonObject(), "content"), DataSet.text(answer.getAsJsonObject(), "time"),
                                    new JsonArray()));
                        }
                        records.add("questions", "question_id", question);
                    }
                }
            }
        }
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject question : records.list("questions")) {
            if (id == null || id.equals(DataSet.text(question, "subdistrict_id"))) {
                questions.add(question);
            }
        }
        Collections.reverse(questions);
        return questions;
    }

    static JsonObject question(String community, String userId, String content, String time) {
        JsonObject question = new JsonObject();
        question.addProperty("subdistrict_id", community);
        question.addProperty("user_id", userId);
        question.addProperty("content", content);
        question.addProperty("time", time);
        question.add("answers", new JsonArray());
        return question;
    }

    static JsonObject answer(String userId, String content, String time, JsonArray images) {
        JsonObject answer = new JsonObject();
        answer.addProperty("user_id", userId);
        answer.addProperty("content", content);
        answer.addProperty("reply_time", time);
        answer.add("images", images);
        return answer;
    }

    /** An answer as the app shows it: with its author's nickname and picture. */
    static JsonObject shownAnswer(Accounts accounts, JsonObject answer) {
        JsonObject shown = answer.deepCopy();
        JsonObject user = accounts.byId(DataSet.text(answer, "user_id"));
        shown.addProperty("nick_name", user == null ? "" : DataSet.text(user, "nickname"));
        shown.addProperty("head_portrait", user == null ? "" : DataSet.text(user, "head_portrait"));
        return shown;
    }
}
