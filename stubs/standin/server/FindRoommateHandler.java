package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the app's server: {@code App401/FindRoommate/*}, the roommate list of
 * the home tab in cities without houses (the older card, {@code MateListBean}), the posts on the
 * map, a post's detail page (each opening counts as a visit), its comments and likes, the user's
 * posts as the "mine" pages list them, the unread comments on them and who visited them; the
 * poster's phone; pinning one's own post, which uses one of the post's free promotions; what sharing
 * a post shares.
 */
final class FindRoommateHandler extends Handler {

    FindRoommateHandler(DataSet data, Accounts accounts) {
        super("FindRoommate", data, accounts);
        on("getList", Topics.locked(data, this::list));
        on("getListByMap", Topics.locked(data, this::listByMap));
        on("getDetail", Topics.locked(data, this::detail));
        on("getCommentList", Topics.locked(data, this::commentList));
        on("createComment", Topics.locked(data, this::createComment));
        on("upvoteTopic", Topics.locked(data, this::upvote));
        on("getUpvoteList", Topics.locked(data, this::upvoteList));
        on("getMyTopicList", Topics.locked(data, this::myTopicList));
        on("unreadMessageCount", Topics.locked(data, this::unreadMessageCount));
        on("getVisitUsers", Topics.locked(data, this::visitUsers));
        on("getMobile", Topics.locked(data, this::mobile));
        on("stickTopic", Topics.locked(data, this::stick));
        on("getExtensionNumber", Topics.locked(data, this::extensionNumber));
        on("getTopicShareText", Topics.locked(data, this::shareText));
    }

