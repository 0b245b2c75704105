package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/Topic/*}, the roommate pages: their home
 * (the profile options and whether the user still has to fill in a profile), the post list with
 * its recommended posts, the banners, a post's detail, the user's own posts and profile, the
 * search suggestions, the publish form's options, publishing, editing and deleting a post, and
 * saving the profile.
 */
final class TopicHandler extends Handler {

    TopicHandler(DataSet data, Accounts accounts) {
        super("Topic", data, accounts);
        on("homePage", Topics.locked(data, this::homePage));
        on("topicList", Topics.locked(data, this::topicList));
        on("bannerList", this::bannerList);
        on("topicDetail", Topics.locked(data, this::topicDetail));
        on("myTopicList", Topics.locked(data, this::myTopicList));
        on("userInfo", Topics.locked(data, this::userInfo));
        on("smartSearch", Topics.locked(data, this::smartSearch));
        on("defaultData", request -> Topics.store(data).getAsJsonObject("publish").deepCopy());
        on("addTopic", Topics.locked(data, this::addTopic));
        on("operateTopic", Topics.locked(data, this::operateTopic));
        on("updateUserInfo", Topics.locked(data, this::updateUserInfo));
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

    /** A post as its detail page and the edit form read it: the card with the form's ids and names. */
    private Object topicDetail(Request request) throws ApiError {
        JsonObject topic = Topics.byId(data, request.param("topic_id"));
        if (topic == null) {
            throw ApiError.refused("帖子不存在或已删除");
        }
        JsonObject detail = Topics.card(data, topic);
        JsonObject user = detail.getAsJsonObject("user_info");
        user.addProperty("im_uid", DataSet.text(user, "user_id"));
        JsonObject publish = Topics.store(data).getAsJsonObject("publish");
        JsonArray photos = new JsonArray();
        int index = 0;
        for (JsonElement photo : topic.getAsJsonArray("photo")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(index++));
            item.addProperty("url", photo.getAsString());
            photos.add(item);
        }
        detail.add("photo_list", photos);
        if (!DataSet.text(topic, "video_path").isEmpty()) {
            JsonObject video = new JsonObject();
            video.addProperty("id", "0");
            video.addProperty("url", DataSet.text(topic, "video_path"));
            detail.add("video_info", video);
        }
        detail.addProperty("address", DataSet.text(topic, "address_info"));
        detail.addProperty("way_rent_name", Topics.optionText(publish.getAsJsonArray("way_rent"), DataSet.text(topic, "way_rent"),
                DataSet.text(topic, "way_rent_name")));
        detail.addProperty("room_type_name", Topics.optionText(publish.getAsJsonArray("room_type"), DataSet.text(topic, "room_type"), ""));
        JsonArray facilities = new JsonArray();
        JsonArray facilityList = new JsonArray();
        for (String id : Topics.list(DataSet.text(topic, "facilities"))) {
            String name = Topics.optionText(publish.getAsJsonArray("facilities"), id, "");
            facilities.add(name);
            JsonObject facility = new JsonObject();
            facility.addProperty("id", id);
            facility.addProperty("name", name);
            facility.addProperty("icon", "/img/facility/" + id + ".png");
            facilityList.add(facility);
        }
        detail.add("facilities_data", facilities);
        detail.add("facilities_list", facilityList);
        detail.add("topic_desc", description(detail));
        JsonObject result = new JsonObject();
        result.add("detail", detail);
        return result;
    }

    /** The post's rows under its description heading (房源描述): layout, floor, area and payment, those it has. */
    private static JsonArray description(JsonObject topic) {
        String rooms = DataSet.text(topic, "bedroom").isEmpty() ? "" : DataSet.text(topic, "bedroom") + "室"
                + DataSet.text(topic, "livingroom") + "厅" + DataSet.text(topic, "bathroom") + "卫";
        String floor = DataSet.text(topic, "floor").isEmpty() ? "" : DataSet.text(topic, "floor") + "层";
        String area = DataSet.text(topic, "rent_area").isEmpty() ? "" : DataSet.text(topic, "rent_area") + "㎡";
        String[][] rows = {{"户型", rooms}, {"楼层", floor}, {"面积", area}, {"付款", DataSet.text(topic, "way_rent_name")}};
        JsonArray desc = new JsonArray();
        for (String[] row : rows) {
            if (!row[1].isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("title", row[0]);
                item.addProperty("content", row[1]);
                desc.add(item);
            }
        }
        return desc;
    }

