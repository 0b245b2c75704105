package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's server: {@code App401/ThemePost/*}, the themes of the
 * community posts ({@code themeList}: all, or only the hot ones with {@code is_hot=1}, paged), a
 * theme with its posts, a post with its comments, liking, publishing and commenting, and the
 * comments others left on the user's posts.
 */
final class ThemePostHandler extends Handler {

    ThemePostHandler(DataSet data, Accounts accounts) {
        super("ThemePost", data, accounts);
        on("themeList", Topics.locked(data, this::themeList));
        on("themeDetail", Topics.locked(data, this::themeDetail));
        on("postList", Topics.locked(data, this::postList));
        on("postDetail", Topics.locked(data, this::postDetail));
        on("postLike", Topics.locked(data, this::postLike));
        on("publishPost", Topics.locked(data, this::publishPost));
        on("commenList", Topics.locked(data, this::commentList));
        on("publishComment", Topics.locked(data, this::publishComment));
        on("unreadPostMsg", Topics.locked(data, this::unreadPostMsg));
    }

    private Object themeList(Request request) {
        boolean hotOnly = "1".equals(request.param("is_hot"));
        List<JsonObject> themes = new ArrayList<>();
        for (JsonElement element : Topics.stored(data, "themes")) {
            JsonObject theme = element.getAsJsonObject();
            if (!hotOnly || "1".equals(DataSet.text(theme, "is_hot"))) {
                themes.add(theme(theme));
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject theme : Topics.page(themes, request)) {
            page.add(theme);
        }
        JsonObject result = new JsonObject();
        result.add("theme", page);
        return result;
    }

    private Object themeDetail(Request request) throws ApiError {
        for (JsonElement element : Topics.stored(data, "themes")) {
            if (request.param("theme_id").equals(DataSet.text(element.getAsJsonObject(), "theme_id"))) {
                return theme(element.getAsJsonObject());
            }
        }
        throw ApiError.refused("话题不存在");
    }

    /** A page of the theme's posts, newest first, each with its first comments. */
    private Object postList(Request request) throws ApiError {
        String viewerId = viewerId(request);
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement element : Topics.stored(data, "posts")) {
            if (request.param("theme_id").equals(DataSet.text(element.getAsJsonObject(), "theme_id"))) {
                posts.add(element.getAsJsonObject());
            }
        }
        posts.sort((a, b) -> DataSet.text(b, "create_time").compareTo(DataSet.text(a, "create_time")));
        JsonArray page = new JsonArray();
        for (JsonObject post : Topics.page(posts, request)) {
            page.add(subject(post, viewerId));
        }
        JsonObject result = new JsonObject();
        result.add("post", page);
        return result;
    }

    private Object postDetail(Request request) throws ApiError {
        return subject(post(request), viewerId(request));
    }

    /** type "1" likes the post, "2" takes the like back. */
    private Object postLike(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonArray likes = post(request).getAsJsonArray("likes");
        boolean liked = false;
        for (JsonElement like : likes) {
            liked |= userId.equals(like.getAsString());
        }
        if ("2".equals(request.param("type"))) {
            if (!liked) {
                throw ApiError.refused("还没有点赞");
            }
            for (int i = 0; i < likes.size(); i++) {
                if (userId.equals(likes.get(i).getAsString())) {
                    likes.remove(i);
                }
            }
        } else {
            if (liked) {
                throw ApiError.refused("已经点过赞了");
            }
            likes.add(userId);
        }
        return String.valueOf(likes.size());
    }

    /** A post of the logged-in user in a theme: its words and pictures ({@code photo_list[i]}). */
    private Object publishPost(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        themeDetail(request);
        Map<Integer, String> pictures = new TreeMap<>();
        for (Map.Entry<String, String> param : request.params().entrySet()) {
            if (param.getKey().matches("photo_list\\[\\d+]") && !param.getValue().isEmpty()) {
                pictures.put(Integer.parseInt(param.getKey().replaceAll("\\D", "")), param.getValue());
            }
        }
        String content = request.param("content").trim();
        if (content.isEmpty() && pictures.isEmpty()) {
            throw ApiError.refused("您还没有填写任何内容，不能参与哦");
        }
        JsonArray images = new JsonArray();
        for (String picture : pictures.values()) {
            images.add(picture.contains("/") ? picture : "/img/findmate/" + picture);
        }
        JsonArray posts = Topics.stored(data, "posts");
        JsonObject post = new JsonObject();
        post.addProperty("post_id", Topics.nextId(posts, "post_id"));
        post.addProperty("theme_id", request.param("theme_id"));
        post.addProperty("user_id", userId);
        post.addProperty("content", content);
        post.add("image", images);
        post.addProperty("create_time", Topics.now());
        post.add("likes", new JsonArray());
        post.add("comments", new JsonArray());
        posts.add(post);
        return DataSet.text(post, "post_id");
    }

