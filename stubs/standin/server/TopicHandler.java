package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Topic/*}, the roommate pages: their home
 * (the profile options and whether the user still has to fill in a profile), the post list with
 * its recommended posts, the banners, a post's detail, the user's own posts and profile.
 */
final class TopicHandler extends Handler {

    TopicHandler(DataSet data, Accounts accounts) {
        super("Topic", data, accounts);
        on("homePage", this::homePage);
        on("topicList", this::topicList);
        on("bannerList", this::bannerList);
        on("topicDetail", this::topicDetail);
        on("myTopicList", this::myTopicList);
        on("userInfo", this::userInfo);
    }

    /** user_info_popup: "1" asks a logged-in user without a profile to fill one in, "0" not; "" for a guest. */
    private Object homePage(Request request) {
        JsonObject result = data.object("findmate").getAsJsonObject("options");
        JsonObject user = accounts.userOf(request);
        if (user == null) {
            result.addProperty("user_info_popup", "");
            return result;
        }
        String userId = DataSet.text(user, "user_id");
        boolean hasProfile = Topics.profile(data, userId).size() > 0;
        result.add("user_info", hasProfile ? Topics.userInfo(data, userId) : null);
        result.addProperty("user_info_popup", hasProfile ? "0" : "1");
        return result;
    }

    /** A page of the city's posts; the first page also brings the recommended ones (rec_list). */
    private Object topicList(Request request) {
        List<JsonObject> all = Topics.matching(data, request.cityId(), request.params());
        JsonObject result = new JsonObject();
        result.add("list", Topics.cards(data, Topics.page(all, request)));
        List<JsonObject> recommended = new ArrayList<>();
        if (request.intParam("P", 1) == 1) {
            for (JsonObject topic : Topics.matching(data, request.cityId(), Collections.emptyMap())) {
                if ("1".equals(DataSet.text(topic, "is_rec"))) {
                    recommended.add(topic);
                }
            }
        }
        result.add("rec_list", Topics.cards(data, recommended));
        return result;
    }

    private Object bannerList(Request request) {
        JsonObject banners = data.object("findmate").getAsJsonObject("banners");
        JsonObject result = new JsonObject();
        result.add("banners", banners.has(request.cityId()) ? banners.get(request.cityId()) : banners.get("default"));
        return result;
    }

    private Object topicDetail(Request request) throws ApiError {
        JsonObject topic = Topics.byId(data, request.param("topic_id"));
        if (topic == null) {
            throw ApiError.refused("帖子不存在或已删除");
        }
        JsonObject detail = Topics.card(data, topic);
        JsonObject user = detail.getAsJsonObject("user_info");
        user.addProperty("im_uid", DataSet.text(user, "user_id"));
        JsonObject result = new JsonObject();
        result.add("detail", detail);
        return result;
    }

    private Object myTopicList(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : data.object("findmate").getAsJsonArray("topics")) {
            if (userId.equals(DataSet.text(element.getAsJsonObject(), "user_id"))) {
                mine.add(element.getAsJsonObject());
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", Topics.cards(data, Topics.page(mine, request)));
        result.add("rec_list", new JsonArray());
        return result;
    }

    /** The user's profile; the account's name and picture are offered as defaults. */
    private Object userInfo(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject info = Topics.userInfo(data, DataSet.text(user, "user_id"));
        info.addProperty("default_nickname", DataSet.text(user, "nickname"));
        info.addProperty("default_portrait", DataSet.text(user, "head_portrait"));
        JsonObject result = new JsonObject();
        result.add("user_info", info);
        return result;
    }
}