    /** What sharing a post shares: its title, its kind, rent and place, its first photo and its page on this server. */
    private Object shareText(Request request) throws ApiError {
        JsonObject topic = topic(request);
        String topicId = DataSet.text(topic, "id");
        JsonArray photos = topic.getAsJsonArray("photo");
        JsonObject share = new JsonObject();
        share.addProperty("title", DataSet.text(topic, "title"));
        share.addProperty("content", Topics.typeName(DataSet.text(topic, "type")) + "，" + DataSet.text(topic, "rent_amount")
                + "元/月，" + DataSet.text(topic, "address_info"));
        share.addProperty("image_url", photos.size() == 0 ? "" : photos.get(0).getAsString());
        share.addProperty("jump_url", request.origin() + "/h5/topic/" + topicId + "?topic_id=" + topicId);
        return share;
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
            mate.addProperty("checkin_date", DataSet.text(topic, "checkin_date"));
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

    /** The city's posts of the asked types inside the map's visible box ("lat,lon" corners). */
    private Object listByMap(Request request) {
        double[] northEast = corner(request.param("northeast"));
        double[] southWest = corner(request.param("southwest"));
        JsonArray list = new JsonArray();
        for (JsonObject topic : Topics.matching(data, request.cityId(), request.params())) {
            double lat = DataSet.number(topic, "lat");
            double lon = DataSet.number(topic, "lon");
            if (northEast == null || southWest == null
                    || (lat <= northEast[0] && lat >= southWest[0] && lon <= northEast[1] && lon >= southWest[1])) {
                JsonObject user = Topics.userInfo(data, DataSet.text(topic, "user_id"));
                JsonObject item = new JsonObject();
                item.addProperty("topic_id", DataSet.text(topic, "id"));
                item.addProperty("user_id", DataSet.text(topic, "user_id"));
                item.addProperty("name", DataSet.text(user, "nickname"));
                item.addProperty("gender", DataSet.text(user, "gender"));
                item.addProperty("head_portrait", DataSet.text(user, "head_portrait"));
                item.addProperty("create_time", DataSet.text(topic, "create_time"));
                item.addProperty("type", DataSet.text(topic, "type"));
                item.addProperty("rent_amount", DataSet.text(topic, "rent_amount"));
                item.addProperty("describe", DataSet.text(topic, "title"));
                item.addProperty("address", DataSet.text(topic, "address_info"));
                item.addProperty("lat", DataSet.text(topic, "lat"));
                item.addProperty("lon", DataSet.text(topic, "lon"));
                item.addProperty("tags", DataSet.text(topic, "hire_way_name"));
                item.addProperty("house_id", "0");
                item.addProperty("is_system_sublease", "0");
                list.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("level", request.param("level"));
        result.add("list", list);
        return result;
    }

    private static double[] corner(String latLon) {
        String[] parts = latLon.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A post's detail page (TopicDetailActivity reads every member): the poster, the house, the
     * likes and the visit count. Opening it by another logged-in user counts as a visit.
     */
    private Object detail(Request request) throws ApiError {
        JsonObject topic = topic(request);
        String topicId = DataSet.text(topic, "id");
        String ownerId = DataSet.text(topic, "user_id");
        JsonObject viewer = accounts.userOf(request);
        String viewerId = viewer == null ? "" : DataSet.text(viewer, "user_id");
        if (!viewerId.isEmpty() && !viewerId.equals(ownerId)) {
            JsonObject view = new JsonObject();
            view.addProperty("topic_id", topicId);
            view.addProperty("user_id", viewerId);
            view.addProperty("create_time", Topics.now());
            Topics.stored(data, "views").add(view);
        }
        JsonObject owner = Topics.userInfo(data, ownerId);
        JsonObject city = Cities.byId(data, DataSet.text(topic, "city_id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("is_events_start", "0");
        detail.addProperty("type", DataSet.text(topic, "type"));
        detail.addProperty("city_code", DataSet.text(topic, "city_id"));
        detail.addProperty("create_user_id", ownerId);
        detail.addProperty("im_uid", ownerId);
        detail.addProperty("head_portrait", DataSet.text(owner, "head_portrait"));
        detail.addProperty("name", DataSet.text(owner, "nickname"));
        detail.addProperty("create_time", DataSet.text(topic, "create_time"));
        detail.addProperty("check_status", "1");
        detail.addProperty("room_type", DataSet.text(topic, "room_type"));
        detail.addProperty("gender", DataSet.text(owner, "gender").isEmpty() ? "0" : DataSet.text(owner, "gender"));
        String age = DataSet.text(owner, "age");
        String occupation = Topics.optionText(data.object("findmate").getAsJsonObject("options").getAsJsonArray("topic_occupation"),
                DataSet.text(owner, "topic_occupation"), "");
        detail.addProperty("age_and_profession", ((age.isEmpty() ? "" : age + "岁 ") + occupation).trim());
        detail.addProperty("person_tags", String.join(",", texts(owner.getAsJsonArray("interest_text"))));
        detail.addProperty("address", DataSet.text(topic, "address_info"));
        detail.addProperty("area_name", DataSet.text(topic, "area_info"));
        detail.addProperty("house_id", "0");
        detail.addProperty("lon", DataSet.text(topic, "lon"));
        detail.addProperty("lat", DataSet.text(topic, "lat"));
        detail.add("roomInfoList", new JsonArray());
        detail.add("roommateList", new JsonArray());
        detail.addProperty("rent_amount", DataSet.text(topic, "rent_amount"));
        detail.addProperty("checkin_date", DataSet.text(topic, "checkin_date"));
        List<String> stations = new ArrayList<>();
        for (String station : Topics.list(DataSet.text(topic, "subway_ids"))) {
            stations.add(Cities.nameOf(city, station));
        }
        detail.addProperty("near_subway_desc", stations.isEmpty() ? "" : "近" + String.join("、", stations) + "站");
        detail.addProperty("bedroom", DataSet.text(topic, "bedroom"));
        detail.addProperty("livingroom", DataSet.text(topic, "livingroom"));
        detail.addProperty("bathroom", DataSet.text(topic, "bathroom"));
        detail.addProperty("tags", DataSet.text(topic, "hire_way_name") + "," + DataSet.text(topic, "way_rent_name"));
        detail.addProperty("describe", DataSet.text(topic, "describe"));
        detail.addProperty("view_count", String.valueOf(count(Topics.stored(data, "views"), topicId)));
        JsonArray upvotes = upvotesOf(topicId);
        JsonArray upvoters = new JsonArray();
        boolean upvoted = false;
        for (JsonElement upvote : upvotes) {
            String userId = DataSet.text(upvote.getAsJsonObject(), "user_id");
            upvoted |= userId.equals(viewerId);
            upvoters.add(person(userId, DataSet.text(upvote.getAsJsonObject(), "create_time")));
        }
        detail.addProperty("is_upvoted", upvoted ? "1" : "0");
        detail.addProperty("upvote_count", String.valueOf(upvotes.size()));
        detail.add("upvoter_list", upvoters);
        JsonArray photos = new JsonArray();
        int index = 0;
        for (JsonElement photo : topic.getAsJsonArray("photo")) {
            JsonObject res = new JsonObject();
            res.addProperty("id", String.valueOf(index++));
            res.addProperty("imgurl", photo.getAsString());
            res.addProperty("thumbnail", photo.getAsString());
            photos.add(res);
        }
        detail.add("photos", photos);
        if (!DataSet.text(topic, "video_path").isEmpty()) {
            JsonObject video = new JsonObject();
            video.addProperty("id", "0");
            video.addProperty("videourl", DataSet.text(topic, "video_path"));
            JsonArray videos = new JsonArray();
            videos.add(video);
            detail.add("videos", videos);
        }
        return detail;
    }

    /** The poster's phone number, to a logged-in user. */
    private Object mobile(Request request) throws ApiError {
        accounts.requireUser(request);
        JsonObject poster = Topics.account(data, DataSet.text(topic(request), "user_id"));
        if (poster == null || DataSet.text(poster, "mobile").isEmpty()) {
            throw ApiError.refused("发帖人未留电话");
        }
        JsonObject result = new JsonObject();
        result.addProperty("mobile", DataSet.text(poster, "mobile"));
        return result;
    }

    /** Pins the user's own post: a pin is one of the post's free promotions, refused when none is left. */
    private Object stick(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonObject topic = topic(request);
        if (!userId.equals(DataSet.text(topic, "user_id"))) {
            throw ApiError.refused("只能置顶自己的帖子");
        }
        String topicId = DataSet.text(topic, "id");
        if (count(Topics.stored(data, "pins"), topicId) >= freeExtensions()) {
            throw ApiError.refused("免费推广次数已用完");
        }
        JsonObject pin = new JsonObject();
        pin.addProperty("topic_id", topicId);
        pin.addProperty("create_time", Topics.now());
        Topics.stored(data, "pins").add(pin);
        return "";
    }

    /** A post's free promotions: how many are left and how many its pins have used. */
    private Object extensionNumber(Request request) throws ApiError {
        int used = count(Topics.stored(data, "pins"), DataSet.text(topic(request), "id"));
        JsonObject result = new JsonObject();
        result.addProperty("left_extension", String.valueOf(Math.max(0, freeExtensions() - used)));
        result.addProperty("already_extension", String.valueOf(used));
        return result;
    }

    private int freeExtensions() {
        return (int) DataSet.number(Topics.store(data), "free_extensions");
    }

    /** A page of a post's comments, oldest first; the post's owner reading them marks them read. */
    private Object commentList(Request request) throws ApiError {
        JsonObject topic = topic(request);
        String topicId = DataSet.text(topic, "id");
        String ownerId = DataSet.text(topic, "user_id");
        JsonObject reader = accounts.userOf(request);
        boolean ownerReads = reader != null && ownerId.equals(DataSet.text(reader, "user_id"));
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement element : Topics.stored(data, "comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (topicId.equals(DataSet.text(comment, "topic_id"))) {
                comments.add(comment);
                if (ownerReads) {
                    comment.addProperty("read", "1");
                }
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject comment : Topics.page(comments, request)) {
            JsonObject user = Topics.userInfo(data, DataSet.text(comment, "user_id"));
            JsonObject item = new JsonObject();
            for (String member : new String[]{"comment_id", "topic_id", "user_id", "to_user_id", "content", "create_time"}) {
                item.addProperty(member, DataSet.text(comment, member));
            }
            item.addProperty("name", DataSet.text(user, "nickname"));
            item.addProperty("head_portrait", DataSet.text(user, "head_portrait"));
            item.addProperty("is_owner", ownerId.equals(DataSet.text(comment, "user_id")) ? "1" : "0");
            page.add(item);
        }
        return page;
    }

    private Object createComment(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonObject topic = topic(request);
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw ApiError.refused("您还没有编辑回复哦");
        }
        JsonArray comments = Topics.stored(data, "comments");
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", Topics.nextId(comments, "comment_id"));
        comment.addProperty("topic_id", DataSet.text(topic, "id"));
        comment.addProperty("user_id", userId);
        comment.addProperty("to_user_id", request.param("to_user_id"));
        comment.addProperty("content", content);
        comment.addProperty("create_time", Topics.now());
        comment.addProperty("read", userId.equals(DataSet.text(topic, "user_id")) ? "1" : "0");
        comments.add(comment);
        return DataSet.text(comment, "comment_id");
    }

    private Object upvote(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonArray upvotes = upvotesOf(DataSet.text(topic(request), "id"));
        for (JsonElement upvote : upvotes) {
            if (userId.equals(DataSet.text(upvote.getAsJsonObject(), "user_id"))) {
                throw ApiError.refused("您已经赞过了");
            }
        }
        JsonObject upvote = new JsonObject();
        upvote.addProperty("user_id", userId);
        upvote.addProperty("create_time", Topics.now());
        upvotes.add(upvote);
        return String.valueOf(upvotes.size());
    }

    private Object upvoteList(Request request) throws ApiError {
        JsonArray list = new JsonArray();
        for (JsonElement upvote : upvotesOf(DataSet.text(topic(request), "id"))) {
            list.add(person(DataSet.text(upvote.getAsJsonObject(), "user_id"), DataSet.text(upvote.getAsJsonObject(), "create_time")));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** The posts of a user (the logged-in one unless user_id names another), as the "mine" pages list them. */
    private Object myTopicList(Request request) throws ApiError {
        String userId = request.param("user_id", DataSet.text(accounts.requireUser(request), "user_id"));
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement element : Topics.stored(data, "topics")) {
            if (userId.equals(DataSet.text(element.getAsJsonObject(), "user_id"))) {
                posts.add(element.getAsJsonObject());
            }
        }
        posts.sort((a, b) -> DataSet.text(b, "create_time").compareTo(DataSet.text(a, "create_time")));
        List<JsonObject> page = Topics.page(posts, request);
        JsonObject owner = Topics.userInfo(data, userId);
        JsonArray list = new JsonArray();
        for (JsonObject topic : page) {
            JsonObject item = new JsonObject();
            item.addProperty("topic_id", DataSet.text(topic, "id"));
            item.addProperty("type", DataSet.text(topic, "type"));
            item.addProperty("imgurl", topic.getAsJsonArray("photo").size() == 0 ? "" : topic.getAsJsonArray("photo").get(0).getAsString());
            item.addProperty("address", DataSet.text(topic, "address_info"));
            item.addProperty("checkin_date", DataSet.text(topic, "checkin_date"));
            item.addProperty("create_time", DataSet.text(topic, "create_time"));
            item.addProperty("city_code", DataSet.text(topic, "city_id"));
            item.addProperty("house_id", "0");
            item.addProperty("rent_amount", DataSet.text(topic, "rent_amount"));
            item.addProperty("head_portrait", DataSet.text(owner, "head_portrait"));
            item.addProperty("name", DataSet.text(owner, "nickname"));
            item.addProperty("roommate_req", DataSet.text(topic, "roommate_req"));
            item.addProperty("room_type", DataSet.text(topic, "room_type"));
            item.addProperty("check_status", "1");
            item.addProperty("flag", "1");
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("last_update_time", page.isEmpty() ? "" : DataSet.text(page.get(page.size() - 1), "create_time"));
        result.add("list", list);
        return result;
    }

    /** The comments others left on the user's posts that the user has not read yet. */
    private Object unreadMessageCount(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        int unread = 0;
        for (JsonElement element : Topics.stored(data, "comments")) {
            JsonObject comment = element.getAsJsonObject();
            JsonObject topic = Topics.byId(data, DataSet.text(comment, "topic_id"));
            if (topic != null && userId.equals(DataSet.text(topic, "user_id")) && !"1".equals(DataSet.text(comment, "read"))) {
                unread++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("unread_tcmsg_number", String.valueOf(unread));
        result.addProperty("unread_msg_number", "0");
        return result;
    }

    /** Who opened the user's posts, latest visit first, one row a visitor; the counts are of visits. */
    private Object visitUsers(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        String today = Topics.now().substring(0, 10);
        List<JsonObject> visits = new ArrayList<>();
        int todayCount = 0;
        for (JsonElement element : Topics.stored(data, "views")) {
            JsonObject view = element.getAsJsonObject();
            JsonObject topic = Topics.byId(data, DataSet.text(view, "topic_id"));
            if (topic != null && userId.equals(DataSet.text(topic, "user_id"))) {
                visits.add(view);
                todayCount += DataSet.text(view, "create_time").startsWith(today) ? 1 : 0;
            }
        }
        visits.sort((a, b) -> DataSet.text(b, "create_time").compareTo(DataSet.text(a, "create_time")));
        Set<String> visitors = new LinkedHashSet<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject visit : visits) {
            if (visitors.add(DataSet.text(visit, "user_id"))) {
                rows.add(visit);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject visit : Topics.page(rows, request)) {
            JsonObject visitor = Topics.userInfo(data, DataSet.text(visit, "user_id"));
            JsonObject row = new JsonObject();
            row.addProperty("user_id", DataSet.text(visit, "user_id"));
            row.addProperty("head_portrait", DataSet.text(visitor, "head_portrait"));
            row.addProperty("nickname", DataSet.text(visitor, "nickname"));
            row.addProperty("profession", Topics.optionText(data.object("findmate").getAsJsonObject("options")
                    .getAsJsonArray("topic_occupation"), DataSet.text(visitor, "topic_occupation"), ""));
            row.addProperty("creat_time", DataSet.text(visit, "create_time"));
            row.addProperty("gender", DataSet.text(visitor, "gender"));
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total_view_count", String.valueOf(visits.size()));
        result.addProperty("today_view_count", String.valueOf(todayCount));
        result.add("list", list);
        return result;
    }

    private JsonObject topic(Request request) throws ApiError {
        JsonObject topic = Topics.byId(data, request.param("topic_id"));
        if (topic == null) {
            throw ApiError.refused("帖子不存在或已删除");
        }
        return topic;
    }

    /** The likes of a post ({@code {user_id, create_time}}), kept in the roommate data. */
    private JsonArray upvotesOf(String topicId) {
        JsonObject upvotes = Topics.store(data).getAsJsonObject("upvotes");
        if (!upvotes.has(topicId)) {
            upvotes.add(topicId, new JsonArray());
        }
        return upvotes.getAsJsonArray(topicId);
    }

    /** A user as the like rows show them ({@code Upvote}). */
    private JsonObject person(String userId, String time) {
        JsonObject user = Topics.userInfo(data, userId);
        JsonObject person = new JsonObject();
        person.addProperty("user_id", userId);
        person.addProperty("nickname", DataSet.text(user, "nickname"));
        person.addProperty("head_portrait", DataSet.text(user, "head_portrait"));
        person.addProperty("gender", DataSet.text(user, "gender"));
        person.addProperty("create_time", time);
        person.addProperty("all_tags", String.join(",", texts(user.getAsJsonArray("interest_text"))));
        return person;
    }

    private static int count(JsonArray items, String topicId) {
        int count = 0;
        for (JsonElement item : items) {
            count += topicId.equals(DataSet.text(item.getAsJsonObject(), "topic_id")) ? 1 : 0;
        }
        return count;
    }

    private static List<String> texts(JsonArray array) {
        List<String> texts = new ArrayList<>();
        for (JsonElement element : array) {
            texts.add(element.getAsString());
        }
        return texts;
    }
}
