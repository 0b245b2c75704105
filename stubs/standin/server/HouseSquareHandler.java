package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/HouseSquare/*}, the renters' notes of
 * viewings in {@code square.json} (a house seen, its photos, what they thought): the notes of the
 * city (those that hold the search {@code keyword}), one note in full with the others after it,
 * liking a note ({@code type} 1) or taking the like back (2).
 */
final class HouseSquareHandler extends Handler {
    private final HouseRecords records;

    HouseSquareHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("HouseSquare", data, accounts);
        this.records = records;
        on("contentList", request -> {
            JsonObject result = new JsonObject();
            String keyword = request.param("keyword", "").trim();
            List<JsonObject> notes = notes(request, "");
            // a keyword: the notes whose words, house or community hold it
            notes.removeIf(note -> !keyword.isEmpty() && !(DataSet.text(note, "content").contains(keyword)
                    || DataSet.text(Houses.byId(data, DataSet.text(note, "house_id")), "house_title").contains(keyword)));
            result.add("data", cards(notes, request));
            result.addProperty("page", request.param("P", "1"));
            return result;
        });
        on("contentDetail", this::note);
        on("detailList", this::note);
        on("giveLike", this::like);
    }

    private List<JsonObject> notes(Request request, String except) {
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement element : data.array("square")) {
            JsonObject note = element.getAsJsonObject();
            if (request.cityId().equals(DataSet.text(Houses.byId(data, DataSet.text(note, "house_id")), "city_id"))
                    && !except.equals(DataSet.text(note, "id"))) {
                notes.add(note);
            }
        }
        notes.sort((a, b) -> DataSet.text(b, "time").compareTo(DataSet.text(a, "time")));
        return notes;
    }

    private JsonObject byId(String id) throws ApiError {
        for (JsonElement element : data.array("square")) {
            if (id.equals(DataSet.text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        throw ApiError.refused("内容已删除");
    }

    private JsonArray cards(List<JsonObject> notes, Request request) {
        JsonObject user = accounts.userOf(request);
        JsonArray cards = new JsonArray();
        for (JsonObject note : Topics.page(notes, request)) {
            JsonObject author = accounts.byId(DataSet.text(note, "user"));
            String id = DataSet.text(note, "id");
            JsonObject card = new JsonObject();
            card.addProperty("id", id);
            card.addProperty("content", DataSet.text(note, "content"));
            card.addProperty("cover_path", Houses.photo(DataSet.text(note, "house_id"), 1));
            card.addProperty("cover_type", "1");
            card.addProperty("image_ratio", "1.33");
            card.addProperty("nikename", DataSet.text(author, "nickname"));
            card.addProperty("head_portrait", DataSet.text(author, "head_portrait"));
            card.addProperty("click_num", String.valueOf(records.marks("square_likes", id)));
            card.addProperty("thumb_up", user != null && records.marked("square_likes", DataSet.text(user, "user_id"), id) ? "1" : "2");
            cards.add(card);
        }
        return cards;
    }

    /** A note in full (its author, words, the house's photos), the city's other notes after it. */
    private Object note(Request request) throws ApiError {
        JsonObject note = byId(request.param("id"));
        JsonObject author = accounts.byId(DataSet.text(note, "user"));
        JsonObject house = Houses.byId(data, DataSet.text(note, "house_id"));
        JsonArray images = new JsonArray();
        for (int n = 1; n <= DataSet.number(house, "photos"); n++) {
            images.add(Houses.photo(DataSet.text(house, "house_id"), n));
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("id", DataSet.text(note, "id"));
        detail.addProperty("agency_user_id", DataSet.text(house, "agency_user_id"));
        detail.addProperty("nikename", DataSet.text(author, "nickname"));
        detail.addProperty("head_portrait", DataSet.text(author, "head_portrait"));
        detail.addProperty("content", DataSet.text(note, "content"));
        detail.addProperty("content_time", DataSet.text(note, "time"));
        detail.add("image_list", images);
        detail.add("video_list", new JsonArray());
        JsonObject result = new JsonObject();
        result.addProperty("type", "1");
        result.add("detail", detail);
        JsonArray others = cards(notes(request, DataSet.text(note, "id")), request);
        result.add("list_data", others);
        result.add("data", others);
        return result;
    }

    private Object like(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject note = byId(request.param("id"));
        boolean on = !"2".equals(request.param("type"));
        if (!records.mark("square_likes", DataSet.text(user, "user_id"), DataSet.text(note, "id"), on)) {
            throw ApiError.refused(on ? "已经赞过了" : "还没有赞过");
        }
        return String.valueOf(records.marks("square_likes", DataSet.text(note, "id")));
    }
}