    /** A page of a post's comments, oldest first; its author reading them marks them read. */
    private Object commentList(Request request) throws ApiError {
        JsonObject post = post(request);
        String authorId = DataSet.text(post, "user_id");
        boolean authorReads = authorId.equals(viewerId(request));
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement element : post.getAsJsonArray("comments")) {
            comments.add(element.getAsJsonObject());
            if (authorReads) {
                element.getAsJsonObject().addProperty("read", "1");
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject comment : Topics.page(comments, request)) {
            JsonObject user = Topics.userInfo(data, DataSet.text(comment, "user_id"));
            JsonObject item = new JsonObject();
            item.addProperty("user_id", DataSet.text(comment, "user_id"));
            item.addProperty("content", DataSet.text(comment, "content"));
            item.addProperty("create_time", DataSet.text(comment, "create_time"));
            item.addProperty("nick_name", DataSet.text(user, "nickname"));
            item.addProperty("portrait", DataSet.text(user, "head_portrait"));
            item.addProperty("is_land", authorId.equals(DataSet.text(comment, "user_id")) ? "1" : "0");
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private Object publishComment(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonObject post = post(request);
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw ApiError.refused("您还没有填写评论哦");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("user_id", userId);
        comment.addProperty("to_user_id", request.param("to_user_id"));
        comment.addProperty("content", content);
        comment.addProperty("create_time", Topics.now());
        comment.addProperty("read", userId.equals(DataSet.text(post, "user_id")) ? "1" : "0");
        post.getAsJsonArray("comments").add(comment);
        return "评论成功";
    }

    /** Others' comments on the user's posts, newest first, with whether the user has read them. */
    private Object unreadPostMsg(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : Topics.stored(data, "posts")) {
            JsonObject post = element.getAsJsonObject();
            if (!userId.equals(DataSet.text(post, "user_id"))) {
                continue;
            }
            for (JsonElement comment : post.getAsJsonArray("comments")) {
                String authorId = DataSet.text(comment.getAsJsonObject(), "user_id");
                if (authorId.equals(userId)) {
                    continue;
                }
                JsonObject author = Topics.userInfo(data, authorId);
                JsonObject message = new JsonObject();
                message.addProperty("user_id", authorId);
                message.addProperty("nick_name", DataSet.text(author, "nickname"));
                message.addProperty("head_portrait", DataSet.text(author, "head_portrait"));
                message.addProperty("post_id", DataSet.text(post, "post_id"));
                message.addProperty("content", DataSet.text(comment.getAsJsonObject(), "content"));
                message.add("image", post.getAsJsonArray("image").deepCopy());
                message.addProperty("create_time", DataSet.text(comment.getAsJsonObject(), "create_time"));
                message.addProperty("is_read", "1".equals(DataSet.text(comment.getAsJsonObject(), "read")) ? "1" : "0");
                messages.add(message);
            }
        }
        messages.sort((a, b) -> DataSet.text(b, "create_time").compareTo(DataSet.text(a, "create_time")));
        JsonArray comments = new JsonArray();
        for (JsonObject message : Topics.page(messages, request)) {
            comments.add(message);
        }
        JsonObject result = new JsonObject();
        result.add("post", new JsonArray());
        result.add("comment", comments);
        return result;
    }

    /** A theme as the app reads it ({@code TopicTheme}), its post count from the posts. */
    private JsonObject theme(JsonObject stored) {
        JsonObject theme = stored.deepCopy();
        theme.remove("is_hot");
        int posts = 0;
        for (JsonElement post : Topics.stored(data, "posts")) {
            posts += DataSet.text(theme, "theme_id").equals(DataSet.text(post.getAsJsonObject(), "theme_id")) ? 1 : 0;
        }
        theme.addProperty("post_num", String.valueOf(posts));
        return theme;
    }

    /** A post as the theme pages show it ({@code TopicSubject}), with its first three comments. */
    private JsonObject subject(JsonObject post, String viewerId) {
        JsonObject author = Topics.userInfo(data, DataSet.text(post, "user_id"));
        JsonObject subject = new JsonObject();
        subject.addProperty("post_id", DataSet.text(post, "post_id"));
        subject.addProperty("user_id", DataSet.text(post, "user_id"));
        subject.addProperty("portrait", DataSet.text(author, "head_portrait"));
        subject.addProperty("nick_name", DataSet.text(author, "nickname"));
        subject.addProperty("create_time", DataSet.text(post, "create_time"));
        subject.addProperty("content", DataSet.text(post, "content"));
        JsonArray likes = post.getAsJsonArray("likes");
        boolean liked = false;
        for (JsonElement like : likes) {
            liked |= like.getAsString().equals(viewerId);
        }
        subject.addProperty("like_num", String.valueOf(likes.size()));
        subject.addProperty("is_like", liked ? "1" : "0");
        JsonArray comments = post.getAsJsonArray("comments");
        subject.addProperty("comment_num", String.valueOf(comments.size()));
        subject.add("image", post.getAsJsonArray("image").deepCopy());
        JsonArray first = new JsonArray();
        for (int i = 0; i < Math.min(3, comments.size()); i++) {
            JsonObject comment = comments.get(i).getAsJsonObject();
            JsonObject user = Topics.userInfo(data, DataSet.text(comment, "user_id"));
            JsonObject item = new JsonObject();
            item.addProperty("user_id", DataSet.text(comment, "user_id"));
            item.addProperty("portrait", DataSet.text(user, "head_portrait"));
            item.addProperty("nick_name", DataSet.text(user, "nickname"));
            item.addProperty("publish_time", DataSet.text(comment, "create_time"));
            item.addProperty("content", DataSet.text(comment, "content"));
            first.add(item);
        }
        subject.add("comment", first);
        return subject;
    }

    private JsonObject post(Request request) throws ApiError {
        for (JsonElement element : Topics.stored(data, "posts")) {
            if (request.param("post_id").equals(DataSet.text(element.getAsJsonObject(), "post_id"))) {
                return element.getAsJsonObject();
            }
        }
        throw ApiError.refused("帖子不存在或已删除");
    }

    private String viewerId(Request request) {
        JsonObject viewer = accounts.userOf(request);
        return viewer == null ? "" : DataSet.text(viewer, "user_id");
    }
}