    private Object myTopicList(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : Topics.stored(data, "topics")) {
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

    /**
     * What the typed words may mean in the city: its districts and subway stations (searched by
     * their ids), business areas and the words themselves (searched as words), each with the number
     * of posts that the list would find for it.
     */
    private Object smartSearch(Request request) {
        String keyword = request.param("keyword").trim();
        JsonObject city = Cities.byId(data, request.cityId());
        Map<String, String[]> places = new LinkedHashMap<>();
        if (city != null && !keyword.isEmpty()) {
            for (JsonElement district : city.getAsJsonArray("districts")) {
                JsonObject top = district.getAsJsonObject();
                if (DataSet.text(top, "name").contains(keyword)) {
                    places.put(DataSet.text(top, "name"), new String[]{"区域", "area_ids", DataSet.text(top, "id")});
                }
                for (JsonElement area : top.getAsJsonArray("sub")) {
                    String name = DataSet.text(area.getAsJsonObject(), "name");
                    if (name.contains(keyword)) {
                        places.putIfAbsent(name, new String[]{"商圈", "searchStr", name});
                    }
                }
            }
            for (JsonElement line : city.getAsJsonArray("subway_lines")) {
                for (JsonElement station : line.getAsJsonObject().getAsJsonArray("sub")) {
                    String name = DataSet.text(station.getAsJsonObject(), "name");
                    if (name.contains(keyword) && !places.containsKey(name)) {
                        places.put(name, new String[]{"地铁", "subway_ids", DataSet.text(station.getAsJsonObject(), "id")});
                    }
                }
            }
        }
        if (!keyword.isEmpty() && !places.containsKey(keyword)) {
            places.put(keyword, new String[]{"帖子", "searchStr", keyword});
        }
        JsonArray found = new JsonArray();
        for (Map.Entry<String, String[]> place : places.entrySet()) {
            String[] kind = place.getValue();
            int count = Topics.matching(data, request.cityId(), Collections.singletonMap(kind[1], kind[2])).size();
            if (count == 0) {
                continue;
            }
            JsonObject param = new JsonObject();
            param.addProperty("key", kind[1]);
            param.addProperty("value", kind[2]);
            JsonArray params = new JsonArray();
            params.add(param);
            JsonObject item = new JsonObject();
            item.addProperty("title", place.getKey());
            item.addProperty("name", kind[0]);
            item.addProperty("numFound", count + "个帖子");
            item.addProperty("is_search_department", "0");
            item.add("search_params", params);
            found.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("r", found);
        result.add("rc", new JsonArray());
        result.add("search_type", new JsonArray());
        return result;
    }

    /**
     * Publishes a post of the logged-in user, or (with topic_id) saves the user's edit of one: the
     * form's fields, the uploaded pictures ({@code photo_list_str}, named on the picture host) less
     * the removed ones ({@code del_photo_ids}, indexes of the post's pictures), its uploaded video
     * ({@code video_url}) or none ({@code del_video_ids}). The answer is the post's id.
     */
    private Object addTopic(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        if (request.param("title").trim().isEmpty()) {
            throw ApiError.refused("请填写标题");
        }
        JsonObject topic;
        if (request.has("topic_id")) {
            topic = own(request.param("topic_id"), userId);
            JsonArray kept = new JsonArray();
            List<String> removed = Topics.list(request.param("del_photo_ids"));
            JsonArray photos = topic.getAsJsonArray("photo");
            for (int i = 0; i < photos.size(); i++) {
                if (!removed.contains(String.valueOf(i))) {
                    kept.add(photos.get(i));
                }
            }
            topic.add("photo", kept);
            if (request.has("del_video_ids")) {
                topic.remove("video_path");
            }
        } else {
            JsonArray topics = Topics.stored(data, "topics");
            topic = new JsonObject();
            topic.addProperty("id", Topics.nextId(topics, "id"));
            topic.addProperty("user_id", userId);
            topic.addProperty("create_time", Topics.now());
            topic.addProperty("is_rec", "0");
            topic.addProperty("subway_ids", "");
            topic.add("photo", new JsonArray());
            topics.add(topic);
        }
        JsonObject publish = Topics.store(data).getAsJsonObject("publish");
        for (String field : new String[]{"city_id", "type", "title", "describe", "area_id", "lat", "lon", "rent_amount",
                "rent_area", "bedroom", "livingroom", "bathroom", "floor", "facilities", "way_rent", "hire_way",
                "room_type", "roommate_req"}) {
            if (request.has(field) || !topic.has(field)) {
                topic.addProperty(field, request.param(field).trim());
            }
        }
        JsonObject city = Cities.byId(data, DataSet.text(topic, "city_id"));
        String district = Cities.nameOf(city, DataSet.text(topic, "area_id"));
        topic.addProperty("area_info", district.isEmpty() ? request.param("city_name", DataSet.text(topic, "area_info")) : district);
        topic.addProperty("address_info", request.param("address", DataSet.text(topic, "address_info")));
        topic.addProperty("hire_way_name", Topics.optionText(publish.getAsJsonArray("hire_way"), DataSet.text(topic, "hire_way"), "合租"));
        topic.addProperty("way_rent_name", Topics.optionText(publish.getAsJsonArray("way_rent"), DataSet.text(topic, "way_rent"), ""));
        if (request.has("photo_list_str")) {
            for (JsonElement photo : JsonParser.parseString(request.param("photo_list_str")).getAsJsonArray()) {
                JsonObject uploaded = photo.getAsJsonObject();
                String name = DataSet.text(uploaded, "picture_name");
                topic.getAsJsonArray("photo").add("/img/findmate/" + (name.isEmpty() ? DataSet.text(uploaded, "img_name") : name));
            }
        }
        if (request.has("video_url")) {
            topic.addProperty("video_path", "/img/findmate/" + request.param("video_url"));
        }
        return DataSet.text(topic, "id");
    }

    /** type 2 deletes one of the user's posts, with its comments, likes and views. */
    private Object operateTopic(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonObject topic = own(request.param("topic_id"), userId);
        if (!"2".equals(request.param("type"))) {
            throw ApiError.refused("不支持的操作");
        }
        String topicId = DataSet.text(topic, "id");
        Topics.stored(data, "topics").remove(topic);
        for (String member : new String[]{"comments", "views"}) {
            Topics.removeWhere(Topics.stored(data, member), "topic_id", topicId);
        }
        Topics.store(data).getAsJsonObject("upvotes").remove(topicId);
        return "";
    }

    /** Saves the user's roommate profile (the basic-info steps and the profile editor send it). */
    private Object updateUserInfo(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        if (request.param("nickname").trim().isEmpty()) {
            throw ApiError.refused("请填写昵称");
        }
        JsonObject profiles = Topics.store(data).getAsJsonObject("profiles");
        JsonObject profile = profiles.has(userId) ? profiles.getAsJsonObject(userId) : new JsonObject();
        for (String field : new String[]{"nickname", "birthday", "gender", "topic_education", "topic_occupation"}) {
            if (request.has(field)) {
                profile.addProperty(field, request.param(field).trim());
            }
        }
        if (request.has("head_portrait")) {
            // the uploaded picture's name on the picture host
            profile.addProperty("head_portrait", "/img/avatar/" + request.param("head_portrait"));
        }
        if (request.has("interest_ids") || "1".equals(request.param("clear_interest"))) {
            profile.addProperty("interest_id", request.param("interest_ids"));
        }
        profiles.add(userId, profile);
        return "";
    }

    /** One of the user's own posts, or the app's message. */
    private JsonObject own(String topicId, String userId) throws ApiError {
        JsonObject topic = Topics.byId(data, topicId);
        if (topic == null) {
            throw ApiError.refused("帖子不存在或已删除");
        }
        if (!userId.equals(DataSet.text(topic, "user_id"))) {
            throw ApiError.refused("只能操作自己的帖子");
        }
        return topic;
    }
}
