package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/OperatorRecommend/*}, the agents' posts of
 * {@code moments.json} (a house they let, its photos): the posts of the city (or of one agent,
 * {@code operator_user_id}) the newest first, a post with its comments and replies, liking it, asking
 * about it, following its agent, the posts of the agents the user follows, an agent's own page.
 */
final class OperatorRecommendHandler extends Handler {
    private final HouseRecords records;

    OperatorRecommendHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("OperatorRecommend", data, accounts);
        this.records = records;
        on("getOperatorRecommendMomentListNew", request -> list(posts(request.cityId(), request.param("operator_user_id")), request));
        on("getAttentionOperatorMomentListNew", this::followedPosts);
        on("getOperatorRecommendMomentDetail", this::post);
        on("getOperatorRecommendMomentReply", this::comments);
        on("replyComment", this::comment);
        on("praiseMoment", this::like);
        on("consultMoment", request -> {
            JsonObject user = accounts.requireUser(request);
            JsonObject post = post(request.param("moment_id"));
            JsonObject consult = new JsonObject();
            consult.addProperty("user_id", DataSet.text(user, "user_id"));
            consult.addProperty("moment_id", DataSet.text(post, "id"));
            consult.addProperty("content", request.param("content"));
            records.add("consults", "consult_id", consult);
            return "";
        });
        on("saveAttentionOperator", this::follow);
        on("getHomePageInfo", this::agentPage);
    }

    /** The posts of a city's agents (or of one agent), the newest first. */
    private List<JsonObject> posts(String cityId, String agentId) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement element : data.array("moments")) {
            JsonObject post = element.getAsJsonObject();
            JsonObject house = Houses.byId(data, DataSet.text(post, "house_id"));
            if ((agentId.isEmpty() ? cityId.equals(DataSet.text(house, "city_id")) : agentId.equals(DataSet.text(post, "agent")))) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparing((JsonObject post) -> DataSet.text(post, "time")).reversed());
        return posts;
    }

    private JsonObject post(String id) throws ApiError {
        for (JsonElement element : data.array("moments")) {
            if (id.equals(DataSet.text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        throw ApiError.refused("内容已删除");
    }

    private JsonObject agentInfo(String agentId) {
        JsonObject agent = Houses.agent(data, agentId);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", agentId);
        info.addProperty("im_user_id", agentId);
        info.addProperty("nickname", DataSet.text(agent, "name"));
        info.addProperty("head_img", DataSet.text(agent, "head_portrait"));
        info.addProperty("icon", "");
        return info;
    }

    private String userId(Request request) {
        JsonObject user = accounts.userOf(request);
        return user == null ? "" : DataSet.text(user, "user_id");
    }

    /** A post as the lists show it: its first photo, its words, its likes, its agent. */
    private JsonObject card(JsonObject post, Request request) {
        String id = DataSet.text(post, "id");
        JsonObject moment = new JsonObject();
        moment.addProperty("id", id);
        moment.addProperty("desc", DataSet.text(post, "desc"));
        moment.addProperty("cover_path", Houses.photo(DataSet.text(post, "house_id"), 1));
        moment.addProperty("image_ratio", "1.33");
        moment.addProperty("is_like", records.marked("moment_likes", userId(request), id) ? "1" : "0");
        moment.addProperty("like_num", String.valueOf(records.marks("moment_likes", id)));
        moment.addProperty("comment_num", String.valueOf(comments(id).size()));
        moment.addProperty("time", DataSet.text(post, "time"));
        moment.addProperty("is_attention", records.marked("follows", userId(request), DataSet.text(post, "agent")) ? "1" : "0");
        moment.add("image_list", images(post));
        moment.add("operator_info", agentInfo(DataSet.text(post, "agent")));
        return moment;
    }

    private JsonArray images(JsonObject post) {
        JsonArray images = new JsonArray();
        JsonObject house = Houses.byId(data, DataSet.text(post, "house_id"));
        for (int n = 1; n <= DataSet.number(house, "photos"); n++) {
            images.add(Houses.photo(DataSet.text(house, "house_id"), n));
        }
        return images;
    }

    private JsonObject list(List<JsonObject> posts, Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject post : Topics.page(posts, request)) {
            JsonObject item = new JsonObject();
            item.add("moment", card(post, request));
            // the lists mix posts and agents' videos; a post recommends no video
            item.add("recommend", new JsonObject());
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private Object followedPosts(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : posts(request.cityId(), "")) {
            if (records.marked("follows", userId, DataSet.text(post, "agent"))) {
                posts.add(post);
            }
        }
        JsonObject result = list(posts, request);
        result.add("question_list", new JsonArray());
        return result;
    }

    /** A post in full: its photos, its agent and whether the user follows him, what to ask about the house. */
    private Object post(Request request) throws ApiError {
        JsonObject post = post(request.param("id"));
        JsonObject house = Houses.byId(data, DataSet.text(post, "house_id"));
        JsonObject detail = card(post, request);
        JsonArray questions = new JsonArray();
        for (String[] question : new String[][]{{"还在租吗？", "请问" + DataSet.text(house, "house_title") + "还在租吗？"},
                {"什么时候能看房？", "请问" + DataSet.text(house, "house_title") + "什么时候能看房？"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("show_text", question[0]);
            item.addProperty("send_text", question[1]);
            questions.add(item);
        }
        detail.add("question_list", questions);
        detail.addProperty("im_send_text", "你好，我想了解一下" + DataSet.text(house, "house_title"));
        return detail;
    }

    private List<JsonObject> comments(String momentId) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject comment : records.list("moment_comments")) {
            if (momentId.equals(DataSet.text(comment, "moment_id"))) {
                comments.add(comment);
            }
        }
        return comments;
    }

    private JsonObject person(String userId) {
        JsonObject user = accounts.byId(userId);
        JsonObject person = user == null ? agentInfo(userId) : new JsonObject();
        if (user != null) {
            person.addProperty("user_id", userId);
            person.addProperty("nickname", DataSet.text(user, "nickname"));
            person.addProperty("head_img", DataSet.text(user, "head_portrait"));
            person.addProperty("icon", "");
        }
        return person;
    }

    /** A post's comments, the newest first, each with its replies. */
    private Object comments(Request request) throws ApiError {
        post(request.param("moment_id"));
        List<JsonObject> comments = comments(request.param("moment_id"));
        java.util.Collections.reverse(comments);
        JsonArray list = new JsonArray();
        for (JsonObject comment : Topics.page(comments, request)) {
            JsonArray replies = new JsonArray();
            for (JsonElement element : comment.getAsJsonArray("replies")) {
                JsonObject reply = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("reply_id", DataSet.text(reply, "reply_id"));
                item.addProperty("reply_desc", DataSet.text(reply, "content"));
                item.addProperty("time", DataSet.text(reply, "time"));
                item.add("reply_user_info", person(DataSet.text(reply, "user_id")));
                item.add("to_reply_user_info", person(DataSet.text(comment, "user_id")));
                replies.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("comment_id", DataSet.text(comment, "comment_id"));
            item.addProperty("comment_desc", DataSet.text(comment, "content"));
            item.addProperty("time", DataSet.text(comment, "time"));
            item.add("comment_user_info", person(DataSet.text(comment, "user_id")));
            item.add("reply_list", replies);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("comment_num", String.valueOf(comments.size()));
        result.add("list", list);
        return result;
    }

    /** A comment on a post, or ({@code comment_id}) a reply to a comment. */
    private Object comment(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        post(request.param("moment_id"));
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw ApiError.refused("请输入内容");
        }
        if (request.has("comment_id")) {
            JsonObject comment = records.find("moment_comments", "comment_id", request.param("comment_id"));
            if (comment == null) {
                throw ApiError.refused("评论已删除");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("reply_id", comment.getAsJsonArray("replies").size() + 1 + "");
            reply.addProperty("user_id", DataSet.text(user, "user_id"));
            reply.addProperty("content", content);
            reply.addProperty("time", SubdistrictHandler.now());
            synchronized (records) {
                comment.getAsJsonArray("replies").add(reply);
            }
        } else {
            JsonObject comment = new JsonObject();
            comment.addProperty("moment_id", request.param("moment_id"));
            comment.addProperty("user_id", DataSet.text(user, "user_id"));
            comment.addProperty("content", content);
            comment.addProperty("time", SubdistrictHandler.now());
            comment.add("replies", new JsonArray());
            records.add("moment_comments", "comment_id", comment);
        }
        return "评论成功";
    }

    /** Likes a post; a post is liked once. */
    private Object like(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject post = post(request.param("moment_id"));
        if (!records.mark("moment_likes", DataSet.text(user, "user_id"), DataSet.text(post, "id"), true)) {
            throw ApiError.refused("已经赞过了");
        }
        return String.valueOf(records.marks("moment_likes", DataSet.text(post, "id")));
    }

    /** Follows an agent ({@code attention_user_id}), or stops ({@code is_cancle} 1). */
    private Object follow(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        String agentId = request.param("attention_user_id");
        if (Houses.agent(data, agentId).size() == 0) {
            throw ApiError.refused("房源顾问不存在");
        }
        boolean on = !"1".equals(request.param("is_cancle"));
        records.mark("follows", DataSet.text(user, "user_id"), agentId, on);
        return on ? "关注成功" : "已取消关注";
    }

    /** An agent's own page: who, since when, how many posts and followers, the houses let. */
    private Object agentPage(Request request) throws ApiError {
        String agentId = request.param("operator_user_id");
        JsonObject agent = Houses.agent(data, agentId);
        if (agent.size() == 0) {
            throw ApiError.refused("房源顾问不存在");
        }
        List<JsonObject> posts = posts("", agentId);
        int likes = 0;
        for (JsonObject post : posts) {
            likes += records.marks("moment_likes", DataSet.text(post, "id"));
        }
        JsonObject statistics = new JsonObject();
        statistics.addProperty("service_year", String.valueOf(Math.max(1, Houses.daysSince(DataSet.text(agent, "joined")) / 365)));
        statistics.addProperty("deal_num", String.valueOf(Houses.reviews(data, agentId).size()));
        statistics.addProperty("contact_num", "0");
        statistics.addProperty("evaluate_score", Houses.goodShare(data, agentId) + "%");
        statistics.addProperty("evaluate_text", "好评率");
        statistics.addProperty("service_user_cnt", String.valueOf(Houses.reviews(data, agentId).size()));
        JsonObject result = new JsonObject();
        result.addProperty("operator_user_id", agentId);
        result.addProperty("im_user_id", agentId);
        result.addProperty("nickname", DataSet.text(agent, "name"));
        result.addProperty("head_img", DataSet.text(agent, "head_portrait"));
        result.addProperty("desc", DataSet.text(agent, "intro"));
        result.addProperty("works_num", String.valueOf(posts.size()));
        result.addProperty("like_num", String.valueOf(likes));
        result.addProperty("fans_num", String.valueOf(records.marks("follows", agentId)));
        result.addProperty("is_attention", records.marked("follows", userId(request), agentId) ? "1" : "0");
        result.add("statistic_info", statistics);
        return result;
    }
}
