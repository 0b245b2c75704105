package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/FindRoommate/*}, the roommate list of
 * the home tab in cities without houses (the older card, {@code MateListBean}).
 */
final class FindRoommateHandler extends Handler {

    FindRoommateHandler(DataSet data, Accounts accounts) {
        super("FindRoommate", data, accounts);
        on("getList", this::list);
    }

    /** A page of the city's posts of the asked types (type "1,3" offers rooms, "2" looks for one). */
    private Object list(Request request) {
        List<JsonObject> page = Topics.page(Topics.matching(data, request.cityId(), request.params()), request);
        JsonArray list = new JsonArray();
        for (JsonObject topic : page) {
            JsonObject user = Topics.userInfo(data, DataSet.text(topic, "user_id"));
            JsonObject mate = new JsonObject();
            mate.addProperty("topic_id", DataSet.text(topic, "id"));
            mate.addProperty("user_id", DataSet.text(topic, "user_id"));
            mate.addProperty("type", DataSet.text(topic, "type"));
            mate.addProperty("name", DataSet.text(user, "nickname"));
            mate.addProperty("head_portrait", DataSet.text(user, "head_portrait"));
            mate.addProperty("gender", DataSet.text(user, "gender"));
            mate.addProperty("rent_amount", DataSet.text(topic, "rent_amount"));
            mate.addProperty("describe", DataSet.text(topic, "title"));
            mate.addProperty("address", DataSet.text(topic, "address_info"));
            mate.addProperty("lat", DataSet.text(topic, "lat"));
            mate.addProperty("lon", DataSet.text(topic, "lon"));
            mate.addProperty("create_time", DataSet.text(topic, "create_time"));
            JsonArray photos = topic.getAsJsonArray("photo");
            for (int i = 0; i < Math.min(3, photos.size()); i++) {
                mate.addProperty("photo" + (i + 1), photos.get(i).getAsString());
            }
            list.add(mate);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("last_update_time", page.isEmpty() ? "" : DataSet.text(page.get(page.size() - 1), "create_time"));
        result.addProperty("tpoic_list_record_view_id", request.cityId() + "-" + request.intParam("P", 1));
        return result;
    }
}
